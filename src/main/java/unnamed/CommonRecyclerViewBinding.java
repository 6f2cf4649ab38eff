/*
 * Binds the shared list screen to a BaseListAdapter passed in as config, and flushes the included
 * app bar at the end of each pass. setConfig sets one dirty bit, and four observed values, the
 * load state, the refresh handler holder, the experience-card visibility flag and the
 * experience-card holder, set one bit each through onFieldChange. executeBindings runs only the
 * blocks whose mask meets the taken bits, registering each observed value again as it reads it.
 * The app bar is shown or hidden from the root's parent, and only on a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.model.ExpProductMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.PageLoadingView;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A pull-to-refresh list bound to a BaseListAdapter: its items in the RecyclerView, its load state
 * over the list, its refresh handler on the frame, its column titles above the rows and, for the
 * product list, its experience product card. The load state, the handler and the card are observed;
 * the items are followed by the list's adapter.
 */
public class CommonRecyclerViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(13);
        // The app bar layout is included directly under the root (index 0), and its binding object
        // lands at index 12 of the mapped array.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {12}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleOne;
    @NonNull
    public final TextView titleTwo;
    @NonNull
    public final TextView titleThree;
    @NonNull
    public final LinearLayout expProductLayout;
    @NonNull
    public final TextView expNameText;
    @NonNull
    public final TextView expRateText;
    @NonNull
    public final TextView expTimeText;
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
    private BaseListAdapter config;
    /**
     * Bits: 0x1 config set, 0x2 loadState, 0x4 refreshHandler, 0x8 expProductVisible, 0x10
     * expProductHolder, 0x20 full rebind. For example a change of expProductVisible alone gives
     * 0x8, which meets only the 0x29 mask, so just the card's visibility is rewritten.
     */
    private long mDirtyFlags = -1L;

    public CommonRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many observables this binding watches, local ids 0 to 3 in the order of the
        // cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Thirteen entries: twelve views of this layout and the included app bar's binding at
        // index 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleOne = (TextView) bindings[2];
        this.titleOne.setTag(null);
        this.titleTwo = (TextView) bindings[3];
        this.titleTwo.setTag(null);
        this.titleThree = (TextView) bindings[4];
        this.titleThree.setTag(null);
        this.expProductLayout = (LinearLayout) bindings[5];
        this.expProductLayout.setTag(null);
        this.expNameText = (TextView) bindings[6];
        this.expNameText.setTag(null);
        this.expRateText = (TextView) bindings[7];
        this.expRateText.setTag(null);
        this.expTimeText = (TextView) bindings[8];
        this.expTimeText.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[9];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.loadingView = (PageLoadingView) bindings[11];
        this.loadingView.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 meets every mask, including the lone 0x20 check that places the app bar, and
            // only this method sets that bit.
            mDirtyFlags = 0x20L;
        }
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
        // A pending change in the included app bar also counts, since executeBindings here flushes
        // it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Both the viewModel and config ids land in setConfig, so a layout may set either one;
            // any other id returns false, and a value that is not a BaseListAdapter throws
            // ClassCastException.
            case BR.viewModel :
            case BR.config :
                setConfig((BaseListAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in every mask except the lone 0x20 one, so a new config rewrites all blocks
     * except the app bar placement.
     */
    public void setConfig(@Nullable BaseListAdapter config) {
        this.config = config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.config is notified even when the value came in through the viewModel id.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Nullable
    public BaseListAdapter getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Ids match the updateRegistration calls: 0 loadState sets 0x2, 1 refreshHandler sets
            // 0x4, 2 expProductVisible sets 0x8, 3 expProductHolder sets 0x10; unknown ids
            // schedule nothing.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change arriving during this pass sets bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BaseListAdapter config = this.config;
        EmptyState configLoadState = null;
        boolean configLoadStateLoading = false;
        ObservableField<PtrRefreshHandler> configRefreshHandler = null;
        PtrRefreshHandler configRefreshHandlerGet = null;
        // 0x23 is config, loadState or full rebind. Registering even a null loadState drops the
        // listener from a previous config's loadState.
        if ((dirtyFlags & 0x23L) != 0) {
            if (config != null) {
                // read config.loadState
                configLoadState = config.loadState;
            }
            updateRegistration(0, configLoadState);
            if (configLoadState != null) {
                // read config.loadState.loading
                configLoadStateLoading = configLoadState.isLoading();
            }
        }
        // 0x25 is config, refresh holder or full rebind; a null or empty holder leaves the handler
        // null.
        if ((dirtyFlags & 0x25L) != 0) {
            if (config != null) {
                // read config.refreshHandler
                configRefreshHandler = config.refreshHandler;
            }
            updateRegistration(1, configRefreshHandler);
            if (configRefreshHandler != null) {
                // read config.refreshHandler.get()
                configRefreshHandlerGet = configRefreshHandler.get();
            }
        }
        // Needs a config, because spanCount, gridItems and items are read straight from it; with a
        // null config the list views are left as they were.
        if ((dirtyFlags & 0x21L) != 0 && config != null) {
            // The rows are the items, each shown as the row chooser says. The adapter made on the
            // first pass stays; a later list only hands it its items.
            if (this.recyclerView.getLayoutManager() == null) {
                ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            }
            // Applied again on each pass with 0x1 or 0x20, so a new config can change the column
            // count.
            ViewBindingAdapters.setColumnCount(this.recyclerView, config.spanCount);
            ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(config.gridItems), config.items, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The column titles above the rows; a list without titles shows none.
            String[] configTitles = config == null ? null : config.titles;
            ViewBindingAdapters.setVisible(this.headerLayout, configTitles != null && configTitles.length > 0);
            // getFromArray gives null for a null array or an index past its end; with two titles
            // the third text is cleared while the header still shows, since the length is above
            // zero.
            ViewBindingAdapters.setText(this.titleOne, getFromArray(configTitles, 0));
            ViewBindingAdapters.setText(this.titleTwo, getFromArray(configTitles, 1));
            ViewBindingAdapters.setText(this.titleThree, getFromArray(configTitles, 2));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Shown while the first page loads, and with the prompt when the list stays empty.
            this.loadingView.setEmptyState(configLoadState);
            // Visible only while loadState reports loading; a null loadState hides it.
            ViewBindingAdapters.setVisible(this.loadingView, configLoadStateLoading);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, configRefreshHandlerGet);
            // A frame without a handler would start a refresh that nothing ends, so it is not
            // pulled.
            this.refreshLayout.setEnabled(configRefreshHandlerGet != null);
        }

        ObservableBoolean configExpProductVisible = null;
        boolean configExpProductVisibleGet = false;
        ObservableField<Object> configExpProductHolder = null;
        Object configExpProductHolderGet = null;
        // Toggling expProductVisible alone reruns this block; a null flag or a null config hides
        // the card.
        if ((dirtyFlags & 0x29L) != 0) {
            if (config != null) {
                // read config.expProductVisible
                configExpProductVisible = config.expProductVisible;
            }
            updateRegistration(2, configExpProductVisible);
            if (configExpProductVisible != null) {
                configExpProductVisibleGet = configExpProductVisible.get();
            }
            ViewBindingAdapters.setVisible(this.expProductLayout, configExpProductVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (config != null) {
                // read config.expProductHolder
                configExpProductHolder = config.expProductHolder;
            }
            // Watched as id 3, so setting a new value in the holder reruns this block and rewrites
            // all three card texts.
            updateRegistration(3, configExpProductHolder);
            if (configExpProductHolder != null) {
                configExpProductHolderGet = configExpProductHolder.get();
            }
            // The card shows an experience product; anything else leaves it empty.
            ExpProductMo.ExpProduct expProduct = configExpProductHolderGet instanceof ExpProductMo.ExpProduct
                    ? (ExpProductMo.ExpProduct) configExpProductHolderGet : null;
            ViewBindingAdapters.setText(this.expNameText, expProduct == null ? null : expProduct.getName());
            // The year rate goes through FormatUtils.formatPercent and is placed into the
            // R.string.apr_percent text.
            ViewBindingAdapters.setText(this.expRateText, expProduct == null ? null : getRoot().getResources().getString(R.string.apr_percent, FormatUtils.formatPercent(expProduct.getRateYear())));
            // timeLimit followed by timetypeStr, where a null timetypeStr adds nothing; for
            // example a timeLimit of 30 with a null timetypeStr gives "30".
            ViewBindingAdapters.setText(this.expTimeText, expProduct == null ? null : expProduct.getTimeLimit() + (expProduct.getTimetypeStr() == null ? "" : expProduct.getTimetypeStr()));
        }
        // Runs only on a full rebind (0x20), so a root moved to another parent later needs
        // invalidateAll for the bar to follow.
        if ((dirtyFlags & 0x20L) != 0) {
            // The app bar shows only when the list is an activity's whole content; inside a pager
            // the screen's own bar is enough.
            ViewParent parent = getRoot().getParent();
            // True only when the root's direct parent is the view with id android.R.id.content;
            // any other parent, or none, hides the bar.
            boolean activityContent = parent instanceof View && ((View) parent).getId() == android.R.id.content;
            this.appBar.setHidden(!activityContent);
        }
        // Runs the app bar's pending bindings, including the setHidden above, in this same pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonRecyclerViewBinding>inflate(inflater, R.layout.common_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent; bind then checks the root's tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.common_recycler_view, null, false), bindingComponent);
    }

    @NonNull
    public static CommonRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a common_recycler_view layout carries this tag.
        if (!"layout/common_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerViewBinding(bindingComponent, view);
    }
}
