package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.FlowInitMo;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;
import com.rd.zhongqipiaoetong.utils.Callback2;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.RateUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 流转标投资
 * <p>
 * The user buys whole copies: the amount is copies times the price of one. tipText holds the
 * summary of a valid order and is null while the copies typed in cannot be bought (fewer than the
 * minimum, more than remain), which keeps the pay button off.
 */
public class FlowInvestmentPresenter {

    public final ObservableField<FlowDetailMo> flowDetail = new ObservableField<>();
    public final ObservableField<FlowInitMo> flowInit = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>("0");
    public final ObservableField<String> earningsText = new ObservableField<>("0");
    /**
     * The protocol can be opened once the product is known.
     */
    public final ObservableBoolean enabledFlag = new ObservableBoolean();
    /**
     * The earnings of the copies typed in can be shown.
     */
    public final ObservableBoolean selectedFlag = new ObservableBoolean();

    private String uuid;
    private FlowInvestmentActBinding binding;
    private int copies;
    private Dialog passwordDialog;
    private Dialog rateDialog;

    public FlowInvestmentPresenter(String uuid, FlowDetailMo productDetail, FlowInitMo investDetail, FlowInvestmentActBinding binding) {
        this.uuid = uuid;
        this.binding = binding;
        flowDetail.set(productDetail);
        flowInit.set(investDetail);
        enabledFlag.set(productDetail != null);
    }

    /**
     * Loads the product and the buyer's figures (balance, copies left) again; the copies typed in
     * are checked against them.
     */
    public void loadDetail(String uuid) {
        ApiClient.create(ProductService.class).flowDetail(uuid)
                .enqueue(new ApiCallback<FlowDetailMo>() {
                    @Override
                    public void onSuccess(Call<FlowDetailMo> call, Response<FlowDetailMo> response) {
                        flowDetail.set(response.body());
                        enabledFlag.set(response.body() != null);
                        updateAmounts();
                    }
                });
        ApiClient.create(ProductService.class).flowInvestInitialize(uuid)
                .enqueue(new ApiCallback<FlowInitMo>() {
                    @Override
                    public void onSuccess(Call<FlowInitMo> call, Response<FlowInitMo> response) {
                        flowInit.set(response.body());
                        updateAmounts();
                    }
                });
    }

    /**
     * Copies can be typed in only while some remain.
     */
    public boolean isInputEnabled() {
        return flowInit.get() == null || flowInit.get().getRemainCount() > 0;
    }

    public void afterAmountChanged(Editable s) {
        String text = s == null ? "" : s.toString().trim();
        try {
            copies = text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            copies = 0;
        }
        updateAmounts();
    }

    /**
     * The amount must not pass the balance (then a recharge is offered). The pay password is asked
     * for when payments use one.
     */
    public void onPayClick(final View view) {
        final Context context = view.getContext();
        if (flowInit.get() != null && amount() > flowInit.get().getUseMoney()) {
            DialogUtils.showRechargePrompt(context);
            return;
        }
        if (!AccountGridProvider.isEnabled()) {
            doPay(null);
            return;
        }
        if (passwordDialog == null) {
            passwordDialog = DialogUtils.createPayPasswordDialog(context, new Callback2<String>() {
                @Override
                public void onResult(int code, String payPassword) {
                    doPay(payPassword);
                }
            });
        }
        passwordDialog.show();
    }

    /**
     * 收益说明 of the copies typed in.
     */
    public void onShowDetailClick(View view) {
        FlowDetailMo detail = flowDetail.get();
        if (detail == null) {
            return;
        }
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        rateDialog = DialogUtils.createRateDialog(view.getContext(),
                detail.getApr() + "",
                detail.getTimeLimit() + "",
                repayWay(detail),
                detail.isDay(),
                amount(),
                FormatUtils.parseMoney(earningsText.get()));
        rateDialog.show();
    }

    /**
     * 投资协议, shown in the web view.
     */
    public void onProtocolClick(View view) {
        if (flowDetail.get() == null) {
            return;
        }
        ApiClient.create(ProductService.class)
                .getBorrowProtocol(String.valueOf(flowDetail.get().getId()))
                .enqueue(new ApiCallback<ProtocolMo>() {
                    @Override
                    public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                        Intent intent = new Intent();
                        intent.putExtra("data", response.body().getProtocolContext());
                        intent.putExtra("title", "协议");
                        ActivityUtils.startActivity(RDWebViewAct.class, intent);
                    }
                });
    }

    /**
     * 活期投资: payment type 18 opens the payment page, whose result FlowInvestmentAct reads. A
     * failure loads the figures again.
     */
    private void doPay(String payPwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("buyCopies", copies);
        if (payPwd != null) {
            params.put("payPwd", payPwd);
        }
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_FLOW, params, new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                if (!success) {
                    loadDetail(uuid);
                }
            }
        });
    }

    /**
     * Amount and earnings of the copies typed in, and whether they can be bought.
     */
    private void updateAmounts() {
        FlowDetailMo detail = flowDetail.get();
        FlowInitMo init = flowInit.get();
        double amount = amount();
        double earnings = detail == null ? 0
                : RateUtils.interest(amount, detail.getApr(), detail.getTimeLimit(), detail.isDay());
        amountText.set(FormatUtils.format(amount));
        earningsText.set(FormatUtils.format(earnings));
        selectedFlag.set(copies > 0);
        int minCount = init == null ? 1 : Math.max(init.getMinCount(), 1);
        boolean valid = detail != null && copies >= minCount
                && (init == null || copies <= init.getRemainCount());
        tipText.set(valid ? binding.getRoot().getContext().getString(R.string.flow_invest_tip, copies, FormatUtils.formatMoney(amount)) : null);
    }

    private double amount() {
        FlowDetailMo detail = flowDetail.get();
        return detail == null ? 0
                : BigDecimal.valueOf(detail.getEachMoney()).multiply(BigDecimal.valueOf(copies)).doubleValue();
    }

    private static int repayWay(FlowDetailMo detail) {
        try {
            return Integer.valueOf(detail.getRepayStyle());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
