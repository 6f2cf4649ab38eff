/*
 * Binds the experience-money choice screen, product_choice_exp, to an ExperienceSelectViewModel
 * and to the included appbar_layout. setViewModel sets bit 0x1 and asks for a rebind. The three
 * observables read from the model (loadState, refreshHandler and selectedAmount) are watched
 * through updateRegistration, and a change to one sets only its own bit through onFieldChange.
 * executeBindings reruns only the blocks whose masks meet the dirty bits, so a change of the
 * amount rewrites only the summary. invalidateAll, hasPendingBindings and each pass also reach
 * into the appbar binding, so the toolbar updates together with the screen.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;
import com.rd.zhongqipiaoetong.view.PageLoadingView;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Choosing experience money for an investment: the experience money in a list (a tap checks or
 * unchecks one), the amount chosen, which is observed, and the button that returns the choice.
 */
public class ProductChoiceExpBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // There are seven bound views in all. The root, at index 0, includes appbar_layout, whose
        // binding lands at index 6 of the mapped array.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {6}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final NoDoubleClickButton confirmButton;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private ConfirmClickListener confirmListener;
    // variables
    @Nullable
    private ExperienceSelectViewModel viewModel;
    /**
     * The bits are 0x1 view model, 0x2 loadState, 0x4 refreshHandler, 0x8 selectedAmount and 0x10
     * invalidateAll. The start value -1 is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ProductChoiceExpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observables this binding can watch, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (TextView) bindings[1];
        this.summaryText.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[2];
        this.confirmButton.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.loadingView = (PageLoadingView) bindings[5];
        this.loadingView.setTag(null);
        // Index 6 holds the included layout's binding rather than a view, which is why it is cast
        // to AppbarLayoutBinding.
        this.appBar = (AppbarLayoutBinding) bindings[6];
        setRootTag(root);
        // The first pass has no view model: the amount shown is 0 formatted, the loading view is
        // hidden, and the refresh frame is disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated along with this screen, so its bindings are redone
        // as well.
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
        // Pending work in the toolbar counts as pending for the whole screen.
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
                setViewModel((ExperienceSelectViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExperienceSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the pass. The new model's observables are registered there,
        // replacing the old model's.
        super.requestRebind();
    }

    @Nullable
    public ExperienceSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Local id 0 is the loadState registered in executeBindings, and maps to bit 0x2.
            // Returning true makes the base class schedule a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Local id 1 is the refreshHandler field, bit 0x4.
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // Local id 2 is selectedAmount, bit 0x8.
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        // An unknown id sets no bit and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change arriving mid-pass marks
            // the next pass.
            mDirtyFlags = 0;
        }
        final ExperienceSelectViewModel viewModel = this.viewModel;
        EmptyState viewModelLoadState = null;
        boolean viewModelLoadStateLoading = false;
        ObservableField<PtrRefreshHandler> viewModelRefreshHandler = null;
        PtrRefreshHandler viewModelRefreshHandlerGet = null;
        // 0x13 means a new model, a loadState change or invalidateAll. For example, an amount
        // change alone gives 0x8, and 0x8 & 0x13 is 0, so this block is skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadState
                viewModelLoadState = viewModel.loadState;
            }
            // Registering the current loadState, or null, replaces whatever id 0 watched before,
            // so a previous model's state no longer triggers rebinds.
            updateRegistration(0, viewModelLoadState);
            if (viewModelLoadState != null) {
                // read viewModel.loadState.loading
                viewModelLoadStateLoading = viewModelLoadState.isLoading();
            }
        }
        // 0x15 means a new model, a refreshHandler change or invalidateAll.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshHandler
                viewModelRefreshHandler = viewModel.refreshHandler;
            }
            // The field itself is watched, so putting a new handler into it reruns this block and
            // the one at the handler's use.
            updateRegistration(1, viewModelRefreshHandler);
            if (viewModelRefreshHandler != null) {
                // read viewModel.refreshHandler.get()
                viewModelRefreshHandlerGet = viewModelRefreshHandler.get();
            }
        }
        // 0x11 means only a new model or invalidateAll rebuild the list. With no view model, the
        // recycler is left as it is.
        if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
            // The rows are the items, each shown as the row chooser says. The adapter made on the
            // first pass stays; a later list only hands it its items.
            if (this.recyclerView.getLayoutManager() == null) {
                // A layout manager is set only when the recycler has none, so later view models
                // keep the first one.
                ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            }
            // The column count is reapplied from each new model's spanCount.
            ViewBindingAdapters.setColumnCount(this.recyclerView, viewModel.spanCount);
            ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(viewModel.gridItems), viewModel.items, null, null);
        }
        // This uses the same mask as the loadState read above, so the values used here were read
        // in this pass.
        if ((dirtyFlags & 0x13L) != 0) {
            // Shown while the first page loads, and with the prompt when the list stays empty.
            this.loadingView.setEmptyState(viewModelLoadState);
            // The view is visible only while the state reports loading. With no view model or no
            // state it is hidden.
            ViewBindingAdapters.setVisible(this.loadingView, viewModelLoadStateLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null handler, from no view model or an empty field, is passed on as null.
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, viewModelRefreshHandlerGet);
            // A frame without a handler would start a refresh that nothing ends, so it is not
            // pulled.
            this.refreshLayout.setEnabled(viewModelRefreshHandlerGet != null);
        }

        ObservableDouble viewModelSelectedAmount = null;
        double selectedAmount = 0;
        // 0x19 means a new model, an amount change or invalidateAll. For example, an amount change
        // alone gives 0x8 & 0x19 = 0x8, so only the summary is redone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedAmount
                viewModelSelectedAmount = viewModel.selectedAmount;
            }
            updateRegistration(2, viewModelSelectedAmount);
            if (viewModelSelectedAmount != null) {
                selectedAmount = viewModelSelectedAmount.get();
            }
            // With no view model or observable, the amount stays 0 and the choice_exp_amount text
            // shows 0 formatted.
            ViewBindingAdapters.setText(this.summaryText, getRoot().getResources().getString(R.string.choice_exp_amount, FormatUtils.formatMoney(selectedAmount)));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // One listener instance is kept and rebound to each new model. A null model clears the
            // button's click listener.
            this.confirmButton.setOnClickListener(viewModel == null ? null : ((confirmListener == null) ? (confirmListener = new ConfirmClickListener()) : confirmListener).bindModel(viewModel));
        }
        // The toolbar's own bindings run at the end of every pass, whichever bits were dirty.
        appBar.executePendingBindings();
    }

    @NonNull
    public static ProductChoiceExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductChoiceExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductChoiceExpBinding>inflate(inflater, R.layout.product_choice_exp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductChoiceExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductChoiceExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and checked by bind.
        return bind(inflater.inflate(R.layout.product_choice_exp, null, false), bindingComponent);
    }

    @NonNull
    public static ProductChoiceExpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductChoiceExpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a product_choice_exp layout carries this tag.
        if (!"layout/product_choice_exp_0".equals(view.getTag())) {
            // Thrown for a view whose root tag belongs to another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductChoiceExpBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onConfirm of the bound view model.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        /**
         * Set by bindModel. The binding installs this listener only when the model is non-null.
         */
        private ExperienceSelectViewModel viewModel;
        public ConfirmClickListener bindModel(ExperienceSelectViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // Calls the model bound most recently, since the binding reuses this one instance for
            // each new model.
            this.viewModel.onConfirm(v);
        }
    }
}
