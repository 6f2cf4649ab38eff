/*
 * Shows one transferable holding as a list row with borrow name, yearly rate, remaining days and
 * transferable amount, all read from a single TransferMo. setTransfer records the change in
 * mDirtyFlags and requests a rebind, and executeBindings then reads the model, formats the values
 * and writes the four texts. No observables are watched, so a change inside TransferMo shows only
 * after setTransfer or invalidateAll. The static inflate and bind methods create the binding after
 * checking the root view's layout tag.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountCanTransferItemBinding extends android.databinding.ViewDataBinding  {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: all five views are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView borrowNameText;
    @NonNull
    private final android.widget.TextView rateText;
    @NonNull
    private final android.widget.TextView remainingTimeText;
    @NonNull
    private final android.widget.TextView transferMoneyText;
    // variables
    @Nullable
    private com.rd.zhongqipiaoetong.module.account.model.TransferMo transfer;
    /**
     * 0x1 marks a new transfer and 0x2 a full refresh; the value stays -1 until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountCanTransferItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        // Five binding slots: the root layout at 0 and the four texts at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.borrowNameText = (android.widget.TextView) bindings[1];
        this.borrowNameText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[2];
        this.rateText.setTag(null);
        this.remainingTimeText = (android.widget.TextView) bindings[3];
        this.remainingTimeText.setTag(null);
        this.transferMoneyText = (android.widget.TextView) bindings[4];
        this.transferMoneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies inside the 0x3 mask, so every
                // text is rewritten.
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
        // Only the transferMo id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.transferMo == variableId) {
            setTransfer((com.rd.zhongqipiaoetong.module.account.model.TransferMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransfer(@Nullable com.rd.zhongqipiaoetong.module.account.model.TransferMo Transfer) {
        this.transfer = Transfer;
        synchronized(this) {
            // 0x1 alone is enough to refresh every view, since all of them depend on the transfer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transferMo);
        super.requestRebind();
    }
    @Nullable
    public com.rd.zhongqipiaoetong.module.account.model.TransferMo getTransfer() {
        return transfer;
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
        com.rd.zhongqipiaoetong.module.account.model.TransferMo transfer = this.transfer;
        java.lang.String transferBorrowName = null;
        double transferRateYear = 0;
        int transferHoldDays = 0;
        double transferRemainCapital = 0;
        java.lang.String javaLangStringRemainingTimeTextTransferHoldDays = null;
        java.lang.String remainCapitalText = null;
        java.lang.String rateYearText = null;
        java.lang.String canTransferMoneyText = null;
        Spannable rateYearHighlighted = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null transfer the numbers stay 0 and the name null, yet the row is still
                // formatted: holdDays 0 goes into the remaining_time string and 0 into both
                // formatMoney calls.
                if (transfer != null) {
                    // read transfer.remainCapital
                    transferRemainCapital = transfer.getRemainCapital();
                    // read transfer.holdDays
                    transferHoldDays = transfer.getHoldDays();
                    // read transfer.borrowName
                    transferBorrowName = transfer.getBorrowName();
                    // read transfer.rateYear
                    transferRateYear = transfer.getRateYear();
                }


                // read FormatUtils.formatMoney(transfer.remainCapital)
                remainCapitalText = FormatUtils.formatMoney(transferRemainCapital);
                // read getRoot().getResources().getString(R.string.remaining_time, transfer.holdDays)
                javaLangStringRemainingTimeTextTransferHoldDays = getRoot().getResources().getString(R.string.remaining_time, transferHoldDays);
                // read FormatUtils.formatMoney(transfer.rateYear)
                rateYearText = FormatUtils.formatMoney(transferRateYear);
                // read getRoot().getResources().getString(R.string.can_transfer_money, FormatUtils.formatMoney(transfer.remainCapital))
                canTransferMoneyText = getRoot().getResources().getString(R.string.can_transfer_money, remainCapitalText);
                // read FormatUtils.highlight(FormatUtils.formatMoney(transfer.rateYear))
                rateYearHighlighted = FormatUtils.highlight(rateYearText);
        }

        // The rate text gets the highlighted Spannable, so its styling reaches the view, and both
        // remaining time and amount are drawn in the text_black color, looked up again on each
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.borrowNameText, transferBorrowName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rateYearHighlighted);
                // setTextAndColor receives the color first and then the already formatted string.
                ViewBindingAdapters.setTextAndColor(this.remainingTimeText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black), javaLangStringRemainingTimeTextTransferHoldDays);
                ViewBindingAdapters.setTextAndColor(this.transferMoneyText, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black), canTransferMoneyText);
        }
    }
    @NonNull
    public static AccountCanTransferItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCanTransferItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates account_can_transfer_list_item and returns its binding,
        // attaching to root only when attachToRoot is true.
        return (AccountCanTransferItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_can_transfer_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountCanTransferItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCanTransferItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.account_can_transfer_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AccountCanTransferItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountCanTransferItemBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/account_can_transfer_list_item_0; any
        // other view fails here with a RuntimeException naming the tag found.
        if (!"layout/account_can_transfer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountCanTransferItemBinding(bindingComponent, view);
    }
}
