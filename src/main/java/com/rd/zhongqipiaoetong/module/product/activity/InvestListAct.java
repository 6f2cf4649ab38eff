/*
 * Lists records for one product. The id, uuid and isInvestRecord flag configure an
 * InvestListPresenter, which is set as the recycler layout's config, and the flag also picks
 * between two titles.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.InvestListPresenter;

public class InvestListAct extends BaseActivity {

    private CommonRecyclerViewBinding binding;
    private InvestListPresenter presenter;
    private boolean investRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        String uuid = getIntent().getStringExtra("uuid");
        // Defaults to true, so a caller that omits the flag gets the first title and presenter
        // mode.
        investRecord = getIntent().getBooleanExtra("isInvestRecord", true);

        binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        presenter = new InvestListPresenter(id, uuid, investRecord, getResources().getStringArray(R.array.investmentRecordTips));
        binding.setConfig(presenter);
        binding.executePendingBindings();
        // The first load happens here, once, after the bindings are applied, so the list is not
        // refreshed when the screen resumes.
        presenter.loadRecords(presenter.getRefreshLayout());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (investRecord) {
            setTitle(R.string.product_invest_title1);
        } else {
            setTitle(R.string.product_invest_title2);
        }
    }
}
