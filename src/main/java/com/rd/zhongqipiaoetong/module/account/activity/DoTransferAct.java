package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;

import unnamed.AccountDoTransferActBinding;
import unnamed.TransferViewModel;

/**
 * 申请债权转让
 * <p>
 * Extras from the transferable list: "transfermo" (TransferMo), "FEETYPE" (String), and the
 * doubles "discountRateMin", "discountRateMax" and "sellFee". Once the transfer is submitted the
 * view model closes the screen with result code 6, the list's request code.
 */
public class DoTransferAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountDoTransferActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_do_transfer_act);
        Intent intent = getIntent();
        TransferMo transferMo = (TransferMo) intent.getSerializableExtra("transfermo");
        double minRate = intent.getDoubleExtra("discountRateMin", 0);
        double maxRate = intent.getDoubleExtra("discountRateMax", 0);
        double sellFee = intent.getDoubleExtra("sellFee", 0);
        String feeType = intent.getStringExtra("FEETYPE");
        // The view model takes the highest rate before the lowest.
        binding.setViewModel(new TransferViewModel(binding, transferMo, maxRate, minRate, sellFee, feeType));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.do_transfer_title);
    }
}
