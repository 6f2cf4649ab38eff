/*
 * Runs the recharge screen. A view model holds the loaded recharge info and the chosen card, and a
 * listener on that info copies its first card into the card field whenever the info changes. The
 * payment page's answer comes back through onActivityResult, where the pay controller decides
 * whether the recharge went through.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.RechargeMo;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.AccountRechargeActBinding;
import unnamed.RechargeViewModel;

/**
 * 充值
 * <p>
 * Started by the account tab for request 21. A recharge that the payment page reports done
 * closes this screen with 21, so the tab reloads the balance.
 */
public class RechargeAct extends BaseActivity {

    /**
     * Kept in a field so the change listener, registered before the binding is set, can read and
     * write it.
     */
    private RechargeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountRechargeActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_recharge_act);
        viewModel = new RechargeViewModel();
        // 充值到账的银行卡: the first bound card of each loaded recharge info.
        viewModel.rechargeInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RechargeMo info = viewModel.rechargeInfo.get();
                // Null info, a null card list or an empty one leave the previous card in place
                // rather than clearing it.
                if (info != null && info.getBankCardList() != null && !info.getBankCardList().isEmpty()) {
                    viewModel.bankCard.set(info.getBankCardList().get(0));
                }
            }
        });
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.recharge_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result the check rejects leaves this screen open.
        if (RDPayment.getInstance().getPayController().resultCheck(PayController.TYPE_RECHARGE, requestCode, resultCode, data, null)) {
            ActivityUtils.finishWithResult(this, 21, new Intent());
        }
    }
}
