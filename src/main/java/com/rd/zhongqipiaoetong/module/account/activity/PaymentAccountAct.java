/*
 * Shows the bank-card form, driven by a ProductPaymentForm presenter built from the binding, with
 * a top-right button that switches to the card-recognition screen. The screen finishes when a
 * returned result is accepted by the payment controller or has result code 999. In either case it
 * returns result 16 with an empty intent.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.AccountPaymentAccountActBinding;
import unnamed.ProductPaymentForm;

/**
 * 银行卡
 */
public class PaymentAccountAct extends BaseActivity {
    private AccountPaymentAccountActBinding binding;
    private ProductPaymentForm presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_payment_account_act);
        presenter = new ProductPaymentForm(binding);
        binding.setViewModel(presenter);
        // 智能识卡 fills the same form from a photo; its result (16) goes straight to this screen's
        // caller.
        setRightButton(R.string.payment_account_ocr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PaymentAccountAct.this, PaymentAccountOCRAct.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                // Finishing right away means that going back from the recognition screen skips
                // this form.
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.payment_account_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check gets the fixed arguments 1 and null along with the result; only its return
        // value decides whether the screen closes.
        if (RDPayment.getInstance().getPayController().resultCheck(1, requestCode, resultCode, data, null)) {
            ActivityUtils.finishWithResult(this, 16, new Intent());
        }
        if (resultCode == 999) {
            ActivityUtils.finishWithResult(this, 16, new Intent());
        }
    }
}
