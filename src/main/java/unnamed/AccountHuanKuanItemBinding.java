/*
 * Binds one repayment row to a HuanKuanMo item: borrower name, amount, repay text, due time, and a
 * status whose text color follows the item's repay-color flag. setHuanKuan registers on the item
 * and raises bit 0x1, an _all notification from the item raises the same bit, and invalidateAll
 * raises 0x2. When either bit is set, executeBindings reads the item, formats its values with
 * FormatUtils, and writes all five texts and both click listeners together. The listeners forward
 * taps on the name and status texts to the item's detailClick and repayClick.
 */
package unnamed;

import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountHuanKuanItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView borrowNameText;
    private final android.widget.TextView amountText;
    private final android.widget.TextView repayText;
    private final android.widget.TextView dueTimeText;
    private final android.widget.TextView statusText;
    // variables
    private com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo huanKuan;
    private DetailClickListener detailClickListener;
    private RepayClickListener repayClickListener;

    public AccountHuanKuanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, id 0, holds the item. The 6 views are indexed 0 to 5 in the order the
        // fields below are assigned, and each cast must match the layout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.borrowNameText = (android.widget.TextView) bindings[1];
        this.borrowNameText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.repayText = (android.widget.TextView) bindings[3];
        this.repayText.setTag(null);
        this.dueTimeText = (android.widget.TextView) bindings[4];
        this.dueTimeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues a first pass so the row is written before any item is set: texts come from
        // formatting null values, the status color is black and no listeners are attached.
        invalidateAll();
    }
    /**
     * The -1 start value is replaced by invalidateAll() before the constructor returns.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. Every mask in executeBindings is 0x3, so this bit does
                // exactly the same work as a new item.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the item id is accepted. Any other id returns false and leaves the row
            // unchanged.
            if (BR.item == variableId) {
                setHuanKuan((com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHuanKuan(com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo huanKuan) {
        // Registers before storing, so that change callbacks come from the new item and the
        // previous item is no longer watched. A null item just drops the watch.
        updateRegistration(0, huanKuan);
        this.huanKuan = huanKuan;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo getHuanKuan() {
        return huanKuan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHuanKuanChanged((com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo) observable, fieldId);
        }
        return false;
    }
    /**
     * Only _all raises a bit. A notification that names a single property returns false, so that
     * change does not refresh the row.
     */
    private boolean onHuanKuanChanged(com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo HuanKuan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statusString = null;
        java.lang.String repaymentTimeString = null;
        int statusTextColor = 0;
        java.lang.String borrowName = null;
        HuanKuanMo huanKuan = this.huanKuan;
        RepayClickListener huanKuanRepayClick = null;
        DetailClickListener huanKuanDetailClick = null;
        java.lang.String repaymentAmountString = null;
        java.lang.String repayString = null;

        // Both bits lead to the same full refresh. There is no per-field work, so any change
        // rewrites every view in the row.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String status = null;
            java.lang.String expectedRepaymentTime = null;
            java.lang.String repaymentAmount = null;
            boolean huanKuanGetRepayColor = false;

            // With a null item, every source value stays null, the color flag stays false and both
            // listeners stay null.
            if (huanKuan != null) {
                status = huanKuan.getStatus();
                // Each listener object is created once per binding and reused, and setHuanKuan
                // points it at the current item.
                huanKuanDetailClick = (((this.detailClickListener == null) ? (this.detailClickListener = new DetailClickListener()) : this.detailClickListener).setHuanKuan(huanKuan));
                expectedRepaymentTime = huanKuan.getExpectedRepaymentTime();
                huanKuanGetRepayColor = huanKuan.getRepayColor();
                huanKuanRepayClick = (((this.repayClickListener == null) ? (this.repayClickListener = new RepayClickListener()) : this.repayClickListener).setHuanKuan(huanKuan));
                repaymentAmount = huanKuan.getRepaymentAmount();
                repayString = huanKuan.getRepay();
                borrowName = huanKuan.getBorrowName();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(huanKuanGetRepayColor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Formatting runs even for a null item, so formatStatus, formatDate and formatMoney
            // receive null.
            statusString = FormatUtils.formatStatus(status);
            repaymentTimeString = FormatUtils.formatDate((Object) expectedRepaymentTime);
            // status text is blue when the repay color flag is set, black otherwise
            statusTextColor = ((huanKuanGetRepayColor) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.assets_blue)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black)));
            repaymentAmountString = FormatUtils.formatMoney((Object) repaymentAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, a null listener is set here, which clears any listener left from an
            // earlier item.
            this.borrowNameText.setOnClickListener(huanKuanDetailClick);
            ViewBindingAdapters.setText(this.borrowNameText, borrowName);
            ViewBindingAdapters.setText(this.amountText, repaymentAmountString);
            ViewBindingAdapters.setText(this.repayText, repayString);
            ViewBindingAdapters.setText(this.dueTimeText, repaymentTimeString);
            this.statusText.setOnClickListener(huanKuanRepayClick);
            ViewBindingAdapters.setText(this.statusText, statusString);
            // The color is resolved to an int through the root view before this point, so
            // setTextColor gets a color value rather than a resource id.
            this.statusText.setTextColor(statusTextColor);
        }
    }
    public static AccountHuanKuanItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHuanKuanItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates account_huankuan_item under root, attaching it only when attachToRoot is true,
        // and returns its binding.
        return (AccountHuanKuanItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_huankuan_item, root, attachToRoot, bindingComponent);
    }
    public static AccountHuanKuanItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHuanKuanItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.account_huankuan_item, null, false), bindingComponent);
    }
    public static AccountHuanKuanItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHuanKuanItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws, with the tag it has in the
        // message.
        if (!"layout/account_huankuan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountHuanKuanItemBinding(bindingComponent, view);
    }
    /**
     * onClick calls through value unchecked. setHuanKuan returns null for a null item, so
     * executeBindings() never attaches a listener holding null.
     */
    public static class RepayClickListener implements android.view.View.OnClickListener{
        private com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo value;
        /**
         * Returns this only for a non-null item, so executeBindings gets null, not a listener
         * without an item, when the row has no data.
         */
        public RepayClickListener setHuanKuan(com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.repayClick(arg0);
        }
    }
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo value;
        /**
         * Like RepayClickListener.setHuanKuan, this returns this only for a non-null item and null
         * otherwise.
         */
        public DetailClickListener setHuanKuan(com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.detailClick(arg0);
        }
    }
}
