/*
 * Handles investing in a financing product. The id and the serializable product detail seed an
 * InvestmentPresenter bound as the "investment" variable, and the detail reloads by id on each
 * resume. Activity results go first to the presenter's own handleResult. Only results it declines
 * reach the pay controller, whose code 2 check marks the financing detail authorized and whose
 * code 5 check closes the screen with a result.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.InvestmentPresenter;
import unnamed.ProductInvestmentActBinding;

public class InvestmentAct extends BaseActivity {

    private ProductInvestmentActBinding binding;
    private InvestmentPresenter presenter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.product_investment_act);
        id = getIntent().getStringExtra("id");
        FinancingDetailMo productDetail = (FinancingDetailMo) getIntent().getSerializableExtra("productdetail");
        presenter = new InvestmentPresenter(id, productDetail, binding);
        binding.setInvestment(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadDetail(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true return means the presenter consumed the result, so neither payment check runs for
        // it.
        if (presenter.handleResult(requestCode, resultCode, data)) {
            return;
        }
        // Only a failed payment triggers a reload; a successful one leaves the data unchanged.
        PayCallBack payCallBack = new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                if (!success) {
                    presenter.loadDetail(id);
                }
            }
        };
        // This check has no callback and does not return, so the code 5 check still runs for the
        // same result.
        if (RDPayment.getInstance().getPayController().resultCheck(2, requestCode, resultCode, data, null)) {
            presenter.financingDetail.get().setAuthorized(true);
        }
        if (RDPayment.getInstance().getPayController().resultCheck(5, requestCode, resultCode, data, payCallBack)) {
            ActivityUtils.finishWithResult(this);
        }
    }

}
