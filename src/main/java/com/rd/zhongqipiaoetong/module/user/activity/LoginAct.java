package com.rd.zhongqipiaoetong.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.LoginBinding;
import unnamed.LoginPresenter;

/**
 * 登录
 * <p>
 * Extra "h5": started from a web page, so a successful login only saves the login state and
 * closes the pages instead of going to the account tab.
 */
public class LoginAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        binding.setViewModel(new LoginPresenter(binding, getIntent().getBooleanExtra("h5", false)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.login_title);
    }
}
