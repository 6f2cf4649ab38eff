/*
 * Hosts the withdrawal form. onCreate binds the layout to a WithdrawViewModel kept in a field, and
 * onActivityResult sends results back to it. A card picked in the bank card list goes to the view
 * model. Any other result goes to the payment controller's withdraw check, and a passing check
 * ends the screen with result 22 and an empty intent.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.AccountWithdrawActBinding;
import unnamed.WithdrawViewModel;

/**
 * 提现
 * <p>
 * Started by the account tab for request 22. A withdrawal that the payment page reports done
 * closes this screen with 22, so the tab reloads the balance.
 */
public class WithdrawAct extends BaseActivity {

    /**
     * Kept so onActivityResult reaches the same view model the layout is bound to; it is set in
     * onCreate, before any result can arrive.
     */
    private WithdrawViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountWithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_withdraw_act);
        viewModel = new WithdrawViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.withdraw_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 到账银行卡 picked in the card list
        if (requestCode == BankCardListAct.REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            viewModel.onBankPicked((BankCardMo) data.getSerializableExtra("bankMO"));
            // Returning here keeps a card pick from also being passed to the payment check below.
            return;
        }
        if (RDPayment.getInstance().getPayController().resultCheck(PayController.TYPE_WITHDRAW, requestCode, resultCode, data, null)) {
            ActivityUtils.finishWithResult(this, 22, new Intent());
        }
    }
}
