/*
 * Shows the score log through a view model set on the screen's binding.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountScoreLogActBinding;
import unnamed.ScoreLogViewModel;

/**
 * 积分记录
 */
public class ScoreLogAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountScoreLogActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_score_log_act);
        // The first page loads when the list's refresh frame takes the view model's handler.
        binding.setViewModel(new ScoreLogViewModel());
        // Flushes the binding at once so the view model reaches the layout before the first frame.
        binding.executePendingBindings();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_score_log);
    }
}
