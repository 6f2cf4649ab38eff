/*
 * Lets the user pick an up-rate entry. The list and the current choice arrive as the "upList" and
 * "upID" extras and go straight into an UpRateSelectViewModel bound to the layout.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import java.util.ArrayList;

import unnamed.ChoiceUpBinding;
import unnamed.InvestmentPresenter;
import unnamed.UpRateSelectViewModel;

public class ChoiceUpAct extends BaseActivity {

    private ChoiceUpBinding binding;
    private InvestmentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw cast of the serializable extra; if the caller sent no "upList", null is passed on to
        // the view model.
        ArrayList guildRate = (ArrayList) getIntent().getSerializableExtra("upList");
        String choice = getIntent().getStringExtra("upID");
        binding = DataBindingUtil.setContentView(this, R.layout.product_choice_up);
        UpRateSelectViewModel viewModel = new UpRateSelectViewModel(guildRate, choice);
        // Loading is cleared at once because nothing in this activity starts a load; the rates
        // come with the intent.
        viewModel.loadState.setLoading(false);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_xzup);
    }
}
