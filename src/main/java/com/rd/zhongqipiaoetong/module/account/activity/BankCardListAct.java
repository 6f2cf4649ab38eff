package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.TppConfineMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.Callback2;

import unnamed.BankCardListAdapter;
import unnamed.CommonRecyclerViewBinding;

/**
 * 银行卡
 * <p>
 * The cards bound, with 添加银行卡 at the top right. Opened with the extra pickMode (提现, for
 * REQUEST_PICK), a tapped card closes the screen and goes back under bankMO.
 */
public class BankCardListAct extends BaseActivity {

    /** 选择到账银行卡 */
    public static final int REQUEST_PICK = 41;

    private BankCardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        adapter = new BankCardListAdapter(this, getIntent().getBooleanExtra("pickMode", false), new Callback2<TppConfineMo>() {
            @Override
            public void onResult(int code, TppConfineMo data) {
                // 第三方支付限额 carries nothing this page shows
            }
        });
        binding.setConfig(adapter);
        binding.executePendingBindings();
        setRightButton(R.string.bc_add_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddBankAct.class);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.bank_card_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加银行卡 comes back here, so the cards are loaded each time the page shows.
        adapter.loadBankCards();
    }
}
