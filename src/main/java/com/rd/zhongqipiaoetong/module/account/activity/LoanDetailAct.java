/*
 * Binds its layout to a LoanDetailPresenter and sets the title each time the activity starts.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.LoanDetailActBinding;
import unnamed.LoanDetailPresenter;

public class LoanDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoanDetailActBinding binding = DataBindingUtil.setContentView(this,R.layout.account_loan_detail_act);
        // The presenter is built with no arguments: neither the binding nor any intent extra
        // reaches it from here.
        LoanDetailPresenter loanDetailPresenter = new LoanDetailPresenter();
        binding.setViewModel(loanDetailPresenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.loan_detail_title);
    }
}
