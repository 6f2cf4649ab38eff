/*
 * Fills one row of the repaid list from a PendingPaymentMo. setItem sets bit 0x1 of mDirtyFlags
 * and requests a rebind. executeBindings then turns the item's name, period, amount and time into
 * four strings and passes each one to ViewBindingAdapters.setText. invalidateAll sets bit 0x2, and
 * the constructor calls it so the row is filled on the first pass. No field of the item is
 * observed, so editing the same item object changes the row only after setItem or invalidateAll
 * runs again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.PendingPaymentMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * One period of the repayment plan that has been paid back: the product, the period, the amount and
 * the day it was paid.
 */
public class AccountPendingPaymentRepaidItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView borrowNameText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView timeText;
    // variables
    @Nullable
    private PendingPaymentMo item;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountPendingPaymentRepaidItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, since nothing on the item is watched.
        super(bindingComponent, root, 0);
        // mapBindings fills five slots, the root and four texts, from their binding tags, and each
        // tag is cleared once its view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.borrowNameText = (TextView) bindings[1];
        this.borrowNameText.setTag(null);
        this.periodText = (TextView) bindings[2];
        this.periodText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        // Keeps this binding on the root view, where DataBindingUtil looks for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh sets 0x2, which the 0x3 mask in executeBindings catches.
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
        // No included layout exists, so pending work means only this binding's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                setItem((PendingPaymentMo) variable);
                break;
            default:
                // An id other than BR.item returns false and is ignored.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable PendingPaymentMo item) {
        this.item = item;
        synchronized(this) {
            // Taken under the same lock executeBindings uses; the OR keeps earlier pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PendingPaymentMo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the read keeps a bit set mid-pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass works on one item.
        PendingPaymentMo item = this.item;
        String itemBorrowName = null;
        String periodText = null;
        String amountText = null;
        String timeText = null;
        // Either bit, a new item or a full refresh, rewrites all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.borrowName
                itemBorrowName = item.getBorrowName();
                // read item.period
                periodText = getRoot().getResources().getString(R.string.payment_period, item.getPeriod());
                // read item.repaymentAmount
                amountText = FormatUtils.formatMoney(item.getRepaymentAmount());
                // read item.repaymentTime
                timeText = FormatUtils.formatDate(item.getRepaymentTime());
            }
            // A null item still reaches each setText call with null, so the adapter decides how an
            // empty row looks.
            ViewBindingAdapters.setText(this.borrowNameText, itemBorrowName);
            ViewBindingAdapters.setText(this.periodText, periodText);
            ViewBindingAdapters.setText(this.amountText, amountText);
            ViewBindingAdapters.setText(this.timeText, timeText);
        }
    }

    @NonNull
    public static AccountPendingPaymentRepaidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPendingPaymentRepaidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns this layout's binding.
        return DataBindingUtil.<AccountPendingPaymentRepaidItemBinding>inflate(inflater, R.layout.account_pending_payment_repaid_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountPendingPaymentRepaidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPendingPaymentRepaidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind's tag check.
        return bind(inflater.inflate(R.layout.account_pending_payment_repaid_item, null, false), bindingComponent);
    }

    @NonNull
    public static AccountPendingPaymentRepaidItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPendingPaymentRepaidItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_pending_payment_repaid_item layout carries this tag.
        if (!"layout/account_pending_payment_repaid_item_0".equals(view.getTag())) {
            // Raised for any view that is not this layout's root, for example a row inflated from
            // the pending layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountPendingPaymentRepaidItemBinding(bindingComponent, view);
    }
}
