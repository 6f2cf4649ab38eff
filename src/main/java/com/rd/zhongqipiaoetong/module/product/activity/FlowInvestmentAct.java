/*
 * Handles investing in a flow product. The uuid, plus the product and invest details passed as
 * serializable extras, seed a FlowInvestmentPresenter bound as the view model, and the detail
 * reloads by uuid on every resume. The pay controller checks each returned result twice. Under
 * code 2 the presenter's flow detail is marked authorized, and under code 18 a passing check
 * closes the screen with a result.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.FlowInitMo;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.FlowInvestmentActBinding;
import unnamed.FlowInvestmentPresenter;

public class FlowInvestmentAct extends BaseActivity {
    private FlowInvestmentActBinding binding;
    private FlowInvestmentPresenter presenter;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.product_flowinvestment_act);
        uuid = getIntent().getStringExtra("uuid");
        // Both casts assume the extras hold these model types; an absent extra reaches the
        // presenter as null.
        FlowDetailMo productDetail = (FlowDetailMo) getIntent().getSerializableExtra("productdetail");
        FlowInitMo investDetail = (FlowInitMo) getIntent().getSerializableExtra("investdetail");
        presenter = new FlowInvestmentPresenter(uuid, productDetail, investDetail, binding);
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
        // Runs on every resume, including after returning from a payment screen.
        presenter.loadDetail(uuid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayCallBack payCallBack = new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                if (!success) {
                    presenter.loadDetail(uuid);
                }
            }
        };
        // Runs before the code 18 check and passes no callback. Both checks run on every result,
        // since this one does not return.
        if (RDPayment.getInstance().getPayController().resultCheck(2, requestCode, resultCode, data, null)) {
            presenter.flowDetail.get().setAuthorized(true);
        }
        if (RDPayment.getInstance().getPayController().resultCheck(18, requestCode, resultCode, data, payCallBack)) {
            ActivityUtils.finishWithResult(this);
        }
    }

}
