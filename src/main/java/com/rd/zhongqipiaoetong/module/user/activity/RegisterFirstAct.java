/*
 * First registration step screen: it inflates the layout through data binding and hands the
 * binding to a RegisterFirstPresenter, which does the work, together with the "h5" flag read from
 * the intent.
 */
package com.rd.zhongqipiaoetong.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.RegisterFirstBinding;
import unnamed.RegisterFirstPresenter;

/**
 * 注册第一步：手机号和短信验证码
 * <p>
 * Extra "h5" is handed on to the second step and to the login link.
 */
public class RegisterFirstAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterFirstBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_first_act);
        // The flag is false when the intent has no "h5" extra.
        binding.setViewModel(new RegisterFirstPresenter(binding, getIntent().getBooleanExtra("h5", false)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on every start, so the title comes back after the user returns from a later screen.
        setTitle(R.string.register_title);
    }
}
