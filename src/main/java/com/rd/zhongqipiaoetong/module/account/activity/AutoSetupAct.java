package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.AccountAutoSetupActBinding;
import unnamed.AutoTenderViewModel;

/**
 * 自动投标设置
 * <p>
 * Extra "isFirst" (boolean): the user is turning auto-invest on, so the settings go to the
 * escrow page that opens it; otherwise they only modify the settings already on.
 */
public class AutoSetupAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoSetupActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_setup_act);
        binding.setViewModel(new AutoTenderViewModel(binding, getIntent().getBooleanExtra("isFirst", false)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.auto_invest_setup_title);
    }

    /**
     * Once the escrow page that turns auto-invest on comes back paid, the settings are done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RDPayment.getInstance().getPayController().resultCheck(8, requestCode, resultCode, data, null)) {
            ActivityUtils.finishWithResult(this);
        }
    }
}
