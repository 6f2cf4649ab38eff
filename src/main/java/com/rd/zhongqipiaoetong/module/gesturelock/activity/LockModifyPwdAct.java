/*
 * Screen for changing the gesture password. It inflates its layout and gives the resulting binding
 * to a LockModifyModel, which drives the screen.
 */
package com.rd.zhongqipiaoetong.module.gesturelock.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.LockModifyActBinding;
import unnamed.LockModifyModel;

/**
 * 修改手势密码; a user without a lock sets one here.
 */
public class LockModifyPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockModifyActBinding binding = DataBindingUtil.setContentView(this, R.layout.lock_modify_act);
        // The model receives the binding itself, so it can only be created after setContentView
        // has inflated the layout.
        binding.setModel(new LockModifyModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The title is set each time the screen starts, not only on creation.
        setTitle(R.string.lock_modify_title);
    }
}
