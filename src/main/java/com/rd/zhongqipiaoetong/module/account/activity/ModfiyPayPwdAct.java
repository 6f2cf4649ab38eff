/*
 * Binds the payment-password form layout to a ModifyPayPwdPresenter built from the binding, and
 * sets the title each time the activity starts.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountModfiypaypwdActBinding;
import unnamed.ModifyPayPwdPresenter;

/**
 * 修改支付密码
 */
public class ModfiyPayPwdAct extends BaseActivity {
    private AccountModfiypaypwdActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_modfiypaypwd_act);
        // Same pattern as the login-password screen: the presenter holds the binding, so it has
        // the form's views at hand.
        binding.setViewModel(new ModifyPayPwdPresenter(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.pwd_modify_payment);
    }
}
