/*
 * Binds the loan management screen to the presenter's loan state, showing the loading view while
 * that state reports loading, and drives the included app bar binding along with its own. Dirty
 * bits in mDirtyFlags record why a pass is needed. executeBindings clears them, re-registers the
 * watched state object, hands it to the loading view and then flushes the app bar. invalidateAll
 * and hasPendingBindings both reach into the app bar, so the two bindings are refreshed and
 * reported as one.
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

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.PageLoadingView;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;
import com.rd.zhongqipiaoetong.view.pullToZoom.PullToZoomScrollViewEx;

/**
 * The loan management screen: the app bar over a pull-to-zoom scroll view that the activity fills
 * with the loan head, the loan content and the wave, covered by a loading view while the
 * presenter's loan state (observed) is loading.
 */
public class AccountLoanManageActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four binding slots; the root, slot 0, includes appbar_layout, whose binding lands in
        // slot 3 of the mapped array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {3}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PullToZoomScrollViewEx refreshLayout;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // variables
    @Nullable
    private LoanManagePresenter viewModel;
    /**
     * Starts with every bit set, so the screen counts as dirty until its first pass.
     */
    private long mDirtyFlags = -1L;

    public AccountLoanManageActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One watched observable: the presenter's loan state, local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (PullToZoomScrollViewEx) bindings[1];
        this.refreshLayout.setTag(null);
        this.loadingView = (PageLoadingView) bindings[2];
        this.loadingView.setTag(null);
        // Its tag is not cleared like the views above, because this slot holds the included
        // layout's binding, not a view.
        this.appBar = (AppbarLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is enough for a full pass; 0x1 stands for a new view model and 0x2 for
            // a change of the loan state.
            mDirtyFlags = 0x4L;
        }
        // The included app bar keeps its own flags, so it is invalidated separately, or it would
        // keep its stale values.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts too, even when this binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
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
            // Read and cleared in one locked step; a change arriving after this raises new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanManagePresenter viewModel = this.viewModel;
        EmptyState viewModelLoanViewModel = null;
        boolean loading = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loanViewModel
                viewModelLoanViewModel = viewModel.loanViewModel;
            }
            // Registering null when there is no view model drops the watch on the previous
            // presenter's state.
            updateRegistration(0, viewModelLoanViewModel);
            if (viewModelLoanViewModel != null) {
                // read viewModel.loanViewModel.loading
                loading = viewModelLoanViewModel.isLoading();
            }
            // The state is handed over even when null; with no view model, loading stays false and
            // setVisible is given false.
            this.loadingView.setEmptyState(viewModelLoanViewModel);
            ViewBindingAdapters.setVisible(this.loadingView, loading);
        }
        // Runs on every pass, whatever the dirty bits, so the app bar catches up whenever this
        // binding is executed.
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountLoanManageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoanManageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountLoanManageActBinding>inflate(inflater, R.layout.account_loan_manage_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountLoanManageActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoanManageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, then checked and bound; the four-argument inflate
        // instead lets DataBindingUtil attach to a given root.
        return bind(inflater.inflate(R.layout.account_loan_manage_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountLoanManageActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountLoanManageActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_loan_manage_act layout carries this tag.
        if (!"layout/account_loan_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanManageActBinding(bindingComponent, view);
    }
}
