/*
 * Shows a single list, a PageListFragment of page type 3, inside the shared pager layout with one
 * blank tab label.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;

import unnamed.CommonViewPagerBinding;
import unnamed.PageListFragment;

/**
 * 我的体验金
 */
public class MyExpAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        // One blank title gives the adapter exactly one page label to match the single fragment.
        String[] titles = {""};
        TabPagerAdapter config = new TabPagerAdapter(titles, getSupportFragmentManager());
        binding.setConfig(config);
        // Page type 3 is the experience money; 0 to 2 are MyCouponAct's red packet tabs.
        config.fragments.add(new PageListFragment().withPageType(3));
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setBackgroundResource(R.color.white);
        // With one fragment this computes 0; ViewPager raises any limit below 1 to 1, so nothing
        // changes in practice.
        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.coupon_myexp);
    }
}
