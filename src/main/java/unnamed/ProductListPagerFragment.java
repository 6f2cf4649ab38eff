/*
 * Builds the investment list pager. Two flags from AccountGridProvider choose one of four tab
 * title arrays and decide which list fragments are added, and then the tab layout is tied to the
 * view pager. The record list is always the first page; the notice list follows when hasNotice is
 * true, and the flow list when hasFlow is true.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;

/**
 * 投资列表
 */
public class ProductListPagerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        CommonViewPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_view_pager, container, false);

        TabPagerAdapter config;
        // 是否显示债权转让
        if (AccountGridProvider.hasNotice()) {
            // 是否显示债权购买
            if (AccountGridProvider.hasFlow()) {
                config = new TabPagerAdapter(getResources().getStringArray(R.array.productListTitles), getChildFragmentManager());
            } else {
                config = new TabPagerAdapter(getResources().getStringArray(R.array.productListNoFlowTitles), getChildFragmentManager());
            }
        } else {
            if (AccountGridProvider.hasFlow()) {
                config = new TabPagerAdapter(getResources().getStringArray(R.array.productListNoBondTitles), getChildFragmentManager());
            } else {
                config = new TabPagerAdapter(getResources().getStringArray(R.array.productListNoOtherTitles), getChildFragmentManager());
            }
        }

        config.fragments.add(new ProductRecordListFragment());
        if (AccountGridProvider.hasNotice()) {
            config.fragments.add(new ProductNoticeListFragment());
        }
        if (AccountGridProvider.hasFlow()) {
            config.fragments.add(new ProductFlowListFragment());
        }
        binding.setConfig(config);
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps every other page alive: with both flags true there are 3 pages and a limit of 2,
        // and with neither there is 1 page and a limit of 0.
        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
        binding.appBar.toolbar.setTitle(R.string.product_list_title);
        binding.appBar.toolbar.setBackOption(false);

        return binding.getRoot();
    }
}
