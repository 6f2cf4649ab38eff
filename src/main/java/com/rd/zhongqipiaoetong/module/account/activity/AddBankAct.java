package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountBankCardBindActBinding;
import unnamed.AddBankViewModel;

/**
 * 添加银行卡
 * <p>
 * The bank is picked from the banks the platform takes and the card number typed; 确认绑定 opens
 * the payment service's page for the card and closes this screen. The card is bound once that page
 * is completed.
 */
public class AddBankAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountBankCardBindActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_bank_card_bind_act);
        // The view model reads the card number and writes the chosen bank through the binding.
        binding.setViewModel(new AddBankViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.bc_add_card);
    }
}
