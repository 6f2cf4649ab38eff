/*
 * Static helpers that show confirm dialogs and act on the answer: sign-out flows, prompts for
 * real-name auth, authorization, bank card or payment password, bond recall and coupon exchange.
 * Login state lives in three places: the `OauthTokenMo` in `ObjectCache`, `MyApplication`'s login
 * flag and `SessionManager`. `saveLoginState` sets all three. `clearLocalData` removes the token
 * and clears the application flag, but leaves `SessionManager` alone. Navigation after sign-out
 * always goes through `goToMain`. Every dialog is built by `showConfirmDialog`, which has a cancel
 * button with no action and a confirm button that runs the given listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.PwdManageAct;
import com.rd.zhongqipiaoetong.module.account.model.TransferingMo;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.Callback2;
import com.rd.zhongqipiaoetong.view.dialog.AlertDialogBuilder;
import com.rd.zhongqipiaoetong.view.lock.LockState;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Static helpers for login, sign-out and confirm dialogs. All dialogs are shown over
 * ActivityUtils.getTopActivity().
 */
public class LoginDialogs {

    /**
     * The top activity is captured before `MainAct` starts, so the screen that was on top at login
     * is the one finished.
     */
    public static void onLoginSuccess(OauthTokenMo body) {
        // 认证信息状态处理
        final Activity activity = ActivityUtils.getTopActivity();
        saveLoginState(body);
        Intent intent = new Intent();
        intent.setClass(activity, MainAct.class);
        intent.putExtra("isShow", true);
        intent.putExtra("isUpdata", true);
        ActivityUtils.startActivity(MainAct.class, intent);
        ActivityUtils.finishActivity(activity);
    }

