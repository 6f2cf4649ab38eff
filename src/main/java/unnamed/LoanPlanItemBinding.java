/*
 * Binds one loan-plan list row to a JieKuanMo. It shows a name, a status whose color follows the
 * statusColor flag, two formatted amounts, a round progress bar and a click handler on the whole
 * row. The item itself is registered as an observable in slot 0, so a whole-object change on it
 * sets a dirty bit, just as calling setJieKuanMo does. executeBindings copies and clears the bits.
 * When either bit is set, it reads every field again, formats the amounts and the percentage, and
 * rewrites all the views together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanMo;
import com.rd.zhongqipiaoetong.view.RoundProgressBar;

public class LoanPlanItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only public view field; it is mapped from index 5.
     */
    public final RoundProgressBar progressBar;
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView statusView;
    private final TextView amountBorrowView;
    private final TextView amountInvestedView;
    private JieKuanMo jieKuanMo;
    /**
     * Made on the first pass with a non-null item and reused for later items.
     */
    private LoanPlanClickListener clickListener;

    public LoanPlanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, which setJieKuanMo fills with the item itself.
        super(bindingComponent, root, 1);
        // Six tagged views, from index 0 (the root layout) to index 5 (the progress bar); each tag
        // is cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.progressBar = (RoundProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.amountBorrowView = (TextView) bindings[3];
        this.amountBorrowView.setTag(null);
        this.amountInvestedView = (TextView) bindings[4];
        this.amountInvestedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. With the 0x3 masks in executeBindings it causes the same full rewrite as
            // bit 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.item is the only variable handled; other ids return false.
            case BR.item:
                setJieKuanMo((JieKuanMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setJieKuanMo(JieKuanMo JieKuanMo) {
        // Registering first moves slot 0 from the previous item to this one, or clears it for
        // null, so only the current item's changes reach onChangeJieKuanMo.
        updateRegistration(0, JieKuanMo);
        this.jieKuanMo = JieKuanMo;
        synchronized (this) {
            // Bit 0 alone is enough for a full rewrite under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public JieKuanMo getJieKuanMo() {
        return jieKuanMo;
    }

    @Override
    protected boolean onFieldChange(
            int index, final Object variable, final int fieldId) {
        switch (index) {
            case 0:
                return onChangeJieKuanMo((JieKuanMo) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeJieKuanMo(JieKuanMo jieKuanMo, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row dirty; a notification for any other field id returns
            // false, and the row is not refreshed for it.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String jiekuanmoStatus = null;
        java.lang.String amountBorrowMe0JiekuanmoAmountBorrowValue = null;
        int jiekuanmoStatusColorRedRedTextTextBlack = 0;
        String progressBarProgressJiekuanmoProgressPercentage = null;
        LoanPlanClickListener jiekuanmoSetModelJiekuanmo = null;
        java.lang.String jiekuanmoName = null;
        JieKuanMo jiekuanmo = jieKuanMo;
        String amountInvestedMeJiekuanmoAmountInvestedValue = null;
        boolean jiekuanmoStatusColor = false;
        java.lang.String amountBorrowMeJiekuanmoAmountBorrowValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every string stays null, statusColor stays false and no listener is
            // attached. The formatting below still runs on the null strings, and the status color
            // falls to text_black.
            if (jiekuanmo != null) {
                // read jiekuanmo.status
                jiekuanmoStatus = jiekuanmo.getStatus();
                // read jiekuanmo.amountBorrow
                amountBorrowMeJiekuanmoAmountBorrowValue = jiekuanmo.getAmountBorrow();
                // read jiekuanmo.statusColor
                jiekuanmoStatusColor = jiekuanmo.getStatusColor();
                // read jiekuanmo.progressPercentage
                progressBarProgressJiekuanmoProgressPercentage = jiekuanmo.getProgressPercentage();
                // read jiekuanmo.setModel(jiekuanmo)
                if (clickListener == null) {
                    clickListener = new LoanPlanClickListener();
                }
                // setModel returns this listener for a non-null item, so clicks on the row go to
                // the item's click method.
                jiekuanmoSetModelJiekuanmo = clickListener.setModel(jiekuanmo);
                // read jiekuanmo.name
                jiekuanmoName = jiekuanmo.getName();
                // read jiekuanmo.amountInvested
                amountInvestedMeJiekuanmoAmountInvestedValue = jiekuanmo.getAmountInvested();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (jiekuanmoStatusColor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(jiekuanmo.amountBorrow)
                amountBorrowMe0JiekuanmoAmountBorrowValue = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) amountBorrowMeJiekuanmoAmountBorrowValue);
                // read jiekuanmo.statusColor ? @color/red_btn : @color/text_black
                jiekuanmoStatusColorRedRedTextTextBlack = jiekuanmoStatusColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.red_btn) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black);
                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(jiekuanmo.progressPercentage)
                progressBarProgressJiekuanmoProgressPercentage = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) progressBarProgressJiekuanmoProgressPercentage);
                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(jiekuanmo.amountInvested)
                amountInvestedMeJiekuanmoAmountInvestedValue = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) amountInvestedMeJiekuanmoAmountInvestedValue);
        }
        // The progress bar gets the formatted percentage string. statusView's color is red_btn
        // when statusColor is true and text_black otherwise, looked up from resources through
        // DynamicUtil.
        if ((dirtyFlags & 0x3L) != 0) {

            RoundProgressBar.bindProgress(this.progressBar, progressBarProgressJiekuanmoProgressPercentage, (String) null, false);
            // Null when there is no item, which removes any earlier click listener from the row.
            this.rootLayout.setOnClickListener(jiekuanmoSetModelJiekuanmo);
            ViewBindingAdapters.setText(this.nameView, jiekuanmoName);
            ViewBindingAdapters.setText(this.statusView, jiekuanmoStatus);
            // Set on each pass that rewrites the row, so an item whose statusColor turns false
            // goes back to text_black.
            this.statusView.setTextColor(jiekuanmoStatusColorRedRedTextTextBlack);
            ViewBindingAdapters.setText(this.amountBorrowView, amountBorrowMe0JiekuanmoAmountBorrowValue);
            ViewBindingAdapters.setText(this.amountInvestedView, amountInvestedMeJiekuanmoAmountInvestedValue);
        }
    }

    /**
     * Forwards a click to the held item's click method. setModel returns null for a null item, so
     * executeBindings never attaches a listener that holds no item.
     */
    public static class LoanPlanClickListener implements View.OnClickListener{
        private JieKuanMo model;
        public LoanPlanClickListener setModel(JieKuanMo model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.click(arg0);
        }
    }
    // bit 0: jieKuanMo changed, bit 1: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static LoanPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root with the given binding component.
     */
    public static LoanPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates account_jiekuanjihua_item through DataBindingUtil and returns its binding, cast
        // to this class.
        return (LoanPlanItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_jiekuanjihua_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at root. The returned binding is not bound to any data.
     */
    public static LoanPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanPlanItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.account_jiekuanjihua_item, null, false), bindingComponent);
    }

    public static LoanPlanItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanPlanItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for account_jiekuanjihua_item becomes a binding; other views throw,
        // with their tag in the message.
        if ("layout/account_jiekuanjihua_item_0".equals(view.getTag())) {
            return new LoanPlanItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
