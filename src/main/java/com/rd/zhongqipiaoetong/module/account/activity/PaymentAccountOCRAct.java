/*
 * Card-recognition screen with the same finish rules as the bank-card form. It closes with result
 * 16 and an empty intent when the payment controller accepts a result or the result code is 999.
 * Every result first goes to its PaymentAccountOCRPresenter.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.AccountPaymentAccountOcrBinding;
import unnamed.PaymentAccountOCRPresenter;

/**
 * 智能识卡
 */
public class PaymentAccountOCRAct extends BaseActivity {

    private AccountPaymentAccountOcrBinding binding;
    private PaymentAccountOCRPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_payment_account_ocr);
        presenter = new PaymentAccountOCRPresenter(binding);
        // Kept in a field because onActivityResult forwards every result to it.
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.payment_account_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees each result before either check runs, even a result that then closes
        // the screen.
        presenter.handleActivityResult(requestCode, resultCode, data);
        if (RDPayment.getInstance().getPayController().resultCheck(1, requestCode, resultCode, data, null)) {
            ActivityUtils.finishWithResult(this, 16, new Intent());
        }
        if (resultCode == 999) {
            ActivityUtils.finishWithResult(this, 16, new Intent());
        }
    }
}
