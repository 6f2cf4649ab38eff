package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.CouponMo;

import java.util.ArrayList;

import unnamed.CouponSelectViewModel;
import unnamed.ProductChoiceCouponBinding;

/**
 * 选择红包
 * <p>
 * The choice goes back to the caller as the result: "redstring" (ids, comma separated) and
 * "redSelectamount" (the chosen amount).
 */
public class ChoiceCouponAct extends BaseActivity {

    private ProductChoiceCouponBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Red packets, their deduction rate, the amount being invested (the minimum capital of
        // the chosen packets may not pass it) and the ids already chosen.
        ArrayList<CouponMo> couponList = (ArrayList<CouponMo>) getIntent().getSerializableExtra("couponList");
        double rate = getIntent().getDoubleExtra("rate", 0);
        String amount = getIntent().getStringExtra("amount");
        String redString = getIntent().getStringExtra("redstring");
        binding = DataBindingUtil.setContentView(this, R.layout.product_choice_coupon);
        CouponSelectViewModel viewModel = new CouponSelectViewModel(
                couponList != null ? couponList : new ArrayList<CouponMo>(),
                rate,
                amount != null ? amount : "0",
                redString != null ? redString : "");
        // The list comes with the intent, so there is no page to wait for.
        viewModel.loadState.setLoading(false);
        if (viewModel.items.isEmpty()) {
            viewModel.loadState.setPrompt(R.string.empty_record);
        }
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_xzhb);
    }
}
