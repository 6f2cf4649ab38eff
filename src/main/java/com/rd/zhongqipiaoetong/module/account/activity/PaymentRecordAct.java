/*
 * Shows payment records in two tabs, a tips fragment and an other-records fragment. They sit in
 * the shared pager layout, with labels from a string array resource.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;

import unnamed.CommonViewPagerBinding;
import unnamed.PaymentOtherRecordFragment;
import unnamed.PaymentRecordTipsFragment;

/**
 * 支付记录
 */
public class PaymentRecordAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is caught and its stack trace printed, so the activity stays
        // open with whatever part of the layout was already set.
        try {
            CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

            TabPagerAdapter config = new TabPagerAdapter(getResources().getStringArray(R.array.paymentRecordActTitles), getSupportFragmentManager());
            binding.setConfig(config);

            config.fragments.add(new PaymentRecordTipsFragment());
            config.fragments.add(new PaymentOtherRecordFragment());
            binding.executePendingBindings();
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setBackgroundResource(R.color.white);
            // Two fragments give a limit of 1, so both pages stay alive.
            binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.payment_record_title);
    }
}
