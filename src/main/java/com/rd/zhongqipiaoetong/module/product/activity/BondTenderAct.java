/*
 * Runs the bond tender screen. The id extra is kept in a field so that onResume and the payment
 * callback can both reload the bond through BondTenderViewModel. Payment results come back through
 * onActivityResult, where the pay controller checks them under code 262. A true answer closes the
 * screen with a result, while a failed payment reloads the detail instead.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.BondTenderViewModel;
import unnamed.ProductBondtenderActBinding;

public class BondTenderAct extends BaseActivity {

    private ProductBondtenderActBinding binding;
    private BondTenderViewModel presenter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.product_bondtender_act);
        id = getIntent().getStringExtra("id");
        presenter = new BondTenderViewModel(id, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadBondDetail(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback is built for every result. Only a false success triggers a reload, so a
        // successful payment leaves the screen's data unchanged.
        PayCallBack payCallBack = new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                if (!success) {
                    presenter.loadBondDetail(id);
                }
            }
        };
        // When the check returns false, the screen stays open and the callback alone decides
        // whether to reload.
        if (RDPayment.getInstance().getPayController().resultCheck(262, requestCode, resultCode, data, payCallBack)) {
            ActivityUtils.finishWithResult(this);
        }
    }
}
