/*
 * Fills an in-progress transfer row with the borrow name, the remaining capital and the add time,
 * and routes clicks on the recall view to the item. setItem() sets bit 0x1 and requests a rebind.
 * executeBindings() clears the flags and reads the item. It reuses the one RecallClickListener
 * kept in recallListener, points it at the current item, and updates the four views.
 * RecallClickListener carries a click on recallText to TransferMo.recallClick(View).
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * Binds one TransferMo to a row of account_transfering_list_item. Unlike the completed row, it has
 * a recall view and shows remainCapital. Bits: 0x1 item, 0x2 refresh set by invalidateAll().
 */
public class AccountTransferingItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView nameText;

    private final android.widget.TextView recallText;

    private final android.widget.TextView moneyText;

    private final android.widget.TextView timeText;

    // variables
    private TransferMo item;

    // listeners
    private RecallClickListener recallListener;

    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * Five tagged views are mapped, root first; each tag is cleared and invalidateAll() queues the
     * first pass once all fields are set.
     */
    public AccountTransferingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.recallText = (android.widget.TextView) bindings[2];
        this.recallText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[3];
        this.moneyText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and is inside the 0x3 mask, so the first pass always
                // updates every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only BR.transferMo is accepted; any other id returns false.
            case BR.transferMo :
                setItem((TransferMo) variable);
                return true;
        }
        return false;
    }

    public void setItem(TransferMo item) {
       this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transferMo);
        super.requestRebind();
    }
    public TransferMo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long itemAddTime = 0;
        java.lang.String itemBorrowName = null;
        RecallClickListener itemRecallV2ModelOnClick = null;
        double itemRemainCapital = 0;
        com.rd.zhongqipiaoetong.module.account.model.TransferMo item = this.item;

        java.lang.String formattedRemainCapital = null;
        java.lang.String formattedAddTime = null;
        java.lang.String transferMoneyText = null;
        int textBlackColor = 0;

        // Mask 0x3 covers the item bit and the refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only a non-null item yields a listener. With null, itemRecallV2ModelOnClick
                // stays null and the apply step removes recallText's click handler.
                if (item != null) {
                    // read item.addTime
                    itemAddTime = item.getAddTime();
                    // read item.borrowName
                    itemBorrowName = item.getBorrowName();
                    // read item::recallClick
                    RecallClickListener itemRecallReference = recallListener;
                    // One listener is created on first use and kept in recallListener. Later
                    // passes reuse it and only change its target item.
                    if (itemRecallReference == null) {
                        itemRecallV2ModelOnClick = new RecallClickListener();
                        recallListener = itemRecallV2ModelOnClick;
                    }
                    else {
                        itemRecallV2ModelOnClick = itemRecallReference;
                    }
                    // Because setItem() returns the listener itself for a non-null item, the value
                    // returned here is the one installed on recallText.
                    itemRecallV2ModelOnClick = itemRecallV2ModelOnClick.setItem(item);
                    // read item.remainCapital
                    itemRemainCapital = item.getRemainCapital();
                }


                // read FormatUtils.formatMoney(item.remainCapital)
                formattedRemainCapital = FormatUtils.formatMoney(itemRemainCapital);
                // read FormatUtils.formatTime(item.addTime)
                formattedAddTime = FormatUtils.formatTime(itemAddTime);
                // read @color/text_black
                textBlackColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black);
                // read getRoot().getResources().getString(R.string.transfer_record_money, FormatUtils.formatMoney(item.remainCapital))
                transferMoneyText = getRoot().getResources().getString(R.string.transfer_record_money, formattedRemainCapital);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, itemBorrowName);
                this.recallText.setOnClickListener(itemRecallV2ModelOnClick);
                // remainCapital, not bondCapital, fills transfer_record_money in this row. With a
                // null item, formatMoney receives 0.0.
                ViewBindingAdapters.setTextAndColor(this.moneyText, textBlackColor, transferMoneyText);
                TextViewBindingAdapter.setText(this.timeText, formattedAddTime);
        }
    }
    // Listener Stub Implementations
    public static class RecallClickListener implements android.view.View.OnClickListener{
        private TransferMo value;
        @Override
        public void onClick(android.view.View arg0) {
            // Calls recallClick on the item set most recently, so a reused row forwards to its
            // current item, not the first one it was bound to.
            this.value.recallClick(arg0);
        }
        public RecallClickListener setItem(TransferMo value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the click handler with the same
            // assignment that installs it.
            return this.value == null ? null : this;
        }
    }
    public static AccountTransferingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountTransferingItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_transfering_list_item, root, attachToRoot, bindingComponent);
    }
    public static AccountTransferingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferingItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_transfering_list_item, null, false), bindingComponent);
    }
    public static AccountTransferingItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferingItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and is rejected with that tag in
        // the message.
        if (!"layout/account_transfering_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferingItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