    /**
     * Confirming signs out and keeps the gesture-lock data, because `clearLock` is false.
     */
    public static void showSignOutDialog() {
        final Activity activity = ActivityUtils.getTopActivity();
        showConfirmDialog(
                activity,
                activity.getString(R.string.person_info_sign_out_prompt),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        signOut(activity, true, false);
                    }
                },
                null);
    }

    public static void signOut(Activity activity, final boolean showMain, boolean clearLock) {
        clearLocalData(clearLock);
        goToMain(activity, showMain);
    }

    public static void saveLoginState(final OauthTokenMo oauthToken) {
        ObjectCache.getInstance().put(OauthTokenMo.class, oauthToken);
        MyApplication.getInstance().updateLoginState(true);
        SessionManager.getInstance().setLoggedIn(true);
    }

    /**
     * The token must be read before it is removed, since its user id is the key of the `LockState`
     * entry; with a null token, no lock data is removed.
     */
    private static void clearLocalData(boolean clearLock) {
        if (clearLock) {
            final OauthTokenMo oauthToken = ObjectCache.getInstance().get(OauthTokenMo.class);
            if (oauthToken != null) {
                ObjectCache.getInstance().remove(
                        LockState.class,
                        oauthToken.getUserId());
            }
        }
        ObjectCache.getInstance().remove(OauthTokenMo.class);
        MyApplication.getInstance().updateLoginState(false);
    }

    /**
     * `MainAct` is not finished when it is the caller, since it is the screen being returned to.
     */
    private static void goToMain(Activity activity, final boolean showMain) {
        Intent intent = new Intent();
        intent.putExtra("isShow", showMain);
        ActivityUtils.startActivity(MainAct.class, intent);
        if (!(activity instanceof MainAct)) {
            ActivityUtils.finishActivity(activity);
        }
    }

    /**
     * Cancelling leaves the local login data in place; only confirming signs out.
     */
    public static void showForcedSignOutDialog(String errMsg, final boolean clearLock) {
        final Activity activity = ActivityUtils.getTopActivity();
        showConfirmDialog(
                activity,
                errMsg,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        signOut(activity, true, clearLock);
                    }
                },
                null);
    }

    /**
     * Local state is cleared before the dialog appears, so the user is already signed out
     * whichever way it closes.
     */
    public static void showSignOutDialogAndExit(final String errMsg, final boolean clearLock) {
        SessionManager.getInstance().clear();
        clearLocalData(clearLock);
        final Activity activity = ActivityUtils.getTopActivity();
        // A one-element array gives the anonymous listeners a flag they can change; it stops the
        // dismiss handler from navigating a second time when a dismiss follows a confirm.
        final boolean[] confirmed = {false};
        showConfirmDialog(
                activity,
                errMsg,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // 点击确认后回首页
                        confirmed[0] = true;
                        goToMain(activity, true);
                    }
                },
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        // 对话框关闭时直接回首页
                        if (!confirmed[0]) {
                            goToMain(activity, false);
                        }
                    }
                });
    }

    /**
     * 是否提示去认证
     */
    public static void promptRealNameAuth(final Fragment fragment) {
        // Without a fragment, the activity-level helper starts the screen with request code 16;
        // with a fragment, the fragment starts it, so request code 16 comes back to that fragment.
        showDialogById(R.string.account_realname_no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                Intent pIntent = new Intent();
                if (fragment == null) {
                    ActivityUtils.startActivityForResult(
                            PaymentAccountAct.class,
                            pIntent, 16);
                } else {
                    pIntent.setClass(fragment.getActivity(),
                            PaymentAccountAct.class);
                    fragment.startActivityForResult(pIntent, 16);
                }
            }
        });
    }

    /**
     * Confirming starts an auth payment whose parameters carry `type` and `on_off`=true.
     */
    public static void promptAuthorize(final Fragment fragment, final String type) {
        showDialogById(R.string.account_authorize_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i) {
                startPayment(fragment, type);
            }
        });
    }
    /**
     * Neither button has an action; the dialog only shows the message.
     */
    public static void showDialogMessage(String message) {
        showDialog(message, null);
    }

    /**
     * After a successful recall, a null callback finishes the top activity with result code 7;
     * otherwise the callback gets (0, true).
     */
    public static void promptTransferRecall(final String id, final Callback2<Boolean> callback) {
        showDialogById(R.string.transfer_recall_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i) {
                stopBond(id, callback);
            }
        });
    }

    /**
     * `type` is passed to `exchangeRedEnvelope` as its id. The callback is invoked with no null
     * check, so a non-null callback is required.
     */
    public static void promptCouponExchange(final String type, final Callback2<Boolean> callback) {
        showDialogById(R.string.coupon_exchange_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i) {
                exchangeRedEnvelope(type, callback);
            }
        });
    }

    public static void promptBankAccount(final Fragment fragment) {
        showDialogById(R.string.account_bank_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                RDPayment.getInstance().getPayController().doPayment(fragment, PayController.TYPE_BIND_CARD, null, null);
            }
        });
    }

    /**
     * With a fragment, the password screen starts for result with code 24; without one, it starts
     * without a result.
     */
    public static void promptPaymentPassword(final Fragment fragment) {
        showDialogById(R.string.account_pswd_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // 跳转到密码管理
                if (fragment != null) {
                    Intent intent = new Intent(fragment.getActivity(), PwdManageAct.class);
                    fragment.startActivityForResult(intent, 24);
                } else {
                    ActivityUtils.startActivity(PwdManageAct.class);
                }
            }
        });
    }

    /**
     * The message text is resolved through the top activity's resources.
     */
    public static void showDialogById(int messageId, DialogInterface.OnClickListener listener) {
        final Activity activity = ActivityUtils.getTopActivity();
        showConfirmDialog(activity, activity.getString(messageId), listener, null);
    }

    public static void showDialog(final String message, DialogInterface.OnClickListener listener) {
        showConfirmDialog(ActivityUtils.getTopActivity(), message, listener, null);
    }

    /**
     * `dismissListener` may be null; it runs on any dismissal, so it sees confirm, cancel and
     * outside dismissals alike.
     */
    public static void showConfirmDialog(final Activity activity,
                                       final String message,
                                       final DialogInterface.OnClickListener clickListener,
                                       final DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = new AlertDialogBuilder(activity).setMessage(message).
                setNegativeButton(activity.getString(R.string.cancel), null).
                setPositiveButton(activity.getString(R.string.confirm), clickListener).
                create();
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    private static void startPayment(Fragment fragment, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("on_off", true);
        RDPayment.getInstance().getPayController().doPayment(fragment, PayController.TYPE_AUTH, map, null);
    }

    private static void stopBond(final String id, final Callback2<Boolean> callback) {
        ApiClient
                .create(ProductService.class)
                .stopBond(id)
                .enqueue(new ApiCallback<TransferingMo>() {
                    @Override
                    public void onSuccess(Call<TransferingMo> call, Response<TransferingMo> response) {
                        if (callback == null) {
                            ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), 7, new Intent());
                        } else {
                            callback.onResult(0, true);
                        }
                    }
                });
    }

    /**
     * On success it reports (0, true); on failure no callback is made.
     */
    private static void exchangeRedEnvelope(final String id, final Callback2<Boolean> callback) {
        ApiClient
                .create(ProductService.class)
                .redEnvelopeExchange(id)
                .enqueue(new ApiCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        callback.onResult(0, true);
                    }
                });
    }
}
