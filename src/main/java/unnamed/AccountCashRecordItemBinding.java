/*
 * Shows one cash record as a clickable list row: borrow name, a returned or not-returned status in
 * red or grey, the formatted capital and the formatted add time. setCashRecord marks the binding
 * dirty and requests a rebind, and executeBindings reads the record, picks the status text and
 * color by whether status equals 1, and writes the views. One CashRecordClickListener per binding
 * is repointed at the current record on each pass, so a reused row forwards taps to the record it
 * now shows. No observables are watched, so edits inside the record appear only after
 * setCashRecord or invalidateAll.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountCashRecordItemBinding extends android.databinding.ViewDataBinding  {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: all five views are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView borrowNameText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView capitalText;
    @NonNull
    private final android.widget.TextView addTimeText;
    // variables
    @Nullable
    private com.rd.zhongqipiaoetong.module.account.model.CashRecordMo cashRecord;
    /**
     * Created on the first pass that has a record and kept for the life of the binding.
     */
    @Nullable
    private CashRecordClickListener clickListener;
    /**
     * 0x1 marks a new record and 0x2 a full refresh; the value stays -1 until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountCashRecordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.borrowNameText = (android.widget.TextView) bindings[1];
        this.borrowNameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.capitalText = (android.widget.TextView) bindings[3];
        this.capitalText.setTag(null);
        this.addTimeText = (android.widget.TextView) bindings[4];
        this.addTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies inside the 0x3 mask, so every
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCashRecord((com.rd.zhongqipiaoetong.module.account.model.CashRecordMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashRecord(@Nullable com.rd.zhongqipiaoetong.module.account.model.CashRecordMo CashRecord) {
        this.cashRecord = CashRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.rd.zhongqipiaoetong.module.account.model.CashRecordMo getCashRecord() {
        return cashRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change made during the update triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        java.lang.String cashRecordBorrowName = null;
        com.rd.zhongqipiaoetong.module.account.model.CashRecordMo cashRecord = this.cashRecord;
        java.lang.String cashRecordAddTime = null;
        int cashRecordStatus = 0;
        java.lang.String cashRecordCapital = null;
        boolean cashRecordReturn = false;
        AccountCashRecordItemBinding.CashRecordClickListener clickListenerSetCashRecordCashRecord = null;
        java.lang.String cashRecordReturnStatus = null;
        java.lang.String javaLangStringCapitalTextCashRecordCapital = null;
        java.lang.String javaLangStringAddTimeTextCashRecordAddTime = null;
        int javaLangStringStatusTextCashRecordReturnTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the listener stays null and status stays 0, so the row shows
                // the not-returned text in grey and the root's click listener is set to null
                // below.
                if (cashRecord != null) {
                    // read cashRecord.addTime
                    cashRecordAddTime = cashRecord.getAddTime();
                    // read cashRecord.status
                    cashRecordStatus = cashRecord.getStatus();
                    // read cashRecord.capital
                    cashRecordCapital = cashRecord.getCapital();


                    // The listener is created lazily and then reused; setCashRecord only swaps the
                    // record it points at.
                    if(clickListener == null) {
                        clickListener = new CashRecordClickListener();
                    }
                    clickListener.setCashRecord(cashRecord);
                    clickListenerSetCashRecordCashRecord = clickListener;
                    // read cashRecord.borrowName
                    cashRecordBorrowName = cashRecord.getBorrowName();
                }


                // read FormatUtils.formatTime(cashRecord.addTime)
                javaLangStringAddTimeTextCashRecordAddTime = FormatUtils.formatTime(cashRecordAddTime);
                // read (cashRecord.status) == (1)
                cashRecordReturn = (cashRecordStatus) == (1);
                // read FormatUtils.formatMoney(cashRecord.capital)
                javaLangStringCapitalTextCashRecordCapital = FormatUtils.formatMoney(cashRecordCapital);
            // These bits mark which branch the next choice takes, in the local copy only;
            // mDirtyFlags is not changed. Status 1 sets 0x8 and shows product_had_return, while
            // status 0, 2 or any other value sets 0x4 and shows product_no_return.
            if((dirtyFlags & 0x3L) != 0) {
                if(cashRecordReturn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (cashRecord.status) == (1) ? @string/product_had_return : @string/product_no_return
                cashRecordReturnStatus = cashRecordReturn ? getRoot().getResources().getString(R.string.product_had_return) : getRoot().getResources().getString(R.string.product_no_return);
            // Same marking for the color choice: status 1 sets 0x20 and uses text_red, any other
            // status sets 0x10 and uses text_grey.
            if((dirtyFlags & 0x3L) != 0) {
                if(cashRecordReturn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (cashRecord.status) == (1) ? @color/text_red : @color/text_grey
                javaLangStringStatusTextCashRecordReturnTextColor = cashRecordReturn ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_red) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
        }

        // All views are written together on any 0x3 bit; the click listener goes on the root
        // layout, so a tap anywhere on the row reaches onItemClick.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.borrowNameText, cashRecordBorrowName);
                this.rootLayout.setOnClickListener(clickListenerSetCashRecordCashRecord);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cashRecordReturnStatus);
                // The color is set on every pass, so a reused row turns from red back to grey when
                // its new record has a status other than 1.
                this.statusText.setTextColor(javaLangStringStatusTextCashRecordReturnTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.capitalText, javaLangStringCapitalTextCashRecordCapital);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, javaLangStringAddTimeTextCashRecordAddTime);
        }
    }
    // Listener Stub Implementations
    public static class CashRecordClickListener implements android.view.View.OnClickListener{
        /**
         * The record taps are forwarded to, replaced on each pass that has a record.
         */
        private CashRecordMo cashRecord;

        public CashRecordClickListener setCashRecord(CashRecordMo cashRecord) {
            this.cashRecord = cashRecord;
            // Returns null for a null record, so the result can serve directly as either a
            // listener or none.
            return this.cashRecord == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the record's onItemClick.
            this.cashRecord.onItemClick(arg0);
        }
    }
    @NonNull
    public static AccountCashRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCashRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates account_cash_record_item and returns its binding, attaching to
        // root only when attachToRoot is true.
        return (AccountCashRecordItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_cash_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountCashRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCashRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.account_cash_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static AccountCashRecordItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCashRecordItemBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/account_cash_record_item_0; any other
        // view fails here with a RuntimeException naming the tag found.
        if (!"layout/account_cash_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCashRecordItemBinding(bindingComponent, view);
    }
}
