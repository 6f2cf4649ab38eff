/*
 * Shows one bond's detail. onCreate reads the id, uuid and name extras, binds the layout, and
 * passes both ids and the binding to a BondDetailPresenter that acts as the layout's view model.
 * The name becomes the title each time the screen starts.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.BondDetailPresenter;
import unnamed.ProductBondDetailBinding;

public class BondDetailAct extends BaseActivity {

    private ProductBondDetailBinding binding;
    private BondDetailPresenter presenter;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        String uuid = getIntent().getStringExtra("uuid");

        binding = DataBindingUtil.setContentView(this, R.layout.product_bond_detail_act);
        title = getIntent().getStringExtra("name");
        presenter = new BondDetailPresenter(uuid, id, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so coming back to this
        // screen always reloads the detail through the refresh layout.
        presenter.loadBondDetail(binding.refreshLayout);
    }
}
