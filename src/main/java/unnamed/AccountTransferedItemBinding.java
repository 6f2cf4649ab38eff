/*
 * Fills a completed-transfer row with the borrow name, the bond capital as a money string and the
 * add time. setItem() sets bit 0x1 and invalidateAll() sets bit 0x4, and each requests a rebind.
 * executeBindings() then reads the item under mask 0x5 and formats the values through FormatUtils
 * and the transfer_record_money string. It sets the three text views, with the money text also
 * getting the text_black color.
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
 * Binds one TransferMo to a row of account_transfered_list_item. Bits: 0x1 item, 0x2 handler, 0x4
 * the refresh set by invalidateAll().
 */
public class AccountTransferedItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView nameText;

    private final android.widget.TextView moneyText;

    private final android.widget.TextView timeText;

    // variables
    private TransferMo item;

    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * Four tagged views are mapped, root first; invalidateAll() at the end queues the first pass
     * after every field is assigned.
     */
    public AccountTransferedItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[2];
        this.moneyText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit here is 0x4, not 0x2 as in the other row bindings, because bit 1
                // is taken by the handler in the flag mapping.
                dirtyFlags = 0x4L;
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
            // The item arrives under BR.transferMo, and setItem() reports its change under the
            // same id.
            case BR.transferMo :
                setItem((TransferMo) variable);
                return true;
            case BR.transferVm :
                // the handler is accepted but not bound
                return true;
        }
        return false;
    }

    public void setHandler(SellingBondListViewModel Handler) {
       // not used, ignore
    }
    public SellingBondListViewModel getHandler() {
        return null;
    }

    public void setItem(TransferMo item) {
       // Only the flag update is locked; the views are refreshed later by executeBindings(), not
       // during this call.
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
            // Taking and clearing the flags together keeps a setItem() that arrives mid-pass from
            // being lost; it sets a new bit for the next pass.
            this.dirtyFlags = 0;
        }
        long itemAddTime = 0;
        java.lang.String itemBorrowName = null;
        double itemBondCapital = 0;
        com.rd.zhongqipiaoetong.module.account.model.TransferMo item = this.item;

        java.lang.String formattedBondCapital = null;
        java.lang.String formattedAddTime = null;
        java.lang.String transferMoneyText = null;
        int textBlackColor = 0;

        // Mask 0x5 tests only the item bit and the refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, bondCapital stays 0.0, addTime stays 0 and the name stays
                // null. The formatters still run on those defaults, so moneyText and timeText get
                // formatted strings and nameText gets null.
                if (item != null) {
                    // read item.addTime
                    itemAddTime = item.getAddTime();
                    // read item.borrowName
                    itemBorrowName = item.getBorrowName();
                    // read item.bondCapital
                    itemBondCapital = item.getBondCapital();
                }


                // read FormatUtils.formatMoney(item.bondCapital)
                formattedBondCapital = FormatUtils.formatMoney(itemBondCapital);
                // read FormatUtils.formatTime(item.addTime)
                formattedAddTime = FormatUtils.formatTime(itemAddTime);
                // read @color/text_black
                textBlackColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black);
                // read getRoot().getResources().getString(R.string.transfer_record_money, FormatUtils.formatMoney(item.bondCapital))
                transferMoneyText = getRoot().getResources().getString(R.string.transfer_record_money, formattedBondCapital);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, itemBorrowName);
                // The color resource is read again on every pass and passed with the money string
                // to setTextAndColor. That string is transfer_record_money filled with
                // formatMoney(bondCapital).
                ViewBindingAdapters.setTextAndColor(this.moneyText, textBlackColor, transferMoneyText);
                TextViewBindingAdapter.setText(this.timeText, formattedAddTime);
        }
    }
    public static AccountTransferedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountTransferedItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_transfered_list_item, root, attachToRoot, bindingComponent);
    }
    public static AccountTransferedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferedItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind() gets the bare root and checks its tag before wrapping
        // it.
        return bind(inflater.inflate(R.layout.account_transfered_list_item, null, false), bindingComponent);
    }
    public static AccountTransferedItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferedItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag and is rejected here with that
        // tag in the message.
        if (!"layout/account_transfered_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferedItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
