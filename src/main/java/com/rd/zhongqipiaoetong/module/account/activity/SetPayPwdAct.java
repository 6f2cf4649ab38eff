package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountSetpaypwdActBinding;
import unnamed.SetPayPwdViewModel;

/**
 * 设置交易密码
 * <p>
 * Started by the password screen for request 32; on success the view model closes it with
 * RESULT_OK and "isSetPayPwd" = true.
 */
public class SetPayPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountSetpaypwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_setpaypwd_act);
        binding.setViewModel(new SetPayPwdViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.setpaypwd_title);
    }
}
