package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonViewPagerBinding;
import unnamed.ProductBorrowerDetailFragment;
import unnamed.ProductGuaranteeFragment;
import unnamed.ProductImageFragment;
import unnamed.ProductRiskFragment;
import unnamed.TenderInfoLazyWebFragment;
import unnamed.UrlWebFragment;

/**
 * 项目详情：项目描述、招标需求单、借款人信息、项目图片、风险评估、担保信息
 * <p>
 * Opened from the financing, experience and bond details with the product fetched by
 * getProductDetail ("productInfo"), and from the flow detail ("isFlow") without one. The tender
 * sheet reads "uuid" from this screen's intent; a bond detail sends the borrow id as "borrowId"
 * instead, which then stands for it.
 */
public class ProductInfoAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isBondDetail = getIntent().getBooleanExtra("isBondDetail", false);
        boolean isFlow = getIntent().getBooleanExtra("isFlow", false);
        ProductInfoMo productInfo = (ProductInfoMo) getIntent().getSerializableExtra("productInfo");
        if (isBondDetail && getIntent().getStringExtra("uuid") == null) {
            getIntent().putExtra("uuid", getIntent().getStringExtra("borrowId"));
        }

        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

        // Titles and pages are added in pairs, so they stay in the same order.
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        String content = productInfo == null || productInfo.getBorrowVO() == null
                ? null : productInfo.getBorrowVO().getContent();
        if (!TextUtils.isEmpty(content)) {
            titles.add(getString(R.string.product_info_describe));
            pages.add(UrlWebFragment.newInstance(content));
        }
        titles.add(getString(R.string.product_info_tender));
        pages.add(new TenderInfoLazyWebFragment());
        // A flow product has no borrower or images of its own.
        if (!isFlow) {
            titles.add(getString(R.string.product_info_borrower));
            pages.add(new ProductBorrowerDetailFragment());
            titles.add(getString(R.string.product_info_image));
            pages.add(ProductImageFragment.newInstance(productInfo));
        }
        titles.add(getString(R.string.product_info_risk));
        pages.add(new ProductRiskFragment());
        titles.add(getString(R.string.product_info_guarantee));
        pages.add(new ProductGuaranteeFragment());

        TabPagerAdapter config = new TabPagerAdapter(titles.toArray(new String[titles.size()]), getSupportFragmentManager());
        config.fragments.addAll(pages);
        binding.setConfig(config);
        binding.executePendingBindings();
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Every page stays alive, so the web pages load once.
        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.product_info_title);
    }
}
