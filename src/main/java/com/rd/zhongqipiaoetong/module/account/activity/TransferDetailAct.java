package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;

import unnamed.LoginDialogs;
import unnamed.TransferDetailActBinding;
import unnamed.TransferInfoListViewModel;

/**
 * 转让详情
 * <p>
 * Extras: "transfermo" (TransferMo) and "transferType" (int, 1 = on sale, 0 = sold). A bond on
 * sale can be recalled from here; the recall closes the screen with result code 7, which the
 * selling list asked for.
 */
public class TransferDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransferDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.transfer_detail_act);
        final TransferMo transferMo = (TransferMo) getIntent().getSerializableExtra("transfermo");
        int transferType = getIntent().getIntExtra("transferType", 0);
        binding.setViewModel(new TransferInfoListViewModel(binding, transferMo, transferType));
        binding.executePendingBindings();

        if (transferType == 1) {
            setRightButton(R.string.transfer_recall, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the recall answers the current screen with code 7.
                    LoginDialogs.promptTransferRecall(String.valueOf(transferMo.getId()), null);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.transfer_detail_title);
    }
}
