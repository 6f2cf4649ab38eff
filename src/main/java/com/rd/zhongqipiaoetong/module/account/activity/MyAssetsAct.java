/*
 * Builds the assets page from the AccountMo in the intent and makes no request of its own: a
 * header shows the total, and an expandable list below shows groups built from the same object.
 * Each AssetsGroup holds a title, an amount and name/amount pairs. AssetsAdapter turns groups into
 * group rows and their pairs into child rows, formatting each amount with FormatUtils.formatMoney
 * inside the yuan string. The result code is set in onCreate, so any way of leaving the screen
 * returns it.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AccountMyAssetsActBinding;
import unnamed.AccountMyAssetsListChildBinding;
import unnamed.AccountMyAssetsListGroupBinding;
import unnamed.AssetsHeaderBinding;

/**
 * 资产统计
 * <p>
 * Shows the account the tab passed in the extra accountMo: the total in the chart, then the
 * groups 资产总额 (with what it holds: 可用余额, 待收收益) and 累计收益. Amounts the user hid on
 * the tab stay hidden here. Started by the account tab for request 37 and always answers 37, so the
 * tab reloads the account when the user comes back.
 */
public class MyAssetsAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountMyAssetsActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_my_assets_act);
        AccountMo account = (AccountMo) getIntent().getSerializableExtra("accountMo");

        // Inflated with attachToRoot false because the list adds headers itself through
        // addHeaderView.
        AssetsHeaderBinding header = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.account_my_assets_list_header, binding.assetsList, false);
        // Null data and isSelectable false keep taps on the header from selecting anything.
        binding.assetsList.addHeaderView(header.getRoot(), null, false);

        List<AssetsGroup> groups = new ArrayList<>();
        // Without the extra the header keeps its layout default and the list stays empty, since no
        // group is added.
        if (account != null) {
            header.setAssets(account.getShowAccountAmountTotal());
            // 资产总额 repeats the header's total and gets two child parts; 累计收益 below gets none.
            AssetsGroup total = new AssetsGroup(getString(R.string.my_assets_total), account.getShowAccountAmountTotal());
            total.add(getString(R.string.my_assets_balance), account.getShowBalanceAvailable());
            total.add(getString(R.string.my_assets_collecting), account.getShowIncomeCollecting());
            groups.add(total);
            groups.add(new AssetsGroup(getString(R.string.my_assets_collected), account.getShowIncomeCollected()));
        }
        binding.assetsList.setAdapter(new AssetsAdapter(groups));
        // 资产总额 opens with its parts showing.
        if (!groups.isEmpty()) {
            binding.assetsList.expandGroup(0);
        }
        setResult(37);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_asset_statistics);
    }

    /**
     * One group: its name and amount, and the names and amounts of its parts.
     */
    private static class AssetsGroup {

        final String title;
        final String amount;
        /**
         * Each entry is a two-element array, index 0 the name and index 1 the amount string, as
         * read in getChildView.
         */
        final List<String[]> parts = new ArrayList<>();

        AssetsGroup(String title, String amount) {
            this.title = title;
            this.amount = amount;
        }

        void add(String name, String amount) {
            parts.add(new String[]{name, amount});
        }
    }

    private class AssetsAdapter extends BaseExpandableListAdapter {

        private final List<AssetsGroup> groups;

        AssetsAdapter(List<AssetsGroup> groups) {
            // Null becomes an empty list, so the count methods need no null checks.
            this.groups = groups == null ? Collections.<AssetsGroup>emptyList() : groups;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group without parts has zero children, so expanding it shows nothing; e.g. 累计收益
            // gives 0 and 资产总额 gives 2.
            return groups.get(groupPosition).parts.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).parts.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled view is reused through the binding stored on it, so only new rows are
            // inflated.
            AccountMyAssetsListGroupBinding row = convertView == null
                    ? AccountMyAssetsListGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : DataBindingUtil.<AccountMyAssetsListGroupBinding>getBinding(convertView);
            AssetsGroup group = groups.get(groupPosition);
            row.titleText.setText(group.title);
            // The raw amount is formatted first, then placed into the yuan template as its
            // argument.
            row.amountText.setText(getString(R.string.yuan, FormatUtils.formatMoney(group.amount)));
            // The arrow points down while the parts show, and is left out for a group without any.
            row.arrowImage.setVisibility(group.parts.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            // Visibility and rotation are set on every call, because a recycled row may still
            // carry the state of the group it showed before.
            row.arrowImage.setRotation(isExpanded ? 90 : 0);
            return row.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            AccountMyAssetsListChildBinding row = convertView == null
                    ? AccountMyAssetsListChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : DataBindingUtil.<AccountMyAssetsListChildBinding>getBinding(convertView);
            String[] part = groups.get(groupPosition).parts.get(childPosition);
            row.nameText.setText(part[0]);
            row.valueText.setText(getString(R.string.yuan, FormatUtils.formatMoney(part[1])));
            return row.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Part rows are for display only; returning false keeps them from taking taps.
            return false;
        }
    }
}
