/*
 * Binds the bond detail screen to a BondDetailPresenter. Three observable slots feed it: the view
 * model's pullHandler (slot 0), its bond (slot 1) and the included app bar binding (slot 2).
 * Changes in those slots come back through onFieldChange, which turns each into a dirty bit and
 * schedules a rebind. During a pass, executeBindings reads the bond and turns its status and
 * canInvest values into branch bits in a local copy of the flags. Those branch bits then decide
 * which cached click listeners are attached. The pass ends by running the included app bar's own
 * bindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.BondMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.StatusUtils;
import com.rd.zhongqipiaoetong.view.CountProgress;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Generated binding for the bond detail screen. Its views are fixed at construction, and
 * executeBindings() copies bond and view-model state into them only for the parts whose dirty bits
 * are set.
 */
public class ProductBondDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Twenty-one binding slots; slot 0 (the root) includes appbar_layout, and the binding for that
     * include is stored in slot 18.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);

    /**
     * Maps view ids that carry no binding expression to slots 19 and 20 so mapBindings can still
     * return them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{18}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.financing_detail_top_layout, 19);
        sViewsWithIds.put(R.id.financing_CountProgress, 20);
    }

    public final CountProgress countProgress;
    public final LinearLayout topLayout;
    private final LinearLayout rootLayout;
    private final TextView remainCapitalText;
    private final TextView bondCapitalText;
    private final TextView discountRateText;
    private final TextView detailLinkText;
    private final LinearLayout calculatorLayout;
    private final TextView checkRecordText;
    private final ImageView calculatorIcon;
    private final TextView investButton;
    private final TextView rateYearText;
    private final LinearLayout leftPanel;
    private final LinearLayout rightPanel;
    private final TextView amountText;
    private final TextView remainDaysText;
    private final TextView rateText;
    private final TextView repayWayText;
    private final TextView addTimeText;

    public final PtrClassicFrameLayout refreshLayout;

    /**
     * Binding of the included app bar; this binding's invalidateAll, hasPendingBindings and
     * executeBindings also drive it.
     */
    public final AppbarLayoutBinding appBarBinding;

    /**
     * Listener caches: each is created the first time executeBindings needs it, then reused on
     * every later pass with only its view model reset by setModel.
     */
    private ProductBondDetailBinding.TenderClickListener tenderClickListener;
    private ProductBondDetailBinding.RecordClickListener recordClickListener;
    private ProductBondDetailBinding.RateClickListener rateClickListener;
    private ProductBondDetailBinding.ProtocolClickListener protocolClickListener;
    private ProductBondDetailBinding.ProductClickListener productClickListener;
    /**
     * Assigned without the lock; executeBindings copies it to a local once, so a single pass uses
     * one view model throughout.
     */
    private BondDetailPresenter viewModel;
    // 0x1 pull handler, 0x2 bond, 0x4 app bar, 0x8 view model, 0x10 everything;
    // the higher bits record which branch each conditional binding takes
    private long dirtyFlags = -1L;

    public ProductBondDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 pull handler, 1 bond, 2 app bar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3);

        // mapBindings walks root and fills the 21-slot array from the layout's binding tags, the
        // include table and sViewsWithIds; every cast below depends on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        countProgress = (CountProgress) bindings[20];
        topLayout = (LinearLayout) bindings[19];

        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; setRootTag at the end then attaches
        // this binding to root.
        rootLayout.setTag(null);

        remainCapitalText = (TextView) bindings[10];
        remainCapitalText.setTag(null);
        bondCapitalText = (TextView) bindings[11];
        bondCapitalText.setTag(null);
        discountRateText = (TextView) bindings[12];
        discountRateText.setTag(null);
        detailLinkText = (TextView) bindings[13];
        detailLinkText.setTag(null);
        calculatorLayout = (LinearLayout) bindings[14];
        calculatorLayout.setTag(null);
        checkRecordText = (TextView) bindings[15];
        checkRecordText.setTag(null);
        calculatorIcon = (ImageView) bindings[16];
        calculatorIcon.setTag(null);
        investButton = (TextView) bindings[17];
        investButton.setTag(null);
        rateYearText = (TextView) bindings[2];
        rateYearText.setTag(null);
        leftPanel = (LinearLayout) bindings[3];
        leftPanel.setTag(null);
        rightPanel = (LinearLayout) bindings[4];
        rightPanel.setTag(null);
        amountText = (TextView) bindings[5];
        amountText.setTag(null);
        remainDaysText = (TextView) bindings[6];
        remainDaysText.setTag(null);
        rateText = (TextView) bindings[7];
        rateText.setTag(null);
        repayWayText = (TextView) bindings[8];
        repayWayText.setTag(null);
        addTimeText = (TextView) bindings[9];
        addTimeText.setTag(null);

        refreshLayout = (PtrClassicFrameLayout) bindings[1];
        refreshLayout.setTag(null);

        appBarBinding = (AppbarLayoutBinding) bindings[18];

        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone passes every mask tested in executeBindings,
            // so earlier partial bits add nothing.
            dirtyFlags = 0x10L;
        }
        // The app bar is invalidated separately because its bindings only run through
        // appBarBinding.executePendingBindings at the end of executeBindings.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, telling the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the view model
            case BR.viewModel:
                setViewModel((BondDetailPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BondDetailPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 reruns the bond, pull handler and listener sections, because all of them are
            // reached through the view model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BondDetailPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration and the constructor; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProductDetail((android.databinding.ObservableField<PtrRefreshHandler>) object, fieldId);
            case 1:
                return onChangeBond((android.databinding.ObservableField<BondMo>) object, fieldId);
            case 2:
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductDetail(android.databinding.ObservableField<PtrRefreshHandler> ObservableObject, int fieldId) {
        // Only a whole-object change (BR._all) marks the pull handler dirty; any other field id
        // returns false and is ignored.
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

    private boolean onChangeBond(android.databinding.ObservableField<BondMo> ObservableObject, int fieldId) {
        // Same rule as the pull handler: only BR._all sets the bond bit 0x2.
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

    private boolean onChangeAppBar(AppbarLayoutBinding AppbarLayout, int fieldId) {
        // Sets 0x4 for a whole-object change of the included binding; no section of
        // executeBindings tests this bit alone.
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
        // Snapshot and clear under the lock, so bits set by setters or callbacks while this pass
        // runs are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BondDetailPresenter ViewModel = this.viewModel;
        ProductBondDetailBinding.RecordClickListener viewModelOnRecordClick = null;
        ProductBondDetailBinding.ProtocolClickListener viewModelOnProtocolClick = null;
        ProductBondDetailBinding.ProductClickListener viewModelOnProductClick = null;
        ProductBondDetailBinding.TenderClickListener viewModelOnTenderClick = null;
        ProductBondDetailBinding.RateClickListener viewModelOnRateClick = null;
        // Defaults used when the view model or bond is null: false flags, null strings and colour
        // 0.
        boolean bondCanInvest = false;
        boolean bondNotNull = false;
        boolean statusIsZero = false;
        String bondRemainDays = null;
        String repayWayString = null;
        String addTimeString = null;
        Spannable rateYearSpannable = null;
        String bondCapitalString = null;
        String bondCapitalYuan = null;
        String discountRatePercent = null;
        String remainCapitalYuan = null;
        String actTenderBtnStr = null;
        int calculatorIconColor = 0;
        Drawable investButtonBackground = null;
        PtrRefreshHandler productDetail = null;

        // 0x1b is everything, view model, bond or pull handler; a change to only the app bar (0x4)
        // skips all reading here.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x1a is everything, view model or bond. For example, a bond change alone (0x2)
            // enters here, while the 0x19 test below fails, so the pull handler is not reread.
            if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.ObservableField<BondMo> bondObservable = null;
                BondMo bond = null;
                int remainDays = 0;
                int repayWay = 0;
                String addTime = null;
                String rateYear = null;
                String status = null;
                double bondCapital = 0.0;
                double discountRate = 0.0;
                double remainCapital = 0.0;

                if (ViewModel != null) {
                    // Record, protocol and product listeners are attached whenever a view model
                    // exists, whatever the bond's state.
                    viewModelOnRecordClick = recordClickListener;
                    if (viewModelOnRecordClick == null) {
                        viewModelOnRecordClick = new ProductBondDetailBinding.RecordClickListener();
                        recordClickListener = viewModelOnRecordClick;
                    }
                    viewModelOnRecordClick = viewModelOnRecordClick.setModel(ViewModel);

                    viewModelOnProtocolClick = protocolClickListener;
                    if (viewModelOnProtocolClick == null) {
                        viewModelOnProtocolClick = new ProductBondDetailBinding.ProtocolClickListener();
                        protocolClickListener = viewModelOnProtocolClick;
                    }
                    viewModelOnProtocolClick = viewModelOnProtocolClick.setModel(ViewModel);

                    bondObservable = ViewModel.bond;

                    viewModelOnProductClick = productClickListener;
                    if (viewModelOnProductClick == null) {
                        viewModelOnProductClick = new ProductBondDetailBinding.ProductClickListener();
                        productClickListener = viewModelOnProductClick;
                    }
                    viewModelOnProductClick = viewModelOnProductClick.setModel(ViewModel);
                }
                // Runs even with a null observable, so slot 1 follows the current view model's
                // bond or is released; later changes to that bond arrive through onChangeBond.
                updateRegistration(1, bondObservable);
                if (bondObservable != null) {
                    bond = bondObservable.get();
                }

                if (bond != null) {
                    remainDays = bond.getRemainDays();
                    repayWay = bond.getRepayWay();
                    bondCanInvest = bond.canInvest();
                    addTime = bond.getAddTime();
                    rateYear = bond.getRateYear();
                    status = bond.getStatus();
                    bondCapital = bond.getBondCapital();
                    discountRate = bond.getDiscountRate();
                    remainCapital = bond.getRemainCapital();
                    actTenderBtnStr = bond.buttonStr();
                }

                // Branch bits go only into the local copy: 0x1000 when the bond can be invested
                // in, 0x800 otherwise; the tender listener section below tests 0x1000.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (bondCanInvest) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                bondNotNull = bond != null;
                // Formatting runs even with a null bond; for example, remaining days become "0"
                // and all three amounts are formatMoney of 0.0.
                bondRemainDays = String.valueOf(remainDays);
                repayWayString = FormatUtils.formatRepayWay(Integer.valueOf(repayWay));
                addTimeString = FormatUtils.formatDate((Object) addTime);
                rateYearSpannable = FormatUtils.formatRate(rateYear);
                int statusType = StatusUtils.getStatusType(status);
                bondCapitalString = FormatUtils.formatMoney(Double.valueOf(bondCapital));
                String discountRateString = FormatUtils.formatMoney(Double.valueOf(discountRate));
                String remainCapitalString = FormatUtils.formatMoney(Double.valueOf(remainCapital));
                statusIsZero = statusType == 0;
                boolean statusIsOne = statusType == 1;
                // The formatted figures are substituted into the yuan and apr_percent string
                // resources; amountText later receives the bare figure instead.
                bondCapitalYuan = getRoot().getResources().getString(R.string.yuan, bondCapitalString);
                discountRatePercent = getRoot().getResources().getString(R.string.apr_percent, discountRateString);
                remainCapitalYuan = getRoot().getResources().getString(R.string.yuan, remainCapitalString);

                // Status type 0 adds 0x100 and 0x400, any other type adds 0x80 and 0x200; the rate
                // listener section tests 0x400.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (statusIsZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Status type 1 adds 0x40, any other type adds 0x20.
                    if (statusIsOne) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Status type 0 colours the calculator icon with app_color_principal; any other
                // type uses text_grey.
                calculatorIconColor = statusIsZero ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                // Status type 1 gives the invest button the rectangle_btn drawable; other types
                // get a drawable built from the darkgrey colour.
                investButtonBackground = statusIsOne ? getDrawableFromResource(R.drawable.rectangle_btn)
                        : StatusUtils.createColorDrawable(android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.darkgrey));
            }

            // 0x19 is everything, view model or pull handler.
            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.ObservableField<PtrRefreshHandler> productDetailObservable = null;

                if (ViewModel != null) {
                    productDetailObservable = ViewModel.pullHandler;
                }
                // Slot 0 is re-registered like slot 1, so a new pullHandler value marks 0x1
                // through onChangeProductDetail.
                updateRegistration(0, productDetailObservable);

                if (productDetailObservable != null) {
                    productDetail = productDetailObservable.get();
                }
            }
        }
        // the tender listener is only needed while the bond can be invested in
        if ((dirtyFlags & 0x1000L) != 0) {

            if (ViewModel != null) {
                viewModelOnTenderClick = tenderClickListener;
                if (viewModelOnTenderClick == null) {
                    viewModelOnTenderClick = new ProductBondDetailBinding.TenderClickListener();
                    tenderClickListener = viewModelOnTenderClick;
                }
                viewModelOnTenderClick = viewModelOnTenderClick.setModel(ViewModel);
            }
        }
        // the rate listener is only needed while the status type is 0
        if ((dirtyFlags & 0x400L) != 0) {

            if (ViewModel != null) {
                viewModelOnRateClick = rateClickListener;
                if (viewModelOnRateClick == null) {
                    viewModelOnRateClick = new ProductBondDetailBinding.RateClickListener();
                    rateClickListener = viewModelOnRateClick;
                }
                viewModelOnRateClick = viewModelOnRateClick.setModel(ViewModel);
            }
        }

        // Chosen only after both branch sections: a bond that cannot be invested in leaves the
        // invest button with a null listener, and a status type other than 0 leaves the calculator
        // icon with none.
        ProductBondDetailBinding.TenderClickListener investButtonListener = null;
        ProductBondDetailBinding.RateClickListener calculatorIconListener = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            investButtonListener = bondCanInvest ? viewModelOnTenderClick : null;
            calculatorIconListener = statusIsZero ? viewModelOnRateClick : null;
        }

        // All bond-derived views are written together whenever any part of the bond data was
        // recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setText(this.remainCapitalText, remainCapitalYuan);
            ViewBindingAdapters.setText(this.bondCapitalText, bondCapitalYuan);
            // bondNotNull is passed to the adapter together with the listener, so these three
            // clickable views also depend on a bond being present.
            ViewBindingAdapters.setOnClick(this.discountRateText, viewModelOnProtocolClick, bondNotNull);
            ViewBindingAdapters.setOnClick(this.detailLinkText, viewModelOnProductClick, bondNotNull);
            ViewBindingAdapters.setOnClick(this.calculatorLayout, viewModelOnRecordClick, bondNotNull);
            this.calculatorIcon.setOnClickListener(calculatorIconListener);
            // The calculator drawable is loaded again on each pass and tinted with
            // calculatorIconColor.
            ViewBindingAdapters.setTintedDrawable(this.calculatorIcon, getDrawableFromResource(R.drawable.ic_calculator), calculatorIconColor);

            ViewBindingAdapters.setBackground(this.investButton, investButtonBackground);

            this.investButton.setOnClickListener(investButtonListener);
            ViewBindingAdapters.setText(this.investButton, actTenderBtnStr);
            ViewBindingAdapters.setText(this.rateYearText, rateYearSpannable);
            ViewBindingAdapters.setText(this.amountText, bondCapitalString);
            ViewBindingAdapters.setText(this.remainDaysText, bondRemainDays);
            ViewBindingAdapters.setText(this.rateText, discountRatePercent);
            ViewBindingAdapters.setText(this.repayWayText, repayWayString);
            ViewBindingAdapters.setText(this.addTimeText, addTimeString);
        }
        // 0x18 is view model or everything; checkRecordText gets the same product listener that
        // detailLinkText receives.
        if ((dirtyFlags & 0x18L) != 0) {
            this.checkRecordText.setOnClickListener(viewModelOnProductClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fixed panel sizes are applied only on full invalidation (0x10), never on partial
            // updates.
            ViewBindingAdapters.setViewSize(this.leftPanel, 200);
            ViewBindingAdapters.setViewSize(this.rightPanel, 200);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // productDetail stays null when the view model or its pullHandler value is null, and
            // that null is passed on.
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, productDetail);
        }
        // Always called; the included binding uses its own dirty state to decide what to rewrite.
        appBarBinding.executePendingBindings();
    }

    public static ProductBondDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProductBondDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_bond_detail_act, root, attachToRoot, bindingComponent);
    }

    public static ProductBondDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.product_bond_detail_act, null, false), bindingComponent);
    }

    public static ProductBondDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductBondDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/product_bond_detail_act_0 is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/product_bond_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBondDetailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onTenderClick on the view model last given to setModel.
     */
    public static class TenderClickListener implements View.OnClickListener {
        private BondDetailPresenter viewModel;

        public ProductBondDetailBinding.TenderClickListener setModel(BondDetailPresenter model) {
            viewModel = model;
            // Returns null for a null model, so the caller's variable holds no listener rather
            // than one without a target.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onTenderClick(view);
        }
    }

    /**
     * Forwards clicks to onProductClick; used by both detailLinkText and checkRecordText.
     */
    public static class ProductClickListener implements View.OnClickListener {
        private BondDetailPresenter viewModel;

        public ProductBondDetailBinding.ProductClickListener setModel(BondDetailPresenter model) {
            viewModel = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onProductClick(view);
        }
    }

    /**
     * Forwards clicks to onProtocolClick; bound to discountRateText.
     */
    public static class ProtocolClickListener implements View.OnClickListener {
        private BondDetailPresenter viewModel;

        public ProductBondDetailBinding.ProtocolClickListener setModel(BondDetailPresenter model) {
            viewModel = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onProtocolClick(view);
        }
    }

    /**
     * Forwards clicks to onRecordClick; bound to calculatorLayout.
     */
    public static class RecordClickListener implements View.OnClickListener {
        private BondDetailPresenter viewModel;

        public ProductBondDetailBinding.RecordClickListener setModel(BondDetailPresenter model) {
            viewModel = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onRecordClick(view);
        }
    }

    /**
     * Forwards clicks to onRateClick; attached to the calculator icon only while the status type
     * is 0.
     */
    public static class RateClickListener implements View.OnClickListener {
        private BondDetailPresenter viewModel;

        public ProductBondDetailBinding.RateClickListener setModel(BondDetailPresenter model) {
            viewModel = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onRateClick(view);
        }
    }
}
