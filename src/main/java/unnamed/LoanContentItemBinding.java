/*
 * Binds one row of the loan content list to a BorrowMo, filling a name, a status, two formatted
 * amounts and a round progress bar. The row registers no observers, so only setBorrowMo and
 * invalidateAll set dirty bits and request a rebind. executeBindings copies and clears the bits.
 * When either bit is set, it reads every field again and rewrites all five views together. The
 * static inflate and bind methods create instances and check the root's layout tag.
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
import com.rd.zhongqipiaoetong.module.account.model.BorrowMo;
import com.rd.zhongqipiaoetong.view.RoundProgressBar;

public class LoanContentItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView statusView;
    private final TextView allAmountView;
    private final TextView collectAmountView;
    private final RoundProgressBar progressBar;
    private BorrowMo borrowMo;

    public LoanContentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, so onFieldChange below has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0);
        // Maps the six tagged views, indices 0 to 5, to the fields assigned below, and clears each
        // tag after it is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.allAmountView = (TextView) bindings[3];
        this.allAmountView.setTag(null);
        this.collectAmountView = (TextView) bindings[4];
        this.collectAmountView.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. The 0x3 mask in executeBindings covers both bits, so an invalidate leads
            // to the same full rewrite as a new item.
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
        // The row variable is bound under BR.item; any other id returns false.
        switch (variableId) {
            case BR.item:
                setBorrowMo((BorrowMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBorrowMo(BorrowMo BorrowMo) {
        // Nothing is registered for observation. Only this setter and invalidateAll() mark the row
        // dirty, so edits inside an already-set BorrowMo appear only after one of them runs again.
        this.borrowMo = BorrowMo;
        synchronized (this) {
            // Bit 0 alone passes the 0x3 test in executeBindings, so every view is rewritten from
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public BorrowMo getBorrowMo() {
        return borrowMo;
    }

    @Override
    protected boolean onFieldChange(
            int index, final Object variable, final int fieldId) {
        // No observable is registered for this row, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBorrowMo call made during the pass sets
        // new bits and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String borrowMoStatusStr = null;
        java.lang.String borrowMoAllAmountMe0AllAmountValue = null;
        java.lang.String borrowMoName = null;
        java.lang.String borrowMoProgressPercentage = null;
        BorrowMo borrowMo = this.borrowMo;
        java.lang.String borrowMoCollectAmountMe0CollectAmountValue = null;
        java.lang.String borrowMoAllAmount = null;
        java.lang.String borrowMoCollectAmount = null;

        // Both bits trigger the same work, so a new item or an invalidate rewrites every view.
        // With a null borrowMo all five strings stay null, yet FormatUtils.format is still called
        // on the two null amounts before they are shown.
        if ((dirtyFlags & 0x3L) != 0) {


            // Values come from the getters as strings. The two amounts are formatted afterwards,
            // while the name, status and progress percentage are shown as read.
            if (borrowMo != null) {
                // read borrowMo.statusStr
                borrowMoStatusStr = borrowMo.getStatusStr();
                // read borrowMo.allAmount
                borrowMoAllAmount = borrowMo.getAllAmount();
                // read borrowMo.progressPercentage
                borrowMoProgressPercentage = borrowMo.getProgressPercentage();
                // read borrowMo.name
                borrowMoName = borrowMo.getName();
                // read borrowMo.collectAmount
                borrowMoCollectAmount = borrowMo.getCollectAmount();
            }


                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(borrowMo.allAmount)
                borrowMoAllAmountMe0AllAmountValue = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) borrowMoAllAmount);
                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(borrowMo.collectAmount)
                borrowMoCollectAmountMe0CollectAmountValue = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) borrowMoCollectAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes through ViewBindingAdapters.setText rather than calling
            // TextView.setText directly.
            ViewBindingAdapters.setText(this.nameView, borrowMoName);
            ViewBindingAdapters.setText(this.statusView, borrowMoStatusStr);
            ViewBindingAdapters.setText(this.allAmountView, borrowMoAllAmountMe0AllAmountValue);
            ViewBindingAdapters.setText(this.collectAmountView, borrowMoCollectAmountMe0CollectAmountValue);
            // The progress percentage string is passed without formatting, with null as the second
            // argument and false as the third.
            RoundProgressBar.bindProgress(this.progressBar, borrowMoProgressPercentage, (java.lang.String) null, false);
        }
    }
    // bit 0: borrowMo changed, bit 1: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static LoanContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root with the given binding component.
     */
    public static LoanContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates account_loan_content_item through DataBindingUtil and returns its binding, cast
        // to this class.
        return (LoanContentItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_content_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at root. The returned binding is not bound to any data.
     */
    public static LoanContentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanContentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.account_loan_content_item, null, false), bindingComponent);
    }

    public static LoanContentItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanContentItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for account_loan_content_item is accepted; any other view throws,
        // with the tag it carries in the message.
        if ("layout/account_loan_content_item_0".equals(view.getTag())) {
            return new LoanContentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
