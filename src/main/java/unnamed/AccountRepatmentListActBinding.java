/*
 * Binds the repayment list screen to a RepayListViewModel. The screen has a pull-to-refresh frame,
 * a RecyclerView of HuanKuanMo items and an included appbar. Bits 0x1 (refreshHandler), 0x2
 * (items) and 0x4 (the appbar binding) track observables at local ids 0 to 2, 0x8 marks a new view
 * model and 0x10 a full invalidation. executeBindings snapshots the bits and reads refreshHandler,
 * status, items and gridItems, re-registering the two observables. It then sets status, layout
 * manager, list and refresh handler on the views before flushing the appbar binding.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo;

public class AccountRepatmentListActBinding extends android.databinding.ViewDataBinding {

    /**
     * Four slots; the included appbar_layout binding lands in slot 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            4);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{3}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    // views
    public final AppbarLayoutBinding appbarLayout;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private RepayListViewModel viewModel;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public AccountRepatmentListActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three observable local fields: refreshHandler, items and the appbar binding.
        super(bindingComponent, root, 3);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.appbarLayout = (AppbarLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x10 lies in every mask below and is the only bit that rebinds
            // the layout manager.
            dirtyFlags = 0x10L;
        }
        // The included appbar is invalidated as well, so its views are rebound too.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included appbar binding also counts as pending here.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The view model's variable id. Any other id returns false.
            case BR.viewModel:
                setViewModel((RepayListViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 covers status, list, item creator and refresh handler but not the layout manager, so
     * replacing the view model keeps the current layout manager.
     */
    public void setViewModel(RepayListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RepayListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Routes a change by local field id to the handler that sets its bit. A true result makes the
     * base class rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((android.databinding.ObservableField<PtrRefreshHandler>) object, fieldId);
            case 1:
                return onChangeList((android.databinding.ObservableArrayList) object, fieldId);
            case 2:
                return onChangeAppbar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for BR._all; any other property id returns false.
     */
    private boolean onChangeHeader(android.databinding.ObservableField<PtrRefreshHandler> Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 rebinds the RecyclerView with the current list and item creator.
     */
    private boolean onChangeList(android.databinding.ObservableArrayList List, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is in no mask of executeBindings. The appbar is refreshed only by the
     * executePendingBindings call at the end of each pass.
     */
    private boolean onChangeAppbar(AppbarLayoutBinding Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final RepayListViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<PtrRefreshHandler> header = null;
        int status = 0;
        PtrRefreshHandler headerValue = null;
        ItemCreator<HuanKuanMo> itemCreator = null;
        android.databinding.ObservableArrayList list = null;
        // 0x1b covers every bit except the appbar's 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    header = viewModel.refreshHandler;
                }
                // Registering a null field drops the listener left on a previous view model's
                // refreshHandler.
                updateRegistration(0, header);
                if (header != null) {
                    headerValue = header.get();
                }
            }
            // status is a plain field, not an observable, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                status = viewModel.status;
            }
            // gridItems is read alongside items, so every list rebind also passes the current item
            // creator. Example: adding to items sets 0x2, so only the 0x1a branches run; status,
            // layout manager and refresh handler are left alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    list = viewModel.items;
                    itemCreator = viewModel.gridItems;
                }
                updateRegistration(1, list);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setRecyclerViewStatus(this.recyclerView, status);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A fresh layout manager from LayoutManagerFactory is bound only on a full
            // invalidation, such as the first pass after construction.
            ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // No list listener and no item change listener are attached.
            ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(itemCreator), list, (ListListener) null, (ListAdapterCallbacks.ItemChangeListener) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model, or an empty refreshHandler field, null is passed as the handler.
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, headerValue);
        }
        // Runs the appbar binding's pending work on every pass.
        appbarLayout.executePendingBindings();
    }

    /**
     * Uses the default binding component; inflation with a parent goes through DataBindingUtil.
     */
    public static AccountRepatmentListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRepatmentListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountRepatmentListActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_repatment_list_act, root, attachToRoot, bindingComponent);
    }

    public static AccountRepatmentListActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then validates the root tag through bind.
     */
    public static AccountRepatmentListActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_repatment_list_act, null, false), bindingComponent);
    }

    public static AccountRepatmentListActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRepatmentListActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged layout/account_repatment_list_act_0.
        if (!"layout/account_repatment_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRepatmentListActBinding(bindingComponent, view);
    }
}
