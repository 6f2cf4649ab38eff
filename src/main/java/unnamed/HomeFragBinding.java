/*
 * Binds the home screen layout to a HomeViewModel. The constructor locates the views and
 * setViewModel stores the model. executeBindings then wires the click listeners, the column
 * counts, the product and activity RecyclerViews and the pull-to-refresh handler. Three
 * observables read from the model are registered under local ids 0, 1 and 2: productData,
 * refreshHandler and activityData. Their change callbacks set bits in dirtyFlags under a lock, and
 * the next executeBindings reads those bits, so a single list change rebinds only its own
 * RecyclerView. The nested listener classes forward clicks to the model and are created once per
 * binding, then repointed on each model change.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.banner.banner.ConvenientBanner;
import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.model.ActivityMo;
import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeFragBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids of views without binding tags, placed in slots 12 to 17 after the tagged views in slots
     * 0 to 11.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.convenient_banner, 12);
        viewIdIndices.put(R.id.home_invest_empty, 13);
        viewIdIndices.put(R.id.home_activity_empty, 14);
        viewIdIndices.put(R.id.imageView, 15);
        viewIdIndices.put(R.id.home_show_ad, 16);
        viewIdIndices.put(R.id.home_iv_ad, 17);
    }
    // views
    public final ConvenientBanner banner;
    public final LinearLayout activityEmpty;
    public final ImageView adImage;
    public final ImageView headerImage;
    public final PtrClassicFrameLayout refreshLayout;
    public final RelativeLayout showAdLayout;
    public final TextView investEmpty;
    public final ImageView tipIcon;
    private final TextView activityLabel;
    private final RecyclerView activityList;
    private final RecyclerView productList;
    private final RelativeLayout rootLayout;
    private final TextView entryLabelFive;
    private final TextView entryLabelFour;
    private final TextView entryLabelOne;
    private final TextView entryLabelThree;
    private final TextView entryLabelTwo;
    private final ImageView shortcutIcon;
    // variables
    private HomeViewModel viewModel;
    // listeners
    private HomeFragBinding.EntryFiveClickListener entryFiveClickListener;
    private HomeFragBinding.TipClickListener tipClickListener;
    private HomeFragBinding.EntryThreeClickListener entryThreeClickListener;
    private HomeFragBinding.ShortcutClickListener shortcutClickListener;
    private HomeFragBinding.EntryOneClickListener entryOneClickListener;
    private HomeFragBinding.EntryFourClickListener entryFourClickListener;
    private HomeFragBinding.EntryTwoClickListener entryTwoClickListener;

    /**
     * Bits: 0x1 productData changed, 0x2 refreshHandler changed, 0x4 activityData changed, 0x8
     * model set, 0x20 full rebind. The masks in executeBindings combine them; for example, 0x29 =
     * 0x20|0x8|0x1 selects the product list work.
     */
    private long dirtyFlags = -1;
    public HomeFragBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable fields this binding watches, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // 18 is the total number of view slots, tagged and id-mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewIdIndices);
        this.banner = (ConvenientBanner) bindings[12];
        this.activityEmpty = (LinearLayout) bindings[14];
        this.adImage = (ImageView) bindings[17];
        this.headerImage = (ImageView) bindings[15];
        this.investEmpty = (TextView) bindings[13];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showAdLayout = (RelativeLayout) bindings[16];
        this.activityLabel = (TextView) bindings[8];
        this.activityLabel.setTag(null);
        this.activityList = (RecyclerView) bindings[9];
        this.activityList.setTag(null);
        this.entryLabelFive = (TextView) bindings[6];
        this.entryLabelFive.setTag(null);
        this.entryLabelFour = (TextView) bindings[5];
        this.entryLabelFour.setTag(null);
        this.entryLabelOne = (TextView) bindings[2];
        this.entryLabelOne.setTag(null);
        this.entryLabelThree = (TextView) bindings[4];
        this.entryLabelThree.setTag(null);
        this.entryLabelTwo = (TextView) bindings[3];
        this.entryLabelTwo.setTag(null);
        this.productList = (RecyclerView) bindings[7];
        this.productList.setTag(null);
        this.shortcutIcon = (ImageView) bindings[11];
        this.shortcutIcon.setTag(null);
        this.tipIcon = (ImageView) bindings[10];
        this.tipIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so it alone redraws everything. That
            // includes the drawable and layout-manager setup, which no other bit reaches.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.listener :
                // this variable is accepted but not bound
                return true;
            case BR.viewModel :
                setViewModel((HomeViewModel) variable);
                return true;
        }
        return false;
    }

    public void setRefreshHandler(PtrRefreshHandler refreshHandler) {
    }
    public PtrRefreshHandler getRefreshHandler() {
        return null;
    }

    /**
     * Sets 0x8, which every mask except the bare 0x20 check contains. A new model therefore
     * rewires listeners, spans, both lists and the refresh handler, while the drawables and layout
     * managers keep their first-pass values.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given to updateRegistration; returning true reports it
        // to the base class, which then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductData((ObservableList<FinancingMo>) object, fieldId);
            case 1 :
                return onChangeRefreshHandler((ObservableField<PtrRefreshHandler>) object, fieldId);
            case 2 :
                return onChangeActivityData((ObservableList<ActivityMo.Activity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification counts as a change and sets 0x1; any other field id returns
     * false and schedules nothing.
     */
    private boolean onChangeProductData(ObservableList<FinancingMo> productData, int fieldId) {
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
    /**
     * Sets 0x2 when the field's value is replaced, so the next pass hands the new handler to the
     * refresh layout.
     */
    private boolean onChangeRefreshHandler(ObservableField<PtrRefreshHandler> refreshHandler, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4 so only the activity RecyclerView is rebound on the next pass.
     */
    private boolean onChangeActivityData(ObservableList<ActivityMo.Activity> activityData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<FinancingMo> viewModelProductData = null;
        HomeViewModel viewModel = this.viewModel;
        ItemLayout<FinancingMo> viewModelProductItemLayout = null;
        int viewModelProductSpan = 0;
        HomeFragBinding.TipClickListener viewModelTipClickListener = null;
        HomeFragBinding.ShortcutClickListener viewModelShortcutClickListener = null;
        HomeFragBinding.EntryOneClickListener viewModelEntryOneClickListener = null;
        ItemLayout<ActivityMo.Activity> viewModelActivityItemLayout = null;
        HomeFragBinding.EntryThreeClickListener viewModelEntryThreeClickListener = null;
        PtrRefreshHandler viewModelRefreshHandlerGet = null;
        HomeFragBinding.EntryTwoClickListener viewModelEntryTwoClickListener = null;
        HomeFragBinding.EntryFiveClickListener viewModelEntryFiveClickListener = null;
        HomeFragBinding.EntryFourClickListener viewModelEntryFourClickListener = null;
        ObservableList<ActivityMo.Activity> viewModelActivityData = null;
        int viewModelActivitySpan = 0;

        // 0x2f covers every bit that reads from the model; the inner masks choose which pieces to
        // read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelProductData = viewModel.productData;
                    viewModelProductItemLayout = viewModel.productItemLayout;
                }
                // Registration runs even when the list is null, which stops observing the previous
                // list. After a model swap, only the new list can set 0x1.
                updateRegistration(0, viewModelProductData);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelActivityItemLayout = viewModel.activityItemLayout;
                    viewModelActivityData = viewModel.activityData;
                }
                updateRegistration(2, viewModelActivityData);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<PtrRefreshHandler> viewModelRefreshHandler = null;
                if (viewModel != null) {
                    viewModelRefreshHandler = viewModel.refreshHandler;
                }
                // Observes the field itself rather than its value, so setting a new handler on it
                // raises 0x2; the current value is then read for the refresh layout.
                updateRegistration(1, viewModelRefreshHandler);
                if (viewModelRefreshHandler != null) {
                    viewModelRefreshHandlerGet = viewModelRefreshHandler.get();
                }
            }
            // Listeners and spans are built only with a non-null model. With a null model these
            // locals stay null and 0, so the block below clears every click listener and passes
            // span 0.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                viewModelActivitySpan = viewModel.activitySpan;
                {
                    // Each listener is created on first use and kept in a field, then pointed at
                    // the current model, so later rebinds reuse it.
                    HomeFragBinding.EntryOneClickListener handler;
                    if (entryOneClickListener == null) {
                        handler = new HomeFragBinding.EntryOneClickListener();
                        entryOneClickListener = handler;
                    } else {
                        handler = entryOneClickListener;
                    }
                    viewModelEntryOneClickListener = handler.setViewModel(viewModel);
                }
                {
                    HomeFragBinding.EntryFourClickListener handler;
                    if (entryFourClickListener == null) {
                        handler = new HomeFragBinding.EntryFourClickListener();
                        entryFourClickListener = handler;
                    } else {
                        handler = entryFourClickListener;
                    }
                    viewModelEntryFourClickListener = handler.setViewModel(viewModel);
                }
                {
                    HomeFragBinding.EntryThreeClickListener handler;
                    if (entryThreeClickListener == null) {
                        handler = new HomeFragBinding.EntryThreeClickListener();
                        entryThreeClickListener = handler;
                    } else {
                        handler = entryThreeClickListener;
                    }
                    viewModelEntryThreeClickListener = handler.setViewModel(viewModel);
                }
                {
                    HomeFragBinding.EntryFiveClickListener handler;
                    if (entryFiveClickListener == null) {
                        handler = new HomeFragBinding.EntryFiveClickListener();
                        entryFiveClickListener = handler;
                    } else {
                        handler = entryFiveClickListener;
                    }
                    viewModelEntryFiveClickListener = handler.setViewModel(viewModel);
                }
                {
                    HomeFragBinding.EntryTwoClickListener handler;
                    if (entryTwoClickListener == null) {
                        handler = new HomeFragBinding.EntryTwoClickListener();
                        entryTwoClickListener = handler;
                    } else {
                        handler = entryTwoClickListener;
                    }
                    viewModelEntryTwoClickListener = handler.setViewModel(viewModel);
                }
                viewModelProductSpan = viewModel.productSpan;
                {
                    HomeFragBinding.TipClickListener handler;
                    if (tipClickListener == null) {
                        handler = new HomeFragBinding.TipClickListener();
                        tipClickListener = handler;
                    } else {
                        handler = tipClickListener;
                    }
                    viewModelTipClickListener = handler.setViewModel(viewModel);
                }
                {
                    HomeFragBinding.ShortcutClickListener handler;
                    if (shortcutClickListener == null) {
                        handler = new HomeFragBinding.ShortcutClickListener();
                        shortcutClickListener = handler;
                    } else {
                        handler = shortcutClickListener;
                    }
                    viewModelShortcutClickListener = handler.setViewModel(viewModel);
                }
            }
        }
        // Runs on a model change or full rebind. activityLabel gets the same listener as
        // entryLabelTwo, so tapping either calls onEntryTwoClick.
        if ((dirtyFlags & 0x28L) != 0) {
            tipIcon.setOnClickListener(viewModelTipClickListener);
            shortcutIcon.setOnClickListener(viewModelShortcutClickListener);
            entryLabelOne.setOnClickListener(viewModelEntryOneClickListener);
            entryLabelTwo.setOnClickListener(viewModelEntryTwoClickListener);
            entryLabelThree.setOnClickListener(viewModelEntryThreeClickListener);
            entryLabelFour.setOnClickListener(viewModelEntryFourClickListener);
            entryLabelFive.setOnClickListener(viewModelEntryFiveClickListener);
            ViewBindingAdapters.setColumnCount(productList, viewModelProductSpan);
            activityLabel.setOnClickListener(viewModelEntryTwoClickListener);
            ViewBindingAdapters.setColumnCount(activityList, viewModelActivitySpan);
        }
        // Runs only on a full rebind. entryLabelFive and activityLabel get their icon, an arrow
        // drawable and the principal color, and each list gets a layout manager from
        // LayoutManagerFactory.create().
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setDrawables(entryLabelFive, getDrawableFromResource(R.drawable.home_ico_jxlc), (Drawable) null, getDrawableFromResource(R.drawable.ic_arrow_right), (Drawable) null, DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal));
            ViewBindingAdapters.bindLayoutManager(productList, LayoutManagerFactory.create());
            ViewBindingAdapters.setDrawables(activityLabel, getDrawableFromResource(R.drawable.home_ico_hdzx), (Drawable) null, getDrawableFromResource(R.drawable.ic_arrow_right), (Drawable) null, DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal));
            ViewBindingAdapters.bindLayoutManager(activityList, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The item layout and the list are passed together, so a list change (0x1) or a model
            // change (0x8) rebinds the product list; no list listener or item change listener is
            // given.
            ViewBindingAdapters.bindRecyclerView(productList, ViewBindingAdapters.createItemView(viewModelProductItemLayout), viewModelProductData, (ListListener) null, (ListAdapterCallbacks.ItemChangeListener) null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Same pattern for the activity list, driven by 0x4 or 0x8.
            ViewBindingAdapters.bindRecyclerView(activityList, ViewBindingAdapters.createItemView(viewModelActivityItemLayout), viewModelActivityData, (ListListener) null, (ListAdapterCallbacks.ItemChangeListener) null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null handler is passed through when there is no model or the field holds nothing.
            ViewBindingAdapters.setPtrHandler(refreshLayout, viewModelRefreshHandlerGet);
        }
    }
    /**
     * setViewModel returns null for a null model, which leaves the view with no click listener.
     * onClick is reached only through a listener attached with a non-null model, and it forwards
     * to onEntryFiveClick.
     */
    public static class EntryFiveClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public EntryFiveClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onEntryFiveClick(view);
        }
    }
    /**
     * Same pattern as above; forwards taps on tipIcon to onTipClick.
     */
    public static class TipClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public TipClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onTipClick(view);
        }
    }
    /**
     * Same pattern; forwards taps on entryLabelThree to onEntryThreeClick.
     */
    public static class EntryThreeClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public EntryThreeClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onEntryThreeClick(view);
        }
    }
    /**
     * Same pattern; forwards taps on shortcutIcon to onShortcutClick.
     */
    public static class ShortcutClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public ShortcutClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onShortcutClick(view);
        }
    }
    /**
     * Same pattern; forwards taps on entryLabelOne to onEntryOneClick.
     */
    public static class EntryOneClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public EntryOneClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onEntryOneClick(view);
        }
    }
    /**
     * Same pattern; forwards taps on entryLabelFour to onEntryFourClick.
     */
    public static class EntryFourClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public EntryFourClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onEntryFourClick(view);
        }
    }
    /**
     * Same pattern; this single instance serves both entryLabelTwo and activityLabel.
     */
    public static class EntryTwoClickListener implements android.view.View.OnClickListener {
        private HomeViewModel viewModel;
        public EntryTwoClickListener setViewModel(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            viewModel.onEntryTwoClick(view);
        }
    }
    /**
     * The overloads without a component use the default one. Those given a parent go through
     * DataBindingUtil.inflate, while the parentless ones inflate home_frag with no parent and pass
     * it to bind.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (HomeFragBinding) DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, component);
    }
    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.home_frag, null, false), component);
    }
    public static HomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding bind(View view, DataBindingComponent component) {
        // The root's tag must be this layout's marker, so views from other layouts are rejected
        // before the constructor's casts could fail.
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragBinding(component, view);
    }
}
