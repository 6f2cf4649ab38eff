/*
 * Shows the user's investment records as tabs whose number depends on two AccountGridProvider
 * flags. The title array is chosen from four resources by the bond and flow flags. The fragments
 * are added under the same flags and in the same order, so labels and pages line up by position.
 * The first page, page type 0, is always present.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;

import unnamed.CommonViewPagerBinding;
import unnamed.InvestmentOtherRecordFragment;
import unnamed.InvestmentRecordFragment;

/**
 * 投资记录
 */
public class InvestmentRecordAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabPagerAdapter config;
        // Example: with no bond record but a flow record, this picks the no-bond titles and yields
        // two pages: type 0 and the other-record fragment.
        if (AccountGridProvider.hasBondRecord()) {
            if (AccountGridProvider.hasFlowRecord()) {
                config = new TabPagerAdapter(getResources().getStringArray(R.array.investmentRecordTitles), getSupportFragmentManager());
            } else {
                //不显示流转标
                config = new TabPagerAdapter(getResources().getStringArray(R.array.investmentRecordNoFlowTitles), getSupportFragmentManager());
            }
        } else {
            if (AccountGridProvider.hasFlowRecord()) {
                //不显示债权转让
                config = new TabPagerAdapter(getResources().getStringArray(R.array.investmentRecordNoBondTitles), getSupportFragmentManager());
            } else {
                //不显示债权转让和流转标
                config = new TabPagerAdapter(getResources().getStringArray(R.array.investmentRecordNoOtherTitles), getSupportFragmentManager());
            }
        }

        binding.setConfig(config);

        //债权列表
        config.fragments.add(new InvestmentRecordFragment().withPageType(0));
        //购买债权列表
        if (AccountGridProvider.hasBondRecord())
            config.fragments.add(new InvestmentRecordFragment().withPageType(1));
        //流转标
        if (AccountGridProvider.hasFlowRecord())
            config.fragments.add(new InvestmentOtherRecordFragment());
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setBackgroundResource(R.color.white);
        // This keeps every page alive. With only the always-present page it computes 0, which
        // ViewPager treats as 1.
        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.ir_title);
    }
}
