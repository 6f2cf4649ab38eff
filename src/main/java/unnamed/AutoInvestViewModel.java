/*
 * Drives the auto-tender home screen. The constructor fetches the available balance.
 * loadAutoEnable fetches the tender detail into the enabled flag and a kept detail object, and
 * setAutoStatus sends a new switch state and then reloads. When the feature is on, onToggleClick
 * turns it off through the payment controller. When it is off, the toggle needs a balance of at
 * least 300 and, if the detail is loaded, a passing toAuth check before the setup screen opens.
 * The constructor does not call loadAutoEnable, so enabled stays false and the detail stays null
 * until the owner calls it.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.AutoDetaiAct;
import com.rd.zhongqipiaoetong.module.account.activity.AutoInvestLogAct;
import com.rd.zhongqipiaoetong.module.account.activity.AutoSetupAct;
import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.module.account.model.AutoTenderDetailMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.payment.ToPaymentCheck;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 自动投标首页ViewModel
 */
public class AutoInvestViewModel {
    /**
     * Detail from the last successful loadAutoEnable. While it is null, onToggleClick skips the
     * authorization check.
     */
    private AutoTenderDetailMo autoTenderDetail;
    // 自动投标开关
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    // 余额
    public ObservableField<String> balanceAvailable = new ObservableField<>();

    public AutoInvestViewModel() {
        loadBalance();
    }

    /**
     * 检查自动投标开关
     */
    public void loadAutoEnable() {
        Call<AutoTenderDetailMo> call = ApiClient.create(AccountService.class).autoTenderDetail();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
                // The switch follows the server's enable flag, and the whole body is kept for
                // later authorization checks.
                enabled.set(response.body().isEnable());
                autoTenderDetail = response.body();
                // 普通用户未授权进自动投标
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                // The authorization check runs again on every successful load, including the
                // reload after each toggle.
                toPaymentMo.setAuthorize(autoTenderDetail.isAuthorizated());
                toPaymentMo.setAuthorizeType(autoTenderDetail.getAuthorizeType());
                if (!RDPayment.getInstance().getPayController().toAuth(toPaymentMo, new ToPaymentCheck(null), true)) {

                }
            }
        });
    }

    /**
     * 加载可用余额
     */
    public void loadBalance() {
        ApiClient.create(AccountService.class).basic().enqueue(new ApiCallback<AccountMo>() {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                // Kept as the server's string and parsed only when the toggle is pressed.
                balanceAvailable.set(response.body().getBalanceAvailable());
            }
        });
    }

    /**
     * 设置自动投标开关状态
     */
    public void setAutoStatus(final boolean status) {
        // The switch state is not set locally from status; the success callback reloads the
        // detail, so the switch shows what the server now holds.
        Call<HttpResult> call = ApiClient.create(AccountService.class).autoStatus(status);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // 更新UI
                loadAutoEnable();
            }
        });
    }

    /**
     * 投标日志
     */
    public void openAutoInvestLog(View view) {
        ActivityUtils.startActivity(AutoInvestLogAct.class);
    }

    /**
     * 投标详情
     */
    public void openAutoDetail(View view) {
        ActivityUtils.startActivity(AutoDetaiAct.class);
    }

    public void onToggleClick(View view) {
        if (enabled.get()) {
            HashMap<String, Object> args = new HashMap<>();
            args.put("enable", false);
            // Turning off goes through doPayment with TYPE_AUTO_OFF and enable=false. The callback
            // reloads the switch state whatever isApp is.
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_AUTO_OFF, args, new PayCallBack() {
                @Override
                public void callBack(boolean isApp) {
                    loadAutoEnable();
                }
            });
        } else {
            // Minimum balance is 300. Example: if parseMoney yields 299.5 the toast is shown and
            // nothing opens; 300.0 passes.
            if (FormatUtils.parseMoney(balanceAvailable.get()) < 300.0) {
                ToastUtils.show(R.string.auto_invest_toast16);
            } else {
                if (autoTenderDetail != null) {
                    // 普通用户未授权进自动投标
                    ToPaymentMo toPaymentMo = new ToPaymentMo();
                    toPaymentMo.setAuthorize(autoTenderDetail.isAuthorizated());
                    toPaymentMo.setAuthorizeType(autoTenderDetail.getAuthorizeType());
                    // A false result from toAuth stops here, before the setup screen opens.
                    if (!RDPayment.getInstance().getPayController().toAuth(toPaymentMo, new ToPaymentCheck(null), true)) {
                        return;
                    }
                }
                Intent intent = new Intent();
                // isFirst marks that setup is opened from the off state.
                intent.putExtra("isFirst", true);
                ActivityUtils.startActivity(AutoSetupAct.class, intent);
            }
        }
    }
}
