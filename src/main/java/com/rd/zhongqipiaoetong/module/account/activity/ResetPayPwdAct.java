package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountResetpaypwdActBinding;
import unnamed.ResetPayPwdViewModel;

/**
 * 找回交易密码
 * <p>
 * The last six digits of the ID card and an SMS code sent to the bound phone set a new pay
 * password; the view model closes the screen once the server accepts it.
 */
public class ResetPayPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountResetpaypwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_resetpaypwd_act);
        binding.setViewModel(new ResetPayPwdViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.resetpaypwd_title);
    }
}
