/*
 * Shows two tabbed pages, risk assessment and guarantee information, on the shared view-pager
 * layout. onCreate adds the titles and fragments in the same order so each tab matches its page,
 * binds the adapter, and only then links the tab strip to the pager; onStart sets the screen
 * title.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;

import unnamed.CommonViewPagerBinding;
import unnamed.ProductGuaranteeFragment;
import unnamed.ProductRiskFragment;

/**
 * 安全保障：风险评估与担保信息
 */
public class SecurityAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        String[] titles = {getString(R.string.product_info_risk), getString(R.string.product_info_guarantee)};
        TabPagerAdapter config = new TabPagerAdapter(titles, getSupportFragmentManager());
        config.fragments.add(new ProductRiskFragment());
        config.fragments.add(new ProductGuaranteeFragment());
        binding.setConfig(config);
        // Applies the config binding at once rather than on the next frame, so it is in place
        // before the tabs are set up from the pager.
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.security_title);
    }
}
