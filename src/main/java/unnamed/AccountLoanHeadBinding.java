/*
 * Keeps the head's amount text in step with the presenter's loan field. Setting the view model, a
 * change of the watched loan, or invalidateAll each raise a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits, re-registers the listener on whatever
 * loan field the current view model has, and writes the formatted repayment. The static inflate
 * and bind methods all end in the constructor, which maps the views and invalidates everything so
 * that a first pass runs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.rd.zhongqipiaoetong.module.account.model.LoanMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * The head of the loan management screen: the amount still to repay, from the presenter's loan,
 * which is observed.
 */
public class AccountLoanHeadBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView repaymentText;
    // variables
    @Nullable
    private LoanManagePresenter viewModel;
    /**
     * All bits are set at first, so a pass before any change still counts as dirty. Bit 0x1 means
     * the view model was replaced, 0x2 that the loan field changed, and 0x4 that everything was
     * invalidated.
     */
    private long mDirtyFlags = -1L;

    public AccountLoanHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observables this binding watches: one, the loan
        // field, tracked as local field 0.
        super(bindingComponent, root, 1);
        // Two views are mapped: the root layout at index 0 and the repayment text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repaymentText = (TextView) bindings[1];
        this.repaymentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not or-ed: this one bit already makes the whole of executeBindings run,
            // since the pass tests against 0x7.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((LoanManagePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The new view model is only read on the next pass; its loan is registered there, not here.
     */
    public void setViewModel(@Nullable LoanManagePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LoanManagePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that lands during the pass raises a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanManagePresenter viewModel = this.viewModel;
        ObservableField<LoanMo> viewModelLoan = null;
        LoanMo viewModelLoanGet = null;
        String loanRepayment = null;
        // 0x7 covers all three bits, so the amount is recomputed for any cause; for example, after
        // a first pass a loan.set raises only 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loan
                viewModelLoan = viewModel.loan;
            }
            // Called even when the field is null, which moves the watch off the previous view
            // model's loan so a stale loan no longer marks this binding dirty.
            updateRegistration(0, viewModelLoan);
            if (viewModelLoan != null) {
                // read viewModel.loan.get()
                viewModelLoanGet = viewModelLoan.get();
            }
            if (viewModelLoanGet != null) {
                // read viewModel.loan.get().repayment
                loanRepayment = viewModelLoanGet.getRepayment();
            }
            // Before the loan arrives the amount reads as zero.
            ViewBindingAdapters.setText(this.repaymentText, FormatUtils.formatMoney(loanRepayment == null ? "0" : loanRepayment));
        }
    }

    @NonNull
    public static AccountLoanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountLoanHeadBinding>inflate(inflater, R.layout.account_loan_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountLoanHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_loan_head, null, false), bindingComponent);
    }

    @NonNull
    public static AccountLoanHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoanHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_loan_head layout carries this tag.
        if (!"layout/account_loan_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanHeadBinding(bindingComponent, view);
    }
}
