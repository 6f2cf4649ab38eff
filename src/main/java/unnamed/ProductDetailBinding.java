/*
 * Binds a product-detail screen to an ExpBorrowViewModel. The constructor maps the inflated
 * layout's views into fields. Observable changes and setViewModel raise bits in dirtyFlags, and
 * executeBindings later reads those bits to push formatted text, enabled states, a background,
 * click listeners and the pull-to-refresh handler onto the views. Three observables of the view
 * model are registered in slots 0 to 2 so that their changes come back through onFieldChange: the
 * product, the refresh state and the invest amount. The included app bar binding is invalidated,
 * checked and flushed together with this one. Static inflate and bind helpers build instances from
 * the product_new_product_detail layout.
 */
package unnamed;

import android.databinding.ObservableDouble;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.ExpProductMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class ProductDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Twenty binding slots in all; the appbar_layout include sits inside root slot 0 and its
     * binding lands in slot 18.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
    /**
     * Views found only by their id, with no expression bound to them; countProgress is placed at
     * slot 19.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] { "appbar_layout" }, new int[] { 18 }, new int[] { com.rd.zhongqipiaoetong.R.layout.appbar_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rd.zhongqipiaoetong.R.id.financing_CountProgress, 19);
    }
    // views
    public final com.rd.zhongqipiaoetong.view.CountProgress countProgress;
    /**
     * Public view fields are meant for callers; the private ones are written only by
     * executeBindings.
     */
    public final android.widget.TextView amountText;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleText;
    private final android.widget.LinearLayout detailLayout;
    private final android.widget.TextView investCountText;
    private final android.widget.RelativeLayout statusLayout;
    private final android.widget.TextView tybText;
    private final android.widget.LinearLayout buttonLayout;
    private final android.widget.ImageView arrowImage;
    private final com.rd.zhongqipiaoetong.view.NoDoubleClickButton investButton;
    private final android.widget.TextView yearRateText;
    private final android.widget.LinearLayout timeTypeLayout;
    private final android.widget.TextView timeTypeText;
    private final android.widget.LinearLayout repayLayout;
    private final android.widget.TextView timeLimitText;
    private final android.widget.TextView repayWayText;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
    public final android.widget.TextView minInvestText;
    /**
     * Child binding for the included app bar; invalidateAll, hasPendingBindings and
     * executeBindings all pass through to it.
     */
    public final unnamed.AppbarLayoutBinding appBarBinding;
    // variables
    private unnamed.ExpBorrowViewModel viewModel;
    /**
     * Each of the five listeners is created once, the first time executeBindings needs it, and is
     * then rebound to the current view model whenever bit 0x10 or 0x20 is set.
     */
    private unnamed.ProductDetailBinding.InvestClickListener investClickListener;
    private unnamed.ProductDetailBinding.ArrowClickListener arrowClickListener;
    private unnamed.ProductDetailBinding.StatusClickListener statusClickListener;
    private unnamed.ProductDetailBinding.DetailClickListener detailClickListener;
    private unnamed.ProductDetailBinding.TitleClickListener titleClickListener;
    // values
    private long dirtyFlags = -1;

    /**
     * The 4 passed to super is the number of observable slots, matching cases 0 to 3 of
     * onFieldChange. The initial dirtyFlags of -1 is replaced by invalidateAll at the end, which
     * schedules the first full bind.
     */
    public ProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // mapBindings fills a 20-entry array using the indices laid out in sIncludes and
        // sViewsWithIds. Each bound view then has its tag cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.countProgress = (com.rd.zhongqipiaoetong.view.CountProgress) bindings[19];
        this.amountText = (android.widget.TextView) bindings[6];
        this.amountText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[11];
        this.detailLayout.setTag(null);
        this.investCountText = (android.widget.TextView) bindings[12];
        this.investCountText.setTag(null);
        this.statusLayout = (android.widget.RelativeLayout) bindings[13];
        this.statusLayout.setTag(null);
        this.tybText = (android.widget.TextView) bindings[14];
        this.tybText.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[15];
        this.buttonLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[16];
        this.arrowImage.setTag(null);
        this.investButton = (com.rd.zhongqipiaoetong.view.NoDoubleClickButton) bindings[17];
        this.investButton.setTag(null);
        this.yearRateText = (android.widget.TextView) bindings[2];
        this.yearRateText.setTag(null);
        this.timeTypeLayout = (android.widget.LinearLayout) bindings[3];
        this.timeTypeLayout.setTag(null);
        this.timeTypeText = (android.widget.TextView) bindings[4];
        this.timeTypeText.setTag(null);
        this.repayLayout = (android.widget.LinearLayout) bindings[5];
        this.repayLayout.setTag(null);
        this.timeLimitText = (android.widget.TextView) bindings[8];
        this.timeLimitText.setTag(null);
        this.repayWayText = (android.widget.TextView) bindings[9];
        this.repayWayText.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.minInvestText = (android.widget.TextView) bindings[7];
        this.minInvestText.setTag(null);
        this.appBarBinding = (unnamed.AppbarLayoutBinding) bindings[18];
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 rather than OR-ing it discards any earlier bits. 0x20 falls inside every
        // mask that executeBindings tests (0x37, 0x30, 0x31, 0x32, 0x35), so every group is
        // recomputed. It is also the only bit that reapplies the fixed view sizes.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // Invalidating the include as well means a full rebind also refreshes the app bar.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this binding is set or if the app bar still has its
        // own work; the lock covers only this binding's flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId)  {
            case BR.vm :
                setViewModel(((unnamed.ExpBorrowViewModel) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, then raises 0x10, which lies inside 0x30, 0x31, 0x32 and 0x35. As a result
     * the listeners and all three observables are re-read and re-registered against the new model.
     * Null is accepted: reads then fall back to default values and the listeners become null.
     */
    public void setViewModel(unnamed.ExpBorrowViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public unnamed.ExpBorrowViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((android.databinding.ObservableField<ExpProductMo.ExpProduct>) object, fieldId);
            case 1 :
                return onChangeRefreshState((android.databinding.ObservableField<unnamed.RefreshState>) object, fieldId);
            case 2 :
                return onChangeInvestAmount((ObservableDouble) object, fieldId);
            case 3 :
                return onChangeAppBar((unnamed.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the product dirty (0x1); notifications carrying any other
     * field id are ignored and return false.
     */
    private boolean onChangeProduct(android.databinding.ObservableField<ExpProductMo.ExpProduct> product, int fieldId) {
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
    private boolean onChangeRefreshState(android.databinding.ObservableField<unnamed.RefreshState> refreshState, int fieldId) {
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
    private boolean onChangeInvestAmount(ObservableDouble investAmount, int fieldId) {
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
    /**
     * Bit 0x8 is in no mask that executeBindings tests; it only keeps hasPendingBindings true
     * until the next pass. The app bar is flushed at the end of every pass whether or not this bit
     * is set.
     */
    private boolean onChangeAppBar(unnamed.AppbarLayoutBinding appBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one. Source bits are 0x1 product, 0x2 refresh state, 0x4
        // invest amount, 0x8 app bar, 0x10 view model and 0x20 full invalidation. Bits 0x40 to
        // 0x800 are set only on this local copy, to record which branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        unnamed.RefreshState refreshStateGet = null;
        unnamed.ProductDetailBinding.ArrowClickListener viewModelArrowClick = null;
        unnamed.ProductDetailBinding.StatusClickListener viewModelStatusClick = null;
        unnamed.ProductDetailBinding.InvestClickListener viewModelInvestClick = null;
        unnamed.ProductDetailBinding.DetailClickListener viewModelDetailClick = null;
        unnamed.ProductDetailBinding.TitleClickListener viewModelTitleClick = null;
        java.lang.String investCountStr = null;
        java.lang.String investCountString = null;
        Spannable rateStr = null;
        java.lang.String timeTypeStr = null;
        java.lang.String timeLimitStr = null;
        java.lang.String tybStr = null;
        java.lang.String minInvestStr = null;
        java.lang.String amountBorrowStr = null;
        unnamed.ExpBorrowViewModel viewModel = this.viewModel;
        java.lang.String repayWay = null;
        java.lang.String repayWayStr = null;
        ObservableDouble viewModelInvestAmount = null;
        double investAmount = 0;
        boolean investAmountIsZero = false;
        java.lang.String investAmountStr = null;
        java.lang.String chooseStr = null;
        double productMoGetInvestMin = 0;
        double productMoGetAmountBorrow = 0;
        int productMoGetInvestedCount = 0;
        int productMoGetTimeLimit = 0;
        android.databinding.ObservableField<ExpProductMo.ExpProduct> viewModelProduct = null;
        android.databinding.ObservableField<? extends unnamed.RefreshState> viewModelRefreshState = null;
        boolean canInvest = false;
        boolean productHasExp = false;
        Drawable buttonBackground = null;
        ExpProductMo.ExpProduct productMo = null;
        java.lang.String statusStr = null;

        // 0x37 covers every source bit except the app bar's 0x8. For example, a lone invest-amount
        // change (0x4) enters this block, but only the 0x35 group inside it runs.
        if ((dirtyFlags & 0x37L) != 0) {


            // Listeners depend only on the view model, so they are rebuilt only for 0x10 or 0x20.
            // With a null model all five stay null, and the views lose their click handlers
            // further down.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        viewModelInvestClick = investClickListener;
                        if (viewModelInvestClick == null) {
                            viewModelInvestClick = new unnamed.ProductDetailBinding.InvestClickListener();
                            investClickListener = viewModelInvestClick;
                        }
                        // withViewModel rebinds the cached object in place and returns it, so each
                        // listener type keeps a single instance across passes.
                        viewModelInvestClick = viewModelInvestClick.withViewModel(viewModel);

                        viewModelArrowClick = arrowClickListener;
                        if (viewModelArrowClick == null) {
                            viewModelArrowClick = new unnamed.ProductDetailBinding.ArrowClickListener();
                            arrowClickListener = viewModelArrowClick;
                        }
                        viewModelArrowClick = viewModelArrowClick.withViewModel(viewModel);

                        viewModelStatusClick = statusClickListener;
                        if (viewModelStatusClick == null) {
                            viewModelStatusClick = new unnamed.ProductDetailBinding.StatusClickListener();
                            statusClickListener = viewModelStatusClick;
                        }
                        viewModelStatusClick = viewModelStatusClick.withViewModel(viewModel);

                        viewModelTitleClick = titleClickListener;
                        if (viewModelTitleClick == null) {
                            viewModelTitleClick = new unnamed.ProductDetailBinding.TitleClickListener();
                            titleClickListener = viewModelTitleClick;
                        }
                        viewModelTitleClick = viewModelTitleClick.withViewModel(viewModel);

                        viewModelDetailClick = detailClickListener;
                        if (viewModelDetailClick == null) {
                            viewModelDetailClick = new unnamed.ProductDetailBinding.DetailClickListener();
                            detailClickListener = viewModelDetailClick;
                        }
                        viewModelDetailClick = viewModelDetailClick.withViewModel(viewModel);
                    }
            }
            // The product group runs for a product change, a new model or a full invalidation.
            // updateRegistration(0, …) is called even with null, which moves or drops the product
            // observation to match the current model.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.expBorrow;
                    }
                    updateRegistration(0, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.get()
                        productMo = viewModelProduct.get();
                    }


                    // With no model, no product field or an empty product, these locals keep their
                    // defaults (null, 0, false). They are still formatted below, so the views
                    // receive formatted zeros and the disabled drawable.
                    if (productMo != null) {
                        // read viewModel.product.get().showYearRate()
                        rateStr = productMo.showYearRate();
                        // read viewModel.product.get().getTimetypeStr()
                        timeTypeStr = productMo.getTimetypeStr();
                        // read viewModel.product.get().getRepayWay()
                        repayWay = productMo.getRepayWay();
                        // read viewModel.product.get().getInvestMin()
                        productMoGetInvestMin = productMo.getInvestMin();
                        // read viewModel.product.get().getAmountBorrow()
                        productMoGetAmountBorrow = productMo.getAmountBorrow();
                        // read viewModel.product.get().getStatusStr()
                        statusStr = productMo.getStatusStr();
                        // read viewModel.product.get().getInvestedCount()
                        productMoGetInvestedCount = productMo.getInvestedCount();
                        // read viewModel.product.get().getTimeLimit()
                        productMoGetTimeLimit = productMo.getTimeLimit();
                        // read viewModel.product.get().canInvest()
                        canInvest = productMo.canInvest();
                    }
                // The 0x40 and 0x80 bits record the canInvest branch only on the local copy of the
                // flags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(canInvest) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                repayWayStr = FormatUtils.formatRepayWay((Object) repayWay);
                minInvestStr = FormatUtils.formatMoney(productMoGetInvestMin);
                amountBorrowStr = FormatUtils.formatMoney(productMoGetAmountBorrow);
                investCountStr = FormatUtils.formatCount(productMoGetInvestedCount);
                timeLimitStr = String.valueOf(productMoGetTimeLimit);

                // read canInvest ? @drawable/rectangle_btn_normal : @drawable/rectangle_btn_disable
                buttonBackground = canInvest ? getDrawableFromResource(R.drawable.rectangle_btn_normal) : getDrawableFromResource(R.drawable.rectangle_btn_disable);
                // The formatted investor count is inserted into the product_invest_count string
                // resource.
                investCountString = getRoot().getResources().getString(R.string.product_invest_count, investCountStr);
            }



            // The refresh group runs on 0x2, 0x10 or 0x20, and the state field is observed through
            // slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.refreshHandler;
                    }
                    updateRegistration(1, viewModelRefreshState);


                    if (viewModelRefreshState != null) {
                        // read viewModel.refreshState.get()
                        refreshStateGet = viewModelRefreshState.get();
                    }
            }

            // The invest-amount group runs on 0x4, 0x10 or 0x20; a null model or a null field
            // leaves investAmount at 0.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.investAmount
                        viewModelInvestAmount = viewModel.investAmount;
                    }
                    updateRegistration(2, viewModelInvestAmount);


                    if (viewModelInvestAmount != null) {
                        // read viewModel.investAmount.get()
                        investAmount = viewModelInvestAmount.get();
                    }


                    // read viewModel.investAmount.get() == 0
                    investAmountIsZero = (investAmount) == (0.0);
                // Whenever this group runs, exactly one of 0x100 (non-zero) and 0x200 (zero) is
                // set, and that bit picks the text for tybText. An amount of 500.0 sets 0x100, so
                // chooseStr is built from formatMoney(500.0); an amount of 0.0 sets 0x200, and
                // hasExp then decides. The test is exact equality with 0.0, so -0.0 counts as zero
                // while any tiny non-zero value does not.
                if((dirtyFlags & 0x35L) != 0) {
                    if(investAmountIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            investAmountStr = FormatUtils.formatMoney(investAmount);
            // The formatted amount is inserted into the newproduct_choose string resource.
            chooseStr = getRoot().getResources().getString(R.string.newproduct_choose, investAmountStr);
        }
        // The product is read again here because a change to the amount alone (0x4) skips the
        // product group, and productMo would otherwise still be null. The repeated
        // updateRegistration(0, …) keeps slot 0 on the same field.
        if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.expBorrow;
                    }
                    updateRegistration(0, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.get()
                        productMo = viewModelProduct.get();
                    }


                    if (productMo != null) {
                        // read viewModel.product.get().hasExp()
                        productHasExp = productMo.hasExp();
                    }
                // Likewise, 0x400 and 0x800 record the hasExp branch only on the local copy.
                if((dirtyFlags & 0x200L) != 0) {
                    if(productHasExp) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // hasExp chooses between newproduct_tyb1 and newproduct_tyb2; when no product is
            // present it stays false, so tyb2 is used.
            tybStr = productHasExp ? getRoot().getResources().getString(R.string.newproduct_tyb1)
                    : getRoot().getResources().getString(R.string.newproduct_tyb2);
        }

        // a non-zero invest amount shows the choose text instead of the experience text
        if ((dirtyFlags & 0x35L) != 0) {
            // On the zero-amount path tybStr keeps the hasExp text set above.
            if (!investAmountIsZero) {
                tybStr = chooseStr;
            }
        } else {
            tybStr = null;
        }

        // Product views are written only when the product group ran, so the default locals never
        // overwrite them on unrelated passes such as a change to the refresh state alone.
        if ((dirtyFlags & 0x31L) != 0) {
            unnamed.ViewBindingAdapters.setText(this.amountText, amountBorrowStr);
            unnamed.ViewBindingAdapters.setText(this.investCountText, investCountString);
            // canInvest drives the enabled state of the status layout, arrow and invest button,
            // and also the button layout's background, so all four change together.
            unnamed.ViewBindingAdapters.bindEnabled(this.statusLayout, canInvest);
            unnamed.ViewBindingAdapters.setBackground(this.buttonLayout, buttonBackground);
            this.arrowImage.setEnabled(canInvest);
            this.investButton.setEnabled(canInvest);
            unnamed.ViewBindingAdapters.setText(this.investButton, statusStr);
            unnamed.ViewBindingAdapters.setText(this.yearRateText, rateStr);
            unnamed.ViewBindingAdapters.setText(this.timeTypeText, timeTypeStr);
            unnamed.ViewBindingAdapters.setText(this.timeLimitText, timeLimitStr);
            unnamed.ViewBindingAdapters.setText(this.repayWayText, repayWayStr);
            unnamed.ViewBindingAdapters.setText(this.minInvestText, minInvestStr);
        }
        // When the model is null the listeners are null here, which removes click handling from
        // all five views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleText.setOnClickListener(viewModelTitleClick);
            this.detailLayout.setOnClickListener(viewModelDetailClick);
            this.statusLayout.setOnClickListener(viewModelStatusClick);
            this.arrowImage.setOnClickListener(viewModelArrowClick);
            this.investButton.setOnClickListener(viewModelInvestClick);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            unnamed.ViewBindingAdapters.setText(this.tybText, tybStr);
        }
        // Sizes are applied only on a full invalidation (0x20), never on model or data changes;
        // the value 200 is passed to setViewSize as given.
        if ((dirtyFlags & 0x20L) != 0) {
            unnamed.ViewBindingAdapters.setViewSize(this.timeTypeLayout, 200);
            unnamed.ViewBindingAdapters.setViewSize(this.repayLayout, 200);
        }
        // Each set() on the observed refresh state reaches this point through bit 0x2 in slot 1.
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs on refreshState, model or full changes; a null state (no model or field) is
            // still handed to setPtrHandler.
            unnamed.ViewBindingAdapters.setPtrHandler(this.refreshLayout, refreshStateGet);
        }
        // The included binding's pending changes are flushed at the end of every pass, whatever
        // bits were set here.
        appBarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class InvestClickListener implements android.view.View.OnClickListener{
        /**
         * withViewModel returns null for a null model. Because of this, a listener whose onClick
         * would dereference a null model is never installed.
         */
        private unnamed.ExpBorrowViewModel viewModel;
        public unnamed.ProductDetailBinding.InvestClickListener withViewModel(unnamed.ExpBorrowViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onInvestClick(arg0);
        }
    }
    /**
     * The arrow image and the status layout (StatusClickListener) both route taps to
     * onChoiceExpClick.
     */
    public static class ArrowClickListener implements android.view.View.OnClickListener{
        private unnamed.ExpBorrowViewModel viewModel;
        public unnamed.ProductDetailBinding.ArrowClickListener withViewModel(unnamed.ExpBorrowViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onChoiceExpClick(arg0);
        }
    }
    public static class StatusClickListener implements android.view.View.OnClickListener{
        private unnamed.ExpBorrowViewModel viewModel;
        public unnamed.ProductDetailBinding.StatusClickListener withViewModel(unnamed.ExpBorrowViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onChoiceExpClick(arg0);
        }
    }
    /**
     * Attached to detailLayout; taps go to onInvestListClick.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private unnamed.ExpBorrowViewModel viewModel;
        public unnamed.ProductDetailBinding.DetailClickListener withViewModel(unnamed.ExpBorrowViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onInvestListClick(arg0);
        }
    }
    /**
     * Attached to titleText; taps go to onProductInfoClick.
     */
    public static class TitleClickListener implements android.view.View.OnClickListener{
        private unnamed.ExpBorrowViewModel viewModel;
        public unnamed.ProductDetailBinding.TitleClickListener withViewModel(unnamed.ExpBorrowViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onProductInfoClick(arg0);
        }
    }
    /**
     * The overloads without a component pass the default component on to the overloads that take
     * one explicitly.
     */
    public static unnamed.ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates product_new_product_detail under root and returns the binding
        // created for it.
        return (unnamed.ProductDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.zhongqipiaoetong.R.layout.product_new_product_detail, root, attachToRoot, bindingComponent);
    }
    public static unnamed.ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.ProductDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(com.rd.zhongqipiaoetong.R.layout.product_new_product_detail, null, false), bindingComponent);
    }
    public static unnamed.ProductDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.ProductDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/product_new_product_detail_0" is accepted. Any other view,
        // including one with no tag, throws a RuntimeException before anything is constructed.
        if (!"layout/product_new_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new unnamed.ProductDetailBinding(bindingComponent, view);
    }
}
