/*
 * Shows a single item's detail: it reads the "id" extra and passes it, with the binding, to a
 * FinancingDetailViewModel that drives the layout.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.AccountJieKuanDetailActBinding;
import unnamed.FinancingDetailViewModel;

/**
 * 借款>借款管理>借款详情
 */
public class JieKuanDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which is passed on unchanged.
        String id = getIntent().getStringExtra("id");
        AccountJieKuanDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_jiekuanguanli_detail_act);
        binding.setViewModel(new FinancingDetailViewModel(binding, id));
    }
}
