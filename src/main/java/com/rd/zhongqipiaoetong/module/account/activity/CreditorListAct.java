package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;
import com.rd.zhongqipiaoetong.utils.Callback2;

import unnamed.CallbackListFragment;
import unnamed.CommonViewPagerBinding;
import unnamed.ResultCallbackListFragment;
import unnamed.TransferListFragment;

/**
 * 债权转让: tabs 可转让 / 转让中 / 已转让 in the order of creditorListTitles.
 * <p>
 * A bond put up for transfer leaves the first list for the second, and a recalled one goes back,
 * so either change reloads every tab.
 */
public class CreditorListAct extends BaseActivity {

    private TransferListFragment transferableFragment;
    private ResultCallbackListFragment sellingFragment;
    private CallbackListFragment soldFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabPagerAdapter config = new TabPagerAdapter(getResources().getStringArray(R.array.creditorListTitles), getSupportFragmentManager());
        binding.setConfig(config);

        Callback2<Boolean> reloadListener = new Callback2<Boolean>() {
            @Override
            public void onResult(int code, Boolean data) {
                reloadLists();
            }
        };
        // The callbacks are set before the pages create their views, which hand them on.
        transferableFragment = new TransferListFragment().setCallback(reloadListener);
        sellingFragment = new ResultCallbackListFragment().setCallback(reloadListener);
        soldFragment = new CallbackListFragment();
        config.fragments.add(transferableFragment);
        config.fragments.add(sellingFragment);
        config.fragments.add(soldFragment);
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setBackgroundResource(R.color.white);
        // Keeps all three pages alive, so each one can be reloaded from here.
        binding.viewPager.setOffscreenPageLimit(config.fragments.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_to_transfer);
    }

    private void reloadLists() {
        transferableFragment.reload();
        sellingFragment.reload();
        soldFragment.reload();
    }
}
