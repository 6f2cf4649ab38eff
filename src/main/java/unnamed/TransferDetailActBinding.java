/*
 * Binds transfer_detail_act: a pull-to-refresh frame around a list, a page loading view and an
 * included app bar, all fed by a TransferInfoListViewModel. setViewModel, or a change in the
 * watched loadState or refreshHandler, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the groups
 * they mark. The included app bar binding is invalidated, checked for pending work and executed
 * along with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.PageLoadingView;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The details of a transfer: its lines in a list bound to the view model, with its load state over
 * it. The load state and the refresh handler are observed.
 */
public class TransferDetailActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * No view is found by id alone; the four views and the include are all reached through layout
     * tags and sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Five binding slots in all; the include table puts appbar_layout inside the root (index
        // 0) and its binding in slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // variables
    @Nullable
    private TransferInfoListViewModel viewModel;
    /**
     * Bits: 0x1 view model, 0x2 loadState, 0x4 refreshHandler, 0x8 full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public TransferDetailActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields, ids 0 (loadState) and 1 (refreshHandler), the ids used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Slots: 0 root, 1 refresh frame, 2 list, 3 loading view, 4 the app bar binding built from
        // sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags served only to locate the views, so each is cleared once its view is taken.
        this.rootLayout.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.loadingView = (PageLoadingView) bindings[3];
        this.loadingView.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0xb, 0xd, 0x9), so the next pass
            // redoes all groups.
            mDirtyFlags = 0x8L;
        }
        // Without this the included app bar would keep its old bindings after a full invalidation.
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
        // Work pending in the include counts as pending here too.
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
                setViewModel((TransferInfoListViewModel) variable);
                break;
            default:
                // An unknown id returns false so the caller can tell this binding has no such
                // variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TransferInfoListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // All three groups read the view model, so 0x1 reruns each of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public TransferInfoListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Field 0 is loadState; bit 0x2 reruns only the loading view group (mask 0xb).
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Field 1 is refreshHandler; bit 0x4 reruns only the refresh frame group (mask 0xd).
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a change during this pass marks the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TransferInfoListViewModel viewModel = this.viewModel;
        EmptyState viewModelLoadState = null;
        boolean viewModelLoadStateLoading = false;
        ObservableField<PtrRefreshHandler> viewModelRefreshHandler = null;
        PtrRefreshHandler viewModelRefreshHandlerGet = null;
        // 0xb is 0x8|0x2|0x1; a change of refreshHandler alone (0x4) skips this group.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadState
                viewModelLoadState = viewModel.loadState;
            }
            // Moves the watch of field 0 to the current loadState, or drops it when there is none.
            updateRegistration(0, viewModelLoadState);
            // Without a loadState, loading stays false and the loading view is hidden.
            if (viewModelLoadState != null) {
                // read viewModel.loadState.loading
                viewModelLoadStateLoading = viewModelLoadState.isLoading();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshHandler
                viewModelRefreshHandler = viewModel.refreshHandler;
            }
            // Moves the watch of field 1 to the current refreshHandler field, or drops it.
            updateRegistration(1, viewModelRefreshHandler);
            if (viewModelRefreshHandler != null) {
                // read viewModel.refreshHandler.get()
                viewModelRefreshHandlerGet = viewModelRefreshHandler.get();
            }
        }
        // 0x9 is only a model change or full rebind, so load state or handler changes leave the
        // list alone; with a null model the list keeps what it had.
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
            // The rows are the items, each shown as the row chooser says. The adapter made on the
            // first pass stays; a later list only hands it its items.
            if (this.recyclerView.getLayoutManager() == null) {
                ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            }
            // The column count is reapplied on every such pass, so a new model's spanCount takes
            // effect.
            ViewBindingAdapters.setColumnCount(this.recyclerView, viewModel.spanCount);
            ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(viewModel.gridItems), viewModel.items, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Shown while the first page loads, and with the prompt when the list stays empty.
            this.loadingView.setEmptyState(viewModelLoadState);
            ViewBindingAdapters.setVisible(this.loadingView, viewModelLoadStateLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The handler is null when either the model or its refreshHandler field is null.
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, viewModelRefreshHandlerGet);
            // A frame without a handler would start a refresh that nothing ends, so it is not
            // pulled.
            this.refreshLayout.setEnabled(viewModelRefreshHandlerGet != null);
        }
        // The include rebinds after this binding's own views, within the same pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static TransferDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and builds it over the
        // inflated root.
        return DataBindingUtil.<TransferDetailActBinding>inflate(inflater, R.layout.transfer_detail_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TransferDetailActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.transfer_detail_act, null, false), bindingComponent);
    }

    @NonNull
    public static TransferDetailActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferDetailActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a transfer_detail_act layout carries this tag.
        if (!"layout/transfer_detail_act_0".equals(view.getTag())) {
            // For example a child view, or the root of another layout, lands here instead of being
            // bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferDetailActBinding(bindingComponent, view);
    }
}
