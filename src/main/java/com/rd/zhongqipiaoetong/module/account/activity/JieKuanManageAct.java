/*
 * Binds its layout to an AccountJieKuanViewModel built from the binding, and sets the screen title
 * each time the activity starts.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountJieKuanManageActBinding;
import unnamed.AccountJieKuanViewModel;

/**
 * 借款管理
 */
public class JieKuanManageAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountJieKuanManageActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_jiekuanguanli_act);
        // The view model is given the binding itself, so it can reach the layout's views and not
        // only bound expressions.
        binding.setViewModel(new AccountJieKuanViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_loan_manage);
    }
}
