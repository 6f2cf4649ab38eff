/*
 * Binds the account loan content layout to a LoanViewModel. It fills a repayment line, a clickable
 * view and a RecyclerView of borrow entries. Setting the view model, or a whole-object change to
 * its observed loan field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits and rewrites only the views whose inputs they cover. Each pass that
 * touches the data points the single observer slot at the current viewModel.loan, and the static
 * bind methods reject any view that does not carry this layout's tag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.LoanMo;

import java.util.List;

public class LoanContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView repaymentView;
    private final TextView clickView;
    private final RecyclerView listView;
    private LoanViewModel viewModel;
    /**
     * Created on the first pass that has a non-null view model, then reused; each such pass points
     * it at the current model.
     */
    private LoanContentClickListener clickListener;

    public LoanContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observer slot; executeBindings uses slot 0 for
        // viewModel.loan.
        super(bindingComponent, root, 1);
        // Maps the four tagged views of the root into an array indexed 0 to 3, read in order
        // below; each tag is cleared once its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repaymentView = (TextView) bindings[1];
        this.repaymentView.setTag(null);
        this.clickView = (TextView) bindings[2];
        this.clickView.setTag(null);
        this.listView = (RecyclerView) bindings[3];
        this.listView.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, which every mask in executeBindings includes, so the first
        // pass runs every branch, including the layout-manager one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 4 is bit 2, which all three masks (0x7, 0x6, 0x4) contain,
            // so every branch runs whatever other bits were set before.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter, a field change or invalidateAll, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((LoanViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoanViewModel ViewModel) {
        // No observer is registered here. executeBindings() points slot 0 at viewModel.loan on the
        // next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 (0x2) is inside the 0x7 and 0x6 masks but not 0x4, so a new model rewrites the
            // text, the list and the click listener without replacing the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LoanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(
            int index, final Object variable, final int fieldId) {
        // Slot 0 is the only slot this binding registers; notifications for any other index return
        // false.
        switch (index) {
            case 0:
                return onChangeLoanObservable((android.databinding.ObservableField<LoanMo>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeLoanObservable(android.databinding.ObservableField<LoanMo> loanObservable, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // leaves the flags as they were.
        switch (fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        List loanBorrowList = null;
        LoanContentClickListener viewModelSetModelLoanViewModel = null;
        java.lang.String loanRepaymentMe0RepaymentValue1ResourcesGetStringR = null;
        java.lang.String loanRepayment1 = null;
        LoanMo loanObservableGet = null;
        unnamed.BindingViewHolder viewModelGetLoan2ViewModel = null;
        java.lang.String loanRepaymentMe0Repayment = null;
        unnamed.LoanViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<LoanMo> loanObservable = null;

        // 0x7 covers all three bits, so a loan change, a new model or a full invalidate recomputes
        // the repayment text and the list inputs. With a null model every input stays null and the
        // slot 0 registration is cleared, yet formatNumber and the loan_repayment string are still
        // called with a null repayment.
        if ((dirtyFlags & 0x7L) != 0) {


            // A loan change alone skips this, since 0x1 & 0x6 is 0; the click listener depends
            // only on the model.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.setModel(viewModel)
                if (clickListener == null) {
                    clickListener = new LoanContentClickListener();
                }
                // setModel returns the listener itself for a non-null model, so clicks on
                // clickView reach viewModel.onClick.
                viewModelSetModelLoanViewModel = clickListener.setModel(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.loan
                loanObservable = viewModel.loan;
                // read viewModel.viewHolder
                viewModelGetLoan2ViewModel = viewModel.viewHolder;
            }
            // Runs even when loanObservable is null, which drops the previous registration;
            // otherwise later whole-object changes to the new loan field come back through
            // onFieldChange with index 0.
            updateRegistration(0, loanObservable);


            if (loanObservable != null) {
                // read viewModel.loan.get()
                loanObservableGet = loanObservable.get();
            }


            // borrowList and repayment stay null when the loan field holds nothing. The repayment
            // is then passed through FormatUtils.formatNumber and used as the format argument of
            // the loan_repayment string resource.
            if (loanObservableGet != null) {
                // read viewModel.loan.get().borrowList
                loanBorrowList = loanObservableGet.getBorrowList();
                // read viewModel.loan.get().repayment
                loanRepaymentMe0Repayment = loanObservableGet.getRepayment();
            }


                // read com.rd.zhongqipiaoetong.utils.FormatUtils.formatNumber(viewModel.loan.get().repayment)
                loanRepaymentMe0RepaymentValue1ResourcesGetStringR = com.rd.zhongqipiaoetong.utils.FormatUtils.formatNumber((Object) loanRepaymentMe0Repayment);


                // read @string/loan_repayment
                loanRepayment1 = getRoot().getResources().getString(R.string.loan_repayment, loanRepaymentMe0RepaymentValue1ResourcesGetStringR);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list gets an item-view factory built from viewModel.viewHolder, and no list or
            // item-change listener.
            ViewBindingAdapters.setText(this.repaymentView, loanRepayment1);
            ViewBindingAdapters.bindRecyclerView(this.listView, ViewBindingAdapters.createItemView(viewModelGetLoan2ViewModel), loanBorrowList, (ListListener) null, (ListAdapterCallbacks.ItemChangeListener) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the model is null, which removes any earlier listener from
            // clickView.
            this.clickView.setOnClickListener(viewModelSetModelLoanViewModel);
        }
        // Only invalidateAll sets bit 2, so a new layout manager from LayoutManagerFactory is set
        // on the pass after construction and after each later invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.bindLayoutManager(this.listView, LayoutManagerFactory.create());
        }
    }

    /**
     * setModel returns null for a null model, so executeBindings attaches this listener only while
     * it holds a model; onClick hands the clicked view to model.onClick.
     */
    public static class LoanContentClickListener implements android.view.View.OnClickListener{
        private LoanViewModel model;
        public LoanContentClickListener setModel(LoanViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onClick(arg0);
        }
    }
    // bit 0: loan changed, bit 1: viewModel changed, bit 2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static LoanContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root with the given binding component.
     */
    public static LoanContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the account_loan_content layout and returns its binding, cast
        // to this class.
        return (LoanContentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_content, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at root. The returned binding is not bound to any data.
     */
    public static LoanContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.account_loan_content, null, false), bindingComponent);
    }

    public static LoanContentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's layout tag must match this layout exactly; a view from another layout, or one
        // with no tag, leads to the RuntimeException below, which names the tag found.
        if ("layout/account_loan_content_0".equals(view.getTag())) {
            return new LoanContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
