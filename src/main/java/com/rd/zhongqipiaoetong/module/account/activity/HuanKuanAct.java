/*
 * Hosts the repayment list, whose view model is given the binding so it can work with the screen's
 * refresh layout.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountRepatmentListActBinding;
import unnamed.RepayListViewModel;

/**
 * 还款管理
 */
public class HuanKuanAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountRepatmentListActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_repatment_list_act);
        // The view model asks for the first page itself, into the screen's refresh layout.
        binding.setViewModel(new RepayListViewModel(binding));
        // Flushes the binding at once so the view model reaches the layout before the first frame.
        binding.executePendingBindings();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_repayment_manage);
    }
}
