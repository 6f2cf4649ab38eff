/*
 * Binds one InvestmentRecordMo to a list row: the borrow name, formatted status, amount and add
 * time go to four TextViews, and a click on the row is forwarded to the record. setRecord stores
 * the record and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those
 * bits, formats the values through FormatUtils and colours the status text. One
 * InvestmentRecordClickListener is created for the first non-null record and reused afterwards,
 * with its record replaced on each pass. The static inflate and bind methods build an instance
 * from layout account_investment_record_item and check the root tag first.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.InvestmentRecordMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountInvestmentRecordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tvBorrowName;

    private final RelativeLayout rlItem;

    private final TextView tvStatus;

    private final TextView tvCapital;

    private final TextView tvAddTime;

    private InvestmentRecordMo record;
    private InvestmentRecordClickListener itemClickListener;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2. Bit 0x1 marks a new record.
     */
    private long dirtyFlags = -1L;

    public AccountInvestmentRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has five tagged views at indexes 0 to 4, and each tag is cleared after the
        // view is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
            sViewsWithIds);
        this.tvBorrowName = (TextView) bindings[1];
        this.tvBorrowName.setTag(null);
        this.rlItem = (RelativeLayout) bindings[0];
        this.rlItem.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvCapital = (TextView) bindings[3];
        this.tvCapital.setTag(null);
        this.tvAddTime = (TextView) bindings[4];
        this.tvAddTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever setRecord or invalidateAll has run since the last executeBindings took the
        // bits.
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
        // The layout calls its variable BR.item although the setter is setRecord. A value under
        // that id that isn't an InvestmentRecordMo fails at the cast with ClassCastException.
        switch (variableId) {
            case BR.item :
                setRecord((InvestmentRecordMo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record's fields are read only later in executeBindings, and onFieldChange observes
     * nothing. Changes made inside the same record therefore reach the views only after another
     * setRecord or invalidateAll.
     */
    public void setRecord(InvestmentRecordMo record) {
        this.record = record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public InvestmentRecordMo getRecord() {
        return record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setRecord during this pass schedules
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvestmentRecordMo record = this.record;
        String androidTextTextViewAndroidStringCreateTime = null;
        boolean recordStatusEqProject3 = false;
        String androidTextTextViewAndroidStringCanzhao = null;
        int androidTextColorTextViewAndroidColorText_red = 0;
        String recordStatusEqProject3RecordBorrowVOStatusRecordBorrowVOStatus = null;
        String androidTextTextViewAndroidStringActualInvestment = null;
        InvestmentRecordClickListener recordBorrowVOJsonskipRecordBorrowVONullRecordBorrowVOJsonskipFalse = null;
        String passJsonborrowName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null, the listener local stays null and
                // the row is left with no click listener.
                if (record != null) {
                    androidTextTextViewAndroidStringCreateTime = record.getAddTime();
                    recordStatusEqProject3RecordBorrowVOStatusRecordBorrowVOStatus = record.getStatus();
                    androidTextTextViewAndroidStringActualInvestment = record.getCapital();

                    // Created once and kept in the field, so each later bind reuses the same
                    // listener object instead of allocating a new one.
                    if (itemClickListener == null) {
                        itemClickListener = new InvestmentRecordClickListener();
                    }
                    // Inside this branch the record is non-null, so setRecord returns the listener
                    // itself and points it at this record.
                    recordBorrowVOJsonskipRecordBorrowVONullRecordBorrowVOJsonskipFalse = itemClickListener.setRecord(record);
                    passJsonborrowName = record.getBorrowName();
                }


                // The raw add time, status and capital are replaced by their formatted forms.
                // FormatUtils also receives null for each of them when the record is null.
                androidTextTextViewAndroidStringCreateTime = FormatUtils.formatTime((Object) androidTextTextViewAndroidStringCreateTime);
                androidTextTextViewAndroidStringCanzhao = FormatUtils.formatInvestStatus((Object) recordStatusEqProject3RecordBorrowVOStatusRecordBorrowVOStatus);
                androidTextTextViewAndroidStringActualInvestment = FormatUtils.formatMoney((Object) androidTextTextViewAndroidStringActualInvestment);
                // The status is compared as exact text. "2" sets the flag, while "02", "1" or a
                // null status (which skips the call) leaves it false.
                if (recordStatusEqProject3RecordBorrowVOStatusRecordBorrowVOStatus != null) {
                    recordStatusEqProject3 = recordStatusEqProject3RecordBorrowVOStatusRecordBorrowVOStatus.equals("2");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordStatusEqProject3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // status "2" is shown in red, everything else in grey
                androidTextColorTextViewAndroidColorText_red = (recordStatusEqProject3) ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_red) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setText(this.tvBorrowName, passJsonborrowName);
            // Handing over the same listener object is enough because its record was replaced
            // above. A null record leaves the local null, which removes the row's listener.
            this.rlItem.setOnClickListener(recordBorrowVOJsonskipRecordBorrowVONullRecordBorrowVOJsonskipFalse);
            ViewBindingAdapters.setText(this.tvStatus, androidTextTextViewAndroidStringCanzhao);
            // The colour is written on every pass under mask 0x3, so a recycled row whose status
            // moves away from "2" goes back to grey.
            this.tvStatus.setTextColor(androidTextColorTextViewAndroidColorText_red);
            ViewBindingAdapters.setText(this.tvCapital, androidTextTextViewAndroidStringActualInvestment);
            ViewBindingAdapters.setText(this.tvAddTime, androidTextTextViewAndroidStringCreateTime);
        }
    }
    public static AccountInvestmentRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountInvestmentRecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.account_investment_record_item, root, attachToRoot, bindingComponent);
    }
    public static AccountInvestmentRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.account_investment_record_item, null, false), bindingComponent);
    }
    public static AccountInvestmentRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that reports the tag found on
        // the view.
        if (!"layout/account_investment_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentRecordItemBinding(bindingComponent, view);
    }
    /**
     * Holds the record whose onItemClick a row click should reach. setRecord returns null for a
     * null record, so a view is never given a listener that has nothing to call.
     */
    public static class InvestmentRecordClickListener implements android.view.View.OnClickListener{
        private InvestmentRecordMo record;

        public InvestmentRecordClickListener setRecord(InvestmentRecordMo record) {
            this.record = record;
            return this.record == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Calls the record set by the most recent bind, so clicks on a recycled row reach that
            // row's current record.
            this.record.onItemClick(view);

        }
    }
}
