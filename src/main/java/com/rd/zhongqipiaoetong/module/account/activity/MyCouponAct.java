/*
 * Lists the user's coupons in up to three tabs, each a PageListFragment of page type 0, 1 or 2.
 * Labels come from AccountGridProvider.getCouponTitles, and each page is added only when its
 * AccountGridProvider flag is set. The order 0, 1, 2 is fixed, so labels match pages by position.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;

import unnamed.CommonViewPagerBinding;
import unnamed.PageListFragment;

/**
 * 我的优惠券
 */
public class MyCouponAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        String[] titles = AccountGridProvider.getCouponTitles(this);
        TabPagerAdapter config = new TabPagerAdapter(titles, getSupportFragmentManager());
        binding.setConfig(config);

        // Example: with only unused and expired coupons this gives pages of type 0 and 2, and the
        // limit below becomes 1, keeping both pages alive.
        if (AccountGridProvider.hasUnusedCoupon())
            config.fragments.add(new PageListFragment().withPageType(0));
        if (AccountGridProvider.hasUsedCoupon())
            config.fragments.add(new PageListFragment().withPageType(1));
        if (AccountGridProvider.hasExpiredCoupon())
            config.fragments.add(new PageListFragment().withPageType(2));
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setBackgroundResource(R.color.white);

        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.coupon_title);
    }
}
