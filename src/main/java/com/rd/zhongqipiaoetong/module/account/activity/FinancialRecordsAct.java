/*
 * Shows the account's money records as three swipeable tabs in a shared pager layout: all records
 * first, then two filtered lists of page type 0 and 1. The tab labels come from a string array
 * resource and match the fragments by position. Intent extras can open the screen on the second or
 * third tab.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;

import unnamed.AllFinancialRecordFragment;
import unnamed.CommonViewPagerBinding;
import unnamed.FinancialRecordFragment;

/**
 * 资金记录
 */
public class FinancialRecordsAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabPagerAdapter config = new TabPagerAdapter(getResources().getStringArray(R.array.financialRecordsActTitles), getSupportFragmentManager());
        binding.setConfig(config);

        config.fragments.add(new AllFinancialRecordFragment());
        config.fragments.add(new FinancialRecordFragment().withPageType(0));
        config.fragments.add(new FinancialRecordFragment().withPageType(1));
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // With three fragments the limit is 2, so every tab stays alive while the user switches
        // between them.
        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
        binding.tabLayout.setBackgroundResource(R.color.white);
        // Recharge is checked first, so if both extras are true the second tab wins; with neither,
        // the pager stays on the first tab.
        if (getIntent().getBooleanExtra("isRecharge", false)) {
            binding.viewPager.setCurrentItem(1);
        } else if (getIntent().getBooleanExtra("isWitdraw", false)) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_log);
    }
}
