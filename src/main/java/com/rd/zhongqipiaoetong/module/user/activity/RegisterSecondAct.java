package com.rd.zhongqipiaoetong.module.user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.RegisterSecondBinding;
import unnamed.RegisterSecondPresenter;

/**
 * 注册第二步：登录密码、邀请码和注册协议
 * <p>
 * Extras "phone" and "validCode": the phone and the SMS code verified in the first step, sent
 * again with the registration; "h5" as on the first step.
 */
public class RegisterSecondAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterSecondBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_second_act);
        Intent intent = getIntent();
        binding.setViewModel(new RegisterSecondPresenter(
                intent.getStringExtra("phone"),
                intent.getStringExtra("validCode"),
                binding,
                intent.getBooleanExtra("h5", false)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.register_title);
    }
}
