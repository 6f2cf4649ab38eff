package com.rd.zhongqipiaoetong.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.ExpBorrowViewModel;
import unnamed.ProductDetailBinding;

/**
 * 新手体验标详情
 */
public class NewProductAct extends BaseActivity {

    private ProductDetailBinding binding;
    private ExpBorrowViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detail loads as soon as the binding puts the view model's refresh handler on the
        // frame, and again on every pull.
        String id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.product_new_product_detail);
        viewModel = new ExpBorrowViewModel(binding, id);
        binding.setViewModel(viewModel);
        setRightButton(R.string.security_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onSecurityClick(v);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.newproduct_title);
    }

    /**
     * The experience vouchers chosen on ChoiceExpAct come back here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
