/*
 * Lists the investment records of one flow project. The long id extra and the
 * flowInvestmentRecordTips string array configure a FlowTenderListViewModel, which is set as the
 * recycler layout's config.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.FlowTenderListViewModel;

public class FlowInvestListAct extends BaseActivity {

    private CommonRecyclerViewBinding binding;
    private FlowTenderListViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "id" extra yields 0, which is passed on unchanged.
        long projectID = getIntent().getLongExtra("id", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        presenter = new FlowTenderListViewModel(projectID, getResources().getStringArray(R.array.flowInvestmentRecordTips));
        binding.setConfig(presenter);
        // Applies the config to the views at once instead of waiting for the next frame.
        binding.executePendingBindings();
        // The first page loads when setupView puts the list's handler on its frame, not on
        // resume.
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.product_invest_title1);
    }
}
