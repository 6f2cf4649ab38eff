/*
 * Shows one investment record's details in two tabs, a base-info fragment and a received-payments
 * fragment, inside the shared pager layout. onCreate builds both fragments and keeps them in
 * fields, then fetches the record named by the "id" extra over the network. The success callback
 * hands the same response body to both fragments. The "transferType" extra picks which request
 * runs and which show method is called.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestRecordDetailMo;
import com.rd.zhongqipiaoetong.network.api.LogService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.CallTracker;
import unnamed.CommonViewPagerBinding;
import unnamed.InvestBaseInfoFragment;
import unnamed.InvestReceivedFragment;

/**
 * 投资详情
 */
public class InvestmentDetailAct extends BaseActivity {

    /**
     * Kept in fields so the async callbacks fill the same instances the pager is showing.
     */
    private InvestBaseInfoFragment baseInfoFragment;
    private InvestReceivedFragment detailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabPagerAdapter config = new TabPagerAdapter(getResources().getStringArray(R.array.investmentDetailTitles), getSupportFragmentManager());

        baseInfoFragment = new InvestBaseInfoFragment();
        config.fragments.add(baseInfoFragment);

        detailFragment = new InvestReceivedFragment();
        config.fragments.add(detailFragment);

        // The fragments are added before the config is bound, and executePendingBindings applies
        // the binding at once, so setupWithViewPager sees the filled adapter.
        binding.setConfig(config);
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);

        // A missing extra reads as 0, so only an explicit 1 takes the bond path; any other value
        // loads a plain investment record.
        if (getIntent().getIntExtra("transferType", 0) == 1)
            loadBoughtBondDetail(getIntent().getStringExtra("id"));
        else
            loadInvestRecordDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.ir_detail);
    }

    /**
     * Builds the request, hands the call to CallTracker before enqueueing it, and on success
     * passes the body to both fragments.
     */
    private void loadInvestRecordDetail(String recordID) {
        Call<InvestRecordDetailMo> call = ApiClient.create(LogService.class).investRecordDetail(recordID);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<InvestRecordDetailMo>() {
            @Override
            public void onSuccess(Call<InvestRecordDetailMo> call, Response<InvestRecordDetailMo> response) {
                baseInfoFragment.showInvestRecord(response.body());
                detailFragment.showInvestRecord(response.body());
            }
        });
    }

    /**
     * Same flow as the investment record, but the bond endpoint returns a CashRecordDetailMo, so
     * both fragments get showCashRecord instead.
     */
    private void loadBoughtBondDetail(String id) {
        Call<CashRecordDetailMo> call = ApiClient.create(LogService.class).boughtBondDetail(id);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<CashRecordDetailMo>() {
            @Override
            public void onSuccess(Call<CashRecordDetailMo> call, Response<CashRecordDetailMo> response) {
                baseInfoFragment.showCashRecord(response.body());
                detailFragment.showCashRecord(response.body());
            }
        });
    }
}
