package com.rd.zhongqipiaoetong.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.FindPwdViewModel;
import unnamed.UserFindpwdFirstActBinding;

/**
 * 找回密码：第一步手机号和验证码，第二步新密码
 */
public class ForgetAct extends BaseActivity {

    private UserFindpwdFirstActBinding binding;
    private FindPwdViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_findpwd_first_act);
        viewModel = new FindPwdViewModel(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The title follows the step on show, as the view model sets it when the step changes.
        if (binding.firstStepLayout.getVisibility() == View.GONE) {
            setTitle(R.string.findpwd_setpwd);
        } else {
            setTitle(R.string.findpwd_title);
        }
    }

    /**
     * Back from the password step returns to the phone step; from the phone step it closes.
     */
    @Override
    public void onBackPressed() {
        viewModel.backToPhoneStep();
    }
}
