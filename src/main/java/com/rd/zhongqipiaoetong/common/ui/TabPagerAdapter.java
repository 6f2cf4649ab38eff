/*
 * Feeds a ViewPager from a public fragment list that the owner fills after construction, with each
 * tab's title taken from a separate array at the same position.
 */
package com.rd.zhongqipiaoetong.common.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器：标题与页面按相同顺序一一对应
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount reads this list's size on each call, so pages added here count from the pager's
     * next query.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    private final String[] titles;

    public TabPagerAdapter(String[] titles, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array or a position past its end gives a null title, e.g. three pages with two
        // titles leave the third tab without one.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
