package unnamed;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.BankCardListAct;
import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;
import com.rd.zhongqipiaoetong.module.account.model.ToCashMo;
import com.rd.zhongqipiaoetong.module.account.model.WithdrawMo;
import com.rd.zhongqipiaoetong.network.api.PayService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现: the balance that can be withdrawn, the card the money goes to, and the amount. The button
 * is enabled only for an amount above 0 and not above the balance.
 */
public class WithdrawViewModel {

    public final ObservableBoolean canWithdraw = new ObservableBoolean(false);
    public final ObservableField<WithdrawMo> withdraw = new ObservableField<>();
    public final ObservableField<ToCashMo> toCash = new ObservableField<>();

    private String cashAmount;

    public WithdrawViewModel() {
        loadWithdrawInfo();
        // 默认到账卡
        loadCashBank(null);
    }

    private void loadWithdrawInfo() {
        Call<WithdrawMo> call = ApiClient.create(PayService.class).toCash();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<WithdrawMo>() {
            @Override
            public void onSuccess(Call<WithdrawMo> call, Response<WithdrawMo> response) {
                withdraw.set(response.body());
                updateWithdrawState();
            }
        });
    }

    private void loadCashBank(String bankNo) {
        ApiClient.create(PayService.class).cashBank(bankNo).enqueue(new ApiCallback<ToCashMo>() {
            @Override
            public void onSuccess(Call<ToCashMo> call, Response<ToCashMo> response) {
                toCash.set(response.body());
            }
        });
    }

    public void onAmountChanged(Editable s) {
        cashAmount = s == null ? null : s.toString().trim();
        updateWithdrawState();
    }

    private void updateWithdrawState() {
        boolean enabled = false;
        if (!TextUtils.isEmpty(cashAmount) && withdraw.get() != null) {
            double amount = FormatUtils.parseMoney(cashAmount);
            enabled = amount > 0 && amount <= FormatUtils.parseMoney(withdraw.get().getBalance());
        }
        canWithdraw.set(enabled);
    }

    /**
     * 选择到账银行卡 among the bound cards: the card list opens for a pick, and the card picked
     * comes back through {@link #onBankPicked(BankCardMo)}.
     */
    public void onWithdrawRowClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("pickMode", true);
        ActivityUtils.startActivityForResult(BankCardListAct.class, intent, BankCardListAct.REQUEST_PICK);
    }

    /**
     * The card picked in the card list, loaded as the new one to receive the money.
     */
    public void onBankPicked(BankCardMo card) {
        if (card != null) {
            loadCashBank(card.getBankNo());
        }
    }

    /**
     * Opens the payment page for the amount and the card; the balance is loaded again whatever
     * the payment came to.
     */
    public void onSubmitClick(View view) {
        if (toCash.get() == null) {
            ToastUtils.show(R.string.withdraw_choose_bank);
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("cash", cashAmount);
        values.put("bankNo", toCash.get().getBankNO());
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_WITHDRAW, values, new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                loadWithdrawInfo();
            }
        });
    }
}
