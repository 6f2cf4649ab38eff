/*
 * Implements the payment controller's paired check and action methods for account operations. Each
 * `to...` method inspects a `ToPaymentMo` account and returns whether an action may go ahead. When
 * `checkStatus` is true, it also reports the first unmet requirement through `ToPaymentCheck`.
 * Most `do...` methods either send `params` to a Retrofit service or build a server page address,
 * then open `RDWebViewAct` with a title, a url and a request code. The page's outcome comes back
 * through the activity result, where `resultCheck` turns request codes 257 to 274 into a boolean
 * for `PayCallBack`. Checks chain through `&&` (`toRegister`, then `toAuth`, then action-specific
 * bank or pay-password tests), so after a failed step the later steps neither run nor report.
 */
package com.rd.zhongqipiaoetong.payment.china_pnr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AppPaymentMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.model.DoBondMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.api.BankService;
import com.rd.zhongqipiaoetong.network.api.PayService;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.PayRequestCallBack;
import com.rd.zhongqipiaoetong.payment.ToPaymentCheck;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ServerConfig;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.GsonUtils;
import unnamed.CallTracker;
import unnamed.ApiClient;
import unnamed.ApiCallback;

/**
 *  支付控制器
 */
public class PNRController extends PayController {
    /**
     * Opens the web page for a result. With no fragment, the launch goes through `ActivityUtils`
     * by class. With a fragment, the intent is aimed at the fragment's activity and started from
     * the fragment, so the result arrives in that fragment's `onActivityResult`. Every request
     * code passed here in this class lies in the 257–274 range that `resultCheck` accepts.
     */
    private void toWeb(Fragment fragment, Intent i, int requestCode) {
        if (fragment == null) {
            ActivityUtils.startActivityForResult(RDWebViewAct.class, i, requestCode);
        } else {
            i.setClass(fragment.getActivity(), RDWebViewAct.class);
            fragment.startActivityForResult(i, requestCode);
        }
    }

    @Override
    public void doRegister(final Fragment fragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // Posts `params` as a request body to `realnameIdentify`. Unlike the other network actions
        // here, the call is not passed to `CallTracker.show`.
        ApiClient.create(AccountService.class).realnameIdentify(ToastUtils.toRequestBody(params)).enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                // Any exception while reading the response url or building and starting the intent
                // is printed and dropped, so the page simply does not open. Request code 257 marks
                // the real-name page.
                try {
                    Intent intent = new Intent();
                    intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.payment_account_realname));
                    intent.putExtra("url", response.body().getUrl());
                    toWeb(fragment, intent, 257);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean toRegister(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        boolean toRegister = true;
        // Only status 0 blocks this step; every other value passes. Example: status 0 with
        // `checkStatus` true reports `CHECK_REALNAME` with a null extra and returns false.
        if (account.getRealNameStatus() == 0) {
            toRegister = false;
            if (checkStatus) checkCallBack.check(ToPaymentCheck.CHECK_REALNAME, null);
        }
        return toRegister;
    }

