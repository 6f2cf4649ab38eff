package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.BondRecordListModel;
import unnamed.CommonRecyclerViewBinding;

public class BondRecordListAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        String uuid = getIntent().getStringExtra("uuid");


        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        // Column tips come from the investmentRecordTips array, which InvestListAct also uses.
        BondRecordListModel model = new BondRecordListModel(id, uuid, getResources().getStringArray(R.array.investmentRecordTips));
        binding.setConfig(model);
        binding.executePendingBindings();
        // The first page loads when setupView puts the list's handler on its frame, once, so
        // returning to this screen does not refresh the list.
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.product_invest_title2);
    }
}
