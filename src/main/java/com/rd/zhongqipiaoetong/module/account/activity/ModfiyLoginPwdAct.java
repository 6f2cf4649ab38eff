/*
 * Binds the login-password form layout to a ModifyLoginPwdPresenter built from the binding, and
 * sets the title each time the activity starts.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountModfiypwdActBinding;
import unnamed.ModifyLoginPwdPresenter;

/**
 * 修改登录密码
 */
public class ModfiyLoginPwdAct extends BaseActivity {
    private AccountModfiypwdActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_modfiypwd_act);
        // The presenter is given the binding, so it has the form's views at hand.
        binding.setViewModel(
                new ModifyLoginPwdPresenter(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.pwd_modify_login);
    }
}
