/*
 * Binds one recharge record to a row that shows its status, amount and time. setItem stores the
 * record and marks bit 0x1, and invalidateAll marks 0x2. executeBindings treats the two bits
 * alike: it formats the record's add time, status and cash through FormatUtils and writes all
 * three texts. The record is not observed, so later changes inside it reach the views only through
 * another setItem or invalidateAll.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.RechargeRecordMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountRechargeRecordItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final android.widget.TextView statusText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView amountText;
    private final android.widget.TextView timeText;
    // variables
    private RechargeRecordMo item;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public AccountRechargeRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable local fields; the item variable is the only input.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then status, amount and time at 1 to 3.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes all three texts even before
            // an item is set.
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            // The item's variable id. Any other id returns false.
            case BR.item:
                setItem((RechargeRecordMo) variable);
                return true;
        }
        return false;
    }

    /**
     * Example: setItem(record) sets 0x1, and the next pass sees 0x1 & 0x3 != 0, so it rewrites all
     * three texts. setItem(null) does the same with null inputs.
     */
    public void setItem(RechargeRecordMo item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public RechargeRecordMo getItem() {
        return item;
    }

    /**
     * No observables are registered, so there is nothing to route.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RechargeRecordMo item = this.item;

        String statusValue = null;
        String amountValue = null;
        String timeValue = null;
        // Both bits share one mask, so a new item and an invalidation each recompute all three
        // values together.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemCash = null;
            String itemStatus = null;
            String itemAddTime = null;
            // With a null item the getters are skipped, and null goes to each formatter.
            if (item != null) {
                itemAddTime = item.getAddTime();
                itemStatus = item.getStatus();
                itemCash = item.getCash();
            }
            timeValue = FormatUtils.formatTime((Object) itemAddTime);
            statusValue = FormatUtils.formatStatus((Object) itemStatus);
            String cashValue = FormatUtils.formatMoney((Object) itemCash);
            // The amount text is the recharge_symbol resource formatted with the cash value that
            // formatMoney already produced.
            amountValue = getRoot().getResources().getString(R.string.recharge_symbol, cashValue);
        }
        // Same mask as the compute step, so the views are written only when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.statusText, statusValue);
            ViewBindingAdapters.setText(this.amountText, amountValue);
            ViewBindingAdapters.setText(this.timeText, timeValue);
        }
    }

    /**
     * Uses the default binding component; inflation with a parent goes through DataBindingUtil.
     */
    public static AccountRechargeRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountRechargeRecordItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_record_item, root, attachToRoot, bindingComponent);
    }

    public static AccountRechargeRecordItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then checks the root tag through bind.
     */
    public static AccountRechargeRecordItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_recharge_record_item, null, false), bindingComponent);
    }

    public static AccountRechargeRecordItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeRecordItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged layout/account_recharge_record_item_0.
        if (!"layout/account_recharge_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeRecordItemBinding(bindingComponent, view);
    }
}
