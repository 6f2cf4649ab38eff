package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.PaySecurityViewModel;
import unnamed.PwdManageActBinding;

/**
 * 密码管理
 * <p>
 * Extra "hasSetPayPwd" (int, 1 = the pay password is set) comes from the person info screen. The
 * pay password prompt opens this screen without it, since the user has none yet.
 */
public class PwdManageAct extends BaseActivity {

    private PaySecurityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PwdManageActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_pwd_manage_act);
        viewModel = new PaySecurityViewModel(getIntent().getIntExtra("hasSetPayPwd", 0));
        binding.setViewModel(viewModel);
        // 返回账户页时刷新账户信息（请求码24）
        setResult(24);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.pwd_manage_title);
    }

    /**
     * SetPayPwdAct answers request 32; the view model then shows the pay password as set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
