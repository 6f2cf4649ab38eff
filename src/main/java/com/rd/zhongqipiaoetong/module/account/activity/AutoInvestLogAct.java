/*
 * Lists the auto-invest log in the shared recycler layout, with the list view model set as its
 * config.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AutoLogListViewModel;
import unnamed.CommonRecyclerViewBinding;

/**
 * 自动投标记录
 */
public class AutoInvestLogAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        // The first page loads when the list's refresh frame takes the view model's handler.
        binding.setConfig(new AutoLogListViewModel());
        // Applies the config now rather than at the next frame, so the list is set up before the
        // first layout pass.
        binding.executePendingBindings();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.auto_invest_log_title);
    }
}
