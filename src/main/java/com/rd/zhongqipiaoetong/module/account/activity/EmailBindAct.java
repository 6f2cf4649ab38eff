package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountEmailBindBinding;
import unnamed.EmailBindViewModel;

/**
 * 绑定邮箱
 */
public class EmailBindAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountEmailBindBinding binding = DataBindingUtil.setContentView(this, R.layout.account_email_bind);
        // The view model reads the email, the code and the countdown button from the binding.
        binding.setViewModel(new EmailBindViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.email_bind_title);
    }
}
