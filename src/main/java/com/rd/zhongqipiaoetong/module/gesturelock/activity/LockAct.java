package com.rd.zhongqipiaoetong.module.gesturelock.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.LockActBinding;
import unnamed.LockModel;

/**
 * 手势密码解锁: shown over the app when it comes to the front for a user whose lock is on.
 */
public class LockAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockActBinding binding = DataBindingUtil.setContentView(this, R.layout.lock_act);
        binding.setModel(new LockModel(binding));
    }

    /**
     * The screens below stay locked: back leaves the app instead.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