    @Override
    public void doAuth(final Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Call<AppPaymentMo> model = ApiClient.create(AccountService.class).doAuthorization(ToastUtils.toRequestBody(params));
        CallTracker.show(model);
        // Unlike `doRegister` and `doRechage`, this `onSuccess` has no try/catch around reading
        // the body and launching. Request code 258 marks the authorization page.
        model.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                Intent intent = new Intent();
                intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.authorize));
                intent.putExtra("url", response.body().getUrl());
                toWeb(fragment, intent, 258);
            }
        });
    }

    @Override
    public boolean toAuth(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        boolean toEnable = true;
        // Only status 3 blocks this step, and the account's authorize type goes along as the
        // check's extra. Status 0 passes here, so callers needing real-name first must call
        // `toRegister` before this.
        if (account.getRealNameStatus() == 3) {
            toEnable = false;
            if (checkStatus)
                checkCallBack.check(ToPaymentCheck.CHECK_AUTHORIZE, account.getAuthorizeType());
        }
        return toEnable;
    }

    @Override
    public void doRechage(final Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        // Recharge request; the returned url opens under request code 259. Launch errors are
        // printed and swallowed as in `doRegister`.
        Call<AppPaymentMo> model = ApiClient.create(PayService.class).doRecharge(ToastUtils.toRequestBody(params));
        CallTracker.show(model);
        model.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.recharge_title));
                    intent.putExtra("url", response.body().getUrl());
                    toWeb(fragment, intent, 259);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean toRechage(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Allowed only when registration and authorization pass, at least one bank card exists,
        // and the status is not 6. Both the no-card and the status-6 cases report the same
        // `CHECK_BANK`. Example: status 6 with two cards passes `toRegister` (not 0) and `toAuth`
        // (not 3), then reports `CHECK_BANK` and returns false.
        boolean toEnable = false;
        if (toRegister(account, checkCallBack, checkStatus) &&
                toAuth(account, checkCallBack, checkStatus)) {

            if (account.getBankNum() < 1) {
                if (checkStatus)
                    checkCallBack.check(ToPaymentCheck.CHECK_BANK, null);
            } else {
                if (account.getRealNameStatus() == 6) {
                    if (checkStatus)
                        checkCallBack.check(ToPaymentCheck.CHECK_BANK, null);
                } else {
                    toEnable = true;
                }
            }
        }
        return toEnable;
    }

    @Override
    public void doWithdraw(final Fragment payLibFragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        // Withdrawal request; the returned url opens under request code 260.
        Call<AppPaymentMo> model = ApiClient.create(PayService.class).doCash(ToastUtils.toRequestBody(params));
        CallTracker.show(model);
        model.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.withdraw_title));
                    intent.putExtra("url", response.body().getUrl());
                    toWeb(payLibFragment, intent, 260);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean toWithdraw(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Same gate as `toRechage`, plus a pay-password test that applies only while
        // `AccountGridProvider.isEnabled()` is true. Example: status 2, one card, no pay password:
        // reports `CHECK_PAYPWD` when enabled, but returns true when disabled.
        boolean toEnable = false;
        if (toRegister(account, checkCallBack, checkStatus) &&
                toAuth(account, checkCallBack, checkStatus)) {

            if (account.getBankNum() < 1) {
                if (checkStatus)
                    checkCallBack.check(ToPaymentCheck.CHECK_BANK, null);
            } else {
                if (account.getRealNameStatus() == 6) {
                    if (checkStatus)
                        checkCallBack.check(ToPaymentCheck.CHECK_BANK, null);
                } else {
                    if (!account.isHas_set_paypwd() && AccountGridProvider.isEnabled()) {
                        if (checkStatus) {
                            checkCallBack.check(ToPaymentCheck.CHECK_PAYPWD, null);
                        }
                    } else {
                        toEnable = true;
                    }

                }
            }
        }
        return toEnable;
    }

    @Override
    public void doInvest(final Fragment payLibFragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // The result can go one of two ways. If resCode is 1 and resData prints as `{}`, the
        // investment finished without a page: the server message is shown and true is reported.
        // Otherwise the raw body text is parsed again as JSON, its `resData` member is read into
        // `AppPaymentMo`, and the url inside opens under request code 261.
        Call<HttpResult> call = ApiClient.create(ProductService.class).doInvest(ToastUtils.toRequestBody(params));
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body().getResCode() == 1 && (response.body().getResData().toString().equals("{}"))) {
                    ToastUtils.show(response.body().getResMsg());
                    if (payCallBack != null) {
                        payCallBack.callBack(true);
                    }
                } else {
                    String msg = response.body().getBody();
                    // A parse or launch failure here is printed only; `payCallBack` is not told,
                    // so the caller receives no result for this request.
                    try {
                        JSONObject jo = new JSONObject(msg);
                        AppPaymentMo resDate = new GsonUtils().fromJson(jo.getString("resData"), AppPaymentMo.class);
                        Intent intent = new Intent();
                        intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.investment_title));
                        intent.putExtra("url", resDate.getUrl());
                        toWeb(payLibFragment, intent, 261);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // Here the default failure handling runs before false is reported, the reverse of
                // the order in `doBindCard`.
                super.onFailure(call, t);
                if (payCallBack != null) {
                    payCallBack.callBack(false);
                }
            }
        });
    }

    @Override
    public boolean toInvest(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Unlike withdraw and recharge, investing needs no bank card; only registration,
        // authorization and the optional pay-password rule apply.
        boolean toEnable = false;
        if (toRegister(account, checkCallBack, checkStatus) &&
                toAuth(account, checkCallBack, checkStatus)) {

            if (!account.isHas_set_paypwd() && AccountGridProvider.isEnabled()) {
                if (checkStatus) {
                    checkCallBack.check(ToPaymentCheck.CHECK_PAYPWD, null);
                }
            } else {
                toEnable = true;
            }
        }
        return toEnable;

    }

    @Override
    public void doFlow(final Fragment payLibFragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        // Makes no network call. The server page address and the encoded `params` go straight to
        // the web view. Request code 261 is shared with `doInvest`, so `resultCheck` treats both
        // outcomes alike, and `payCallBack` is only reached through that result.
        Intent intent = new Intent();
        intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.investment_title));
        intent.putExtra("url", ServerConfig.getFullUrl(ServerConfig.buildPath("flow/doFlowInvset.html")));
        intent.putExtra("params", ServerConfig.buildParams(ToastUtils.toRequestBody(params)));

        toWeb(payLibFragment, intent, 261);

    }

    @Override
    public boolean toFlow(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        boolean toEnable = false;
        // `toRegister` is skipped, so real-name status 0 does not block here. Example: status 0
        // with a pay password set returns true.
        if ( toAuth(account, checkCallBack, checkStatus)) {

            if (!account.isHas_set_paypwd() && AccountGridProvider.isEnabled()) {
                if (checkStatus) {
                    checkCallBack.check(ToPaymentCheck.CHECK_PAYPWD, null);
                }
            } else {
                toEnable = true;
            }
        }
        return toEnable;

    }

    @Override
    public void doBond(final Fragment payLibFragment, HashMap<String, Object> params, PayCallBack payCallBack) {

        // The bond purchase sends three separate values instead of a request body. The returned
        // url opens under request code 262. No failure override is given, so `payCallBack` is not
        // called from this method.
        ApiClient.create(ProductService.class).bondInvest(
                String.valueOf(params.get("id")),
                String.valueOf(params.get("investCapital")),
                (String) params.get("payPwd")
        ).enqueue(new ApiCallback<DoBondMo>() {
            @Override
            public void onSuccess(Call<DoBondMo> call, Response<DoBondMo> response) {
                Intent intent = new Intent();
                intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.investment_title));
                intent.putExtra("url", response.body().getUrl());
                // doBond reads "id" and "investCapital" with String.valueOf, so a missing key is
                // sent as the text "null"; a missing "payPwd" is left out.
                toWeb(payLibFragment, intent, 262);
            }
        });

    }

    @Override
    public boolean toBond(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        boolean toEnable = false;
        // Same gate as `toFlow`: authorization plus the optional pay-password rule, with no
        // registration or bank check.
        if (toAuth(account, checkCallBack, checkStatus)) {
            if (!account.isHas_set_paypwd() && AccountGridProvider.isEnabled()) {
                if (checkStatus) {
                    checkCallBack.check(ToPaymentCheck.CHECK_PAYPWD, null);
                }
            } else {
                toEnable = true;
            }
        }
        return toEnable;
    }


    @Override
    public void doBindCard(final Fragment fragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // Binds a card through `addBank`. There is no in-app success branch: the body is always
        // parsed for `resData` and its url opened under request code 273.
        Call<HttpResult> call = ApiClient.create(BankService.class).addBank(ToastUtils.toRequestBody(params));
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                String msg = response.body().getBody();
                try {
                    JSONObject jo = new JSONObject(msg);
                    AppPaymentMo resDate = new GsonUtils().fromJson(jo.getString("resData"), AppPaymentMo.class);
                    Intent intent = new Intent();
                    intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.bc_add_card));
                    intent.putExtra("url", resDate.getUrl());
                    toWeb(fragment, intent, 273);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // A failed request reports false to payCallBack before the default failure
                // handling runs.
                if (payCallBack != null) payCallBack.callBack(false);
                super.onFailure(call, t);
            }
        });
    }

    @Override
    public void doPageBindCard(final Fragment payLibFragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // Same request and parsing as `doBindCard`. After the page launch is issued, the activity
        // that `ActivityUtils` reports as top is finished.
        Call<HttpResult> call = ApiClient.create(BankService.class).addBank(ToastUtils.toRequestBody(params));
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                String msg = response.body().getBody();
                try {
                    JSONObject jo = new JSONObject(msg);
                    AppPaymentMo resDate = new GsonUtils().fromJson(jo.getString("resData"), AppPaymentMo.class);
                    Intent intent = new Intent();
                    intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.bc_add_card));
                    intent.putExtra("url", resDate.getUrl());
                    toWeb(payLibFragment, intent, 273);
                    ActivityUtils.getTopActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                if (payCallBack != null) payCallBack.callBack(false);
                super.onFailure(call, t);
            }
        });

    }

    @Override
    public boolean toBindCard(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // The bank test is the reverse of recharge and withdraw. An account that already has a
        // card (`bankNum` > 0) is refused with `CHECK_BANK_BOUND`, and only `bankNum` 0 is
        // allowed. Status 6 is not examined here.
        boolean toEnable = false;
        if (toRegister(account, checkCallBack, checkStatus) &&
                toAuth(account, checkCallBack, checkStatus)) {

            if (account.getBankNum() > 0) {
                if (checkStatus)
                    checkCallBack.check(ToPaymentCheck.CHECK_BANK_BOUND, null);
            } else {
                toEnable = true;
            }
        }
        return toEnable;
    }

    @Override
    public boolean toAuto(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Auto-invest setup needs only registration and authorization; it has no bank or
        // pay-password test.
        boolean toEnable = false;
        if (toRegister(account, checkCallBack, checkStatus) &&
                toAuth(account, checkCallBack, checkStatus)) {
            toEnable = true;
        }
        return toEnable;
    }

    @Override
    public void doAutoOn(final Fragment payLibFragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // Opens the server page `invest/autoTender.html` directly with the encoded `params`, under
        // request code 264.
        Intent intent = new Intent();
        intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.account_to_auto));
        intent.putExtra("url", ServerConfig.getFullUrl(ServerConfig.buildPath("invest/autoTender.html")));
        intent.putExtra("params", ServerConfig.buildParams(ToastUtils.toRequestBody(params)));
        toWeb(payLibFragment, intent, 264);
    }

    @Override
    public boolean toAutoOn(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Always refuses without reporting any check, whatever the account holds.
        return false;
    }

    @Override
    public void doAutoOff(final Fragment payLibFragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // Opens `invest/autoStatus.html` with the encoded `params`, under request code 265.
        Intent intent = new Intent();
        intent.putExtra("title", ActivityUtils.getTopActivity().getString(R.string.account_to_auto));
        intent.putExtra("url", ServerConfig.getFullUrl(ServerConfig.buildPath("invest/autoStatus.html")));
        intent.putExtra("params", ServerConfig.buildParams(ToastUtils.toRequestBody(params)));
        toWeb(payLibFragment, intent, 265);
    }

    @Override
    public boolean toAutoOff(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Always false and silent, like `toAutoOn`.
        return false;

    }

    @Override
    public void doAutoModify(final Fragment fragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        // The only network action here that opens no page. Success is handled in the app, and no
        // failure override is given.
        Call<HttpResult> call = ApiClient.create(AccountService.class).autoTender(ToastUtils.toRequestBody(params));
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Both the success callback and the toast sit inside the null test, so without a
                // `payCallBack` no message is shown either.
                if (payCallBack != null) {
                    payCallBack.callBack(true);
                    ToastUtils.show(R.string.auto_invest_modifysuccess);
                }
            }
        });
    }

    @Override
    public boolean toAutoModify(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Always false with no check reported.
        return false;
    }


    @Override
    public boolean resultCheck(int sourceRequestCode, int requestCode, int resultCode, Intent data, PayCallBack payCallBack) {
        // Result codes in range report `RESULT_OK` as success to `payCallBack` and return the same
        // boolean. Example: request 259 with `RESULT_OK` reports true and returns true; 259
        // cancelled reports false and returns false; request 300 returns false without calling
        // `payCallBack`.
        boolean toEnable = true;
        // request codes of the payment web pages
        if (requestCode >= 257 && requestCode <= 274) {
            if (payCallBack != null) {
                payCallBack.callBack(resultCode == Activity.RESULT_OK);
            }
            if (resultCode != Activity.RESULT_OK) {
                toEnable = false;
            }
        } else {
            toEnable = false;
        }
        return toEnable;
    }
}
