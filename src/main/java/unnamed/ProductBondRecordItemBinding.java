/*
 * Binds one bond record list item. setRecord stores a BondRecordMo, sets bit 0x1 and requests a
 * rebind. executeBindings then writes the record's username, formatted add time and formatted
 * invest amount into three text views. Nothing is observed, so updates arrive only through
 * setRecord or invalidateAll. The config variable is accepted by setVariable but never stored or
 * bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.BondRecordMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class ProductBondRecordItemBinding extends android.databinding.ViewDataBinding {
    /**
     * No includes and no id-only views, so mapBindings finds all four views by their binding tags
     * alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;

    private final TextView usernameText;
    private final TextView addTimeText;
    private final TextView investMoneyText;
    private BondRecordMo record;
    // 0x1 record, 0x4 everything
    private long dirtyFlags = -1L;

    public ProductBondRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        usernameText = (TextView) bindings[1];
        usernameText.setTag(null);

        addTimeText = (TextView) bindings[2];
        addTimeText.setTag(null);

        investMoneyText = (TextView) bindings[3];
        investMoneyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x5 mask in executeBindings, so a full invalidation rewrites
            // all three texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // the handler variable is accepted but not bound
            case BR.config:
                // Returns true for BR.config, claiming the variable, yet the value is dropped.
                break;
            // variable id of the record
            case BR.item:
                setRecord((BondRecordMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does nothing; getHandler below always returns null.
     */
    public void setHandler(BindingHandler Handler) {
    }

    public BindingHandler getHandler() {
        return null;
    }

    public void setRecord(BondRecordMo Record) {
        this.record = Record;
        synchronized (this) {
            // 0x1 is the only bit besides 0x4 that executeBindings tests.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public BondRecordMo getRecord() {
        return record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setRecord during the pass sets 0x1 for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String investMoney = null;
        String username = null;
        double recordInvestMoney = 0.0;
        String recordAddTime = null;
        // Copied once so a concurrent setRecord cannot mix two records in one pass.
        BondRecordMo record = this.record;
        String addTime = null;

        // 0x5 is record or everything; every dirty state this class produces passes this test.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null record, the username is null, the time is formatTime(null) and the
            // amount is formatMoney of 0.0.
            if (record != null) {
                recordAddTime = record.getAddTime();
                username = record.getUsername();
                recordInvestMoney = record.getInvestMoney();
            }

            addTime = FormatUtils.formatTime((Object) recordAddTime);
            investMoney = FormatUtils.formatMoney(Double.valueOf(recordInvestMoney));
        }
        // Same mask as the read section, so the three views are always rewritten together.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setText(this.usernameText, username);
            ViewBindingAdapters.setText(this.addTimeText, addTime);
            ViewBindingAdapters.setText(this.investMoneyText, investMoney);
        }
    }

    public static ProductBondRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProductBondRecordItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_bond_record_list_item, root, attachToRoot, bindingComponent);
    }

    public static ProductBondRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondRecordItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_bond_record_list_item, null, false), bindingComponent);
    }

    public static ProductBondRecordItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondRecordItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/product_bond_record_list_item_0 is accepted; any other tag,
        // null included, throws RuntimeException.
        if (!"layout/product_bond_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBondRecordItemBinding(bindingComponent, view);
    }
}
