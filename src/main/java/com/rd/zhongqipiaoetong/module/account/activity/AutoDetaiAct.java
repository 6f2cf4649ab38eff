/*
 * Shows the auto-invest detail through a view model kept in a field, so the same instance can be
 * asked to reload when the screen returns to the front.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountAutoDetailActBinding;
import unnamed.AutoTenderDetailViewModel;

/**
 * 自动投标详情
 */
public class AutoDetaiAct extends BaseActivity {

    /**
     * Held past onCreate only so onRestart can reach it.
     */
    private AutoTenderDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_detail_act);
        viewModel = new AutoTenderDetailViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.auto_invest_detail_title);
    }

    /**
     * Back from the settings screen, the detail shows what was just saved.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop only, so a first launch never reaches this reload.
        viewModel.loadAutoTenderDetail();
    }
}
