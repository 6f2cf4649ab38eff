package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountAutoInvestActBinding;
import unnamed.AutoInvestViewModel;

/**
 * 自动投标: the switch with the available balance, the detail and the log. No screen of the app
 * names this one.
 */
public class AutoInvestAct extends BaseActivity {

    private AutoInvestViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoInvestActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_invest_act);
        viewModel = new AutoInvestViewModel();
        binding.setViewModel(viewModel);
        viewModel.loadAutoEnable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_to_auto);
    }

    /**
     * Back from the settings or the escrow page that switch it on or off, the switch and the
     * balance are read again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.loadBalance();
        viewModel.loadAutoEnable();
    }
}
