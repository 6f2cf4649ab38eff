/*
 * Binds the flow product detail screen to a FlowDetailViewModel. The view model's ptrHandler and
 * flowDetail observable fields and the included app bar binding are observed as local fields 0, 1
 * and 2, and their changes set bits 0x1, 0x2 and 0x4 through onFieldChange. executeBindings
 * snapshots the bits and uses masks: a flowDetail change rewrites only the detail texts, invest
 * button and calculator icon; a ptrHandler change touches only the refresh layout; a new view
 * model or invalidateAll also rebuilds click listeners. Four listener classes forward clicks to
 * the view model and are created once, then reused.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.CountProgress;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ProductFlowDetailActBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, includes appbar_layout, whose binding lands in slot 17; countProgress is
     * found by id alone in slot 18, making 19 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
            19);
    private static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(
                0,
                new String[]{"appbar_layout"},
                new int[]{17},
                new int[]{R.layout.appbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.financing_CountProgress, 18);
    }

    public final CountProgress countProgress;

    public final TextView accountView;
    public final AppbarLayoutBinding appBar;
    public final TextView eachMoneyView;
    public final PtrClassicFrameLayout refreshLayout;
    private final NoDoubleClickButton investButton;
    private final LinearLayout paybackLayout;
    private final TextView paybackTypeView;
    private final TextView investCountView;
    private final ImageView calculatorIcon;
    private final LinearLayout feeLayout;
    private final TextView addTimeView;
    private final LinearLayout investLayout;
    private final TextView timeLimitView;
    private final LinearLayout rootLayout;
    private final TextView fenView;
    private final TextView timeTypeView;
    private final TextView ticketLayout;
    /**
     * Listener fields are created on first need in executeBindings and kept for later passes; a
     * field's class, not its name, decides which view model method it calls.
     */
    private ShareClickListener backListener;
    private final TextView rateView;
    // 0x1: ptrHandler, 0x2: flowDetail, 0x4: appBar, 0x8: viewModel, 0x10: invalidateAll; higher bits are derived while binding
    private long dirtyFlags = -1;
    private CalculatorClickListener shareListener;
    private BackClickListener calculatorListener;
    private FlowDetailViewModel viewModel;
    private InvestClickListener investListener;

    public ProductFlowDetailActBinding(DataBindingComponent bindingComponent,
                                       View root) {
        // The 3 declares the observed local fields used by onFieldChange: 0 for ptrHandler, 1 for
        // flowDetail and 2 for the app bar binding.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includes,
                viewsWithIds);
        this.countProgress = (CountProgress) bindings[18];
        this.accountView = (TextView) bindings[6];
        this.accountView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addTimeView = (TextView) bindings[10];
        this.addTimeView.setTag(null);
        this.fenView = (TextView) bindings[11];
        this.fenView.setTag(null);
        this.ticketLayout = (TextView) bindings[12];
        this.ticketLayout.setTag(null);
        this.investLayout = (LinearLayout) bindings[13];
        this.investLayout.setTag(null);
        this.investCountView = (TextView) bindings[14];
        this.investCountView.setTag(null);
        this.calculatorIcon = (ImageView) bindings[15];
        this.calculatorIcon.setTag(null);
        this.investButton = (NoDoubleClickButton) bindings[16];
        this.investButton.setTag(null);
        this.rateView = (TextView) bindings[2];
        this.rateView.setTag(null);
        this.feeLayout = (LinearLayout) bindings[3];
        this.feeLayout.setTag(null);
        this.timeTypeView = (TextView) bindings[4];
        this.timeTypeView.setTag(null);
        this.paybackLayout = (LinearLayout) bindings[5];
        this.paybackLayout.setTag(null);
        this.timeLimitView = (TextView) bindings[8];
        this.timeLimitView.setTag(null);
        this.paybackTypeView = (TextView) bindings[9];
        this.paybackTypeView.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.eachMoneyView = (TextView) bindings[7];
        this.eachMoneyView.setTag(null);
        // The included app bar binding comes from mapBindings through the includes table, not from
        // a plain view lookup.
        this.appBar = (AppbarLayoutBinding) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending for this screen as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((FlowDetailViewModel) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Sets 0x8, which falls inside the 0x18, 0x19 and 0x1a masks, so a new view model re-registers
     * both observable fields and rebuilds the listeners and all texts.
     */
    public void setViewModel(FlowDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FlowDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings. In each handler only
        // BR._all, a whole-object change, sets a bit; other field ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRequestStatus(
                        (ObservableField<PtrRefreshHandler>) object, fieldId);
            case 1:
                return onChangeFlowDetail(
                        (ObservableField<FlowDetailMo>) object, fieldId);
            case 2:
                return onChangeAppBar((AppbarLayoutBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeRequestStatus(
            ObservableField<PtrRefreshHandler> RequestStatus, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFlowDetail(
            ObservableField<FlowDetailMo> FlowDetail, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Sets 0x4; the app bar's own content is updated by the appBar.executePendingBindings call at
     * the end of executeBindings.
     */
    private boolean onChangeAppBar(AppbarLayoutBinding appBar,
                                   int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; derived bits such as 0x20 are then added
        // only to this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlowDetailViewModel viewModel = this.viewModel;
        java.lang.String paybackTypeFlowDetail = null;
        java.lang.String timeType = null;
        PtrRefreshHandler requestStatusGet = null;
        java.lang.String account_money = null;
        java.lang.String apy = null;
        boolean flag = false;
        BackClickListener viewModelOpenInvestList = null;
        java.lang.String flowStatusDesc = null;
        ShareClickListener viewModelInvest = null;
        CalculatorClickListener viewModelOpenProductInfo = null;
        java.lang.String adddTime = null;
        java.lang.String timeLimitFlowDetail = null;
        java.lang.String investCount = null;
        int eachMoneyColor = 0;
        java.lang.String fen = null;
        Spannable rateStr = null;
        boolean buttonEnableFlowDetail = false;
        // 0x1b covers ptrHandler, flowDetail, viewModel and invalidateAll, so an app bar change
        // alone (0x4) skips all of this.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Listeners are rebuilt only for a new view model or a full invalidation. With a null
            // view model the locals stay null, and the three views lose their click listeners
            // below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (calculatorListener == null) {
                    calculatorListener = new BackClickListener();
                }
                // The cached BackClickListener opens the invest list, the ShareClickListener
                // invests and the CalculatorClickListener opens product info. setViewModel returns
                // the same instance, so a new model is swapped into a listener that may already be
                // attached.
                viewModelOpenInvestList = calculatorListener.setViewModel(viewModel);
                if (backListener == null) {
                    backListener = new ShareClickListener();
                }
                viewModelInvest = backListener.setViewModel(viewModel);
                if (shareListener == null) {
                    shareListener = new CalculatorClickListener();
                }
                viewModelOpenProductInfo = shareListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<PtrRefreshHandler> requestStatus = null;
                if (viewModel != null) {
                    requestStatus = viewModel.ptrHandler;
                }
                // Re-registering slot 0 moves observation to the current view model's ptrHandler
                // field, so later set calls on it reach onChangeRequestStatus; a null field leaves
                // slot 0 with nothing observed.
                updateRegistration(0, requestStatus);
                if (requestStatus != null) {
                    requestStatusGet = requestStatus.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<FlowDetailMo> flowDetailField = null;
                if (viewModel != null) {
                    flowDetailField = viewModel.flowDetail;
                }
                // Same step for slot 1 with the flowDetail field, whose changes reach
                // onChangeFlowDetail.
                updateRegistration(1, flowDetailField);
                FlowDetailMo flowDetail = null;
                if (flowDetailField != null) {
                    flowDetail = flowDetailField.get();
                }
                int timeLimit = 0;
                double apr = 0;
                double scales = 0;
                long addTime = 0;
                double eachMoney = 0;
                int yesCopies = 0;
                java.lang.String tenderTimes = null;
                int totalCopies = 0;
                double account = 0;
                // A null detail leaves every number at 0; for example, timeLimit shows "0" and
                // remain is 0.
                if (flowDetail != null) {
                    timeLimit = flowDetail.getTimeLimit();
                    apr = flowDetail.getApr();
                    scales = flowDetail.getScales();
                    addTime = flowDetail.getAddTime();
                    eachMoney = flowDetail.getEachMoney();
                    yesCopies = flowDetail.getYesCopies();
                    flowStatusDesc = flowDetail.flowStatusDesc();
                    paybackTypeFlowDetail = flowDetail.getPaybackTypeStr();
                    timeType = flowDetail.getTimeType();
                    tenderTimes = flowDetail.getTenderTimes();
                    totalCopies = flowDetail.getTotalCopies();
                    buttonEnableFlowDetail = flowDetail.buttonEnable();
                    account = flowDetail.getAccount();
                }
                timeLimitFlowDetail = String.valueOf(timeLimit);
                java.lang.String aprText = String.valueOf(apr);
                // Exact comparison: a scales of 100.0 counts as full, while 99.99 does not.
                flag = (scales == 100.0);
                adddTime = FormatUtils.formatDate(Long.valueOf(addTime));
                account_money = FormatUtils.formatMoney(Double.valueOf(eachMoney));
                // The tender count string fills product_invest_count.
                investCount = this.getRoot().getResources().getString(R.string.product_invest_count, tenderTimes);
                // Copies still available; for example, 50 total minus 20 taken gives 30, which
                // fills R.string.fen as apy for fenView.
                int remain = totalCopies - yesCopies;
                fen = FormatUtils.formatMoney(Double.valueOf(account));
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Full products record 0x40 and 0x100, others 0x20 and 0x80, in the local
                    // copy; 0x20 decides below whether the rate dialog listener is prepared.
                    if (flag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // The apr is turned into text (8.5 becomes "8.5") and passed to formatRate to
                // produce the spannable shown in rateView.
                rateStr = FormatUtils.formatRate(aprText);
                // The calculator icon is tinted text_grey when the product is full and
                // app_color_principal otherwise.
                if (flag) {
                    eachMoneyColor = DynamicUtil.getColorFromResource(this.getRoot(), R.color.text_grey);
                } else {
                    eachMoneyColor = DynamicUtil.getColorFromResource(this.getRoot(), R.color.app_color_principal);
                }
                apy = this.getRoot().getResources().getString(R.string.fen, Integer.valueOf(remain));
            }
        }
        InvestClickListener viewModelShowRateDialog = null;
        // Prepared only on a pass where the flowDetail block found the product not full and a view
        // model exists; its onClick calls showRateDialog.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            if (investListener == null) {
                investListener = new InvestClickListener();
            }
            viewModelShowRateDialog = investListener.setViewModel(viewModel);
        }
        InvestClickListener viewModelShowRateDialog1 = null;
        // Outside a flowDetail pass this local stays null, but the icon is then left untouched
        // because the writes below use the same 0x1a mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the rate calculator is only clickable while the product is not fully sold
            if (flag) {
                viewModelShowRateDialog1 = null;
            } else {
                viewModelShowRateDialog1 = viewModelShowRateDialog;
            }
        }
        // All detail views update together on a flowDetail, view model or full pass; the invest
        // button is enabled by buttonEnable and labelled with flowStatusDesc.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setText(this.accountView, fen);
            ViewBindingAdapters.setText(this.addTimeView, adddTime);
            ViewBindingAdapters.setText(this.fenView, apy);
            ViewBindingAdapters.setText(this.investCountView, investCount);
            this.calculatorIcon.setOnClickListener(viewModelShowRateDialog1);
            ViewBindingAdapters.setTintedDrawable(this.calculatorIcon, getDrawableFromResource(R.drawable.ic_calculator), eachMoneyColor);
            this.investButton.setEnabled(buttonEnableFlowDetail);
            ViewBindingAdapters.setText(this.investButton, flowStatusDesc);
            ViewBindingAdapters.setText(this.rateView, rateStr);
            ViewBindingAdapters.setText(this.timeTypeView, timeType);
            ViewBindingAdapters.setText(this.timeLimitView, timeLimitFlowDetail);
            ViewBindingAdapters.setText(this.paybackTypeView, paybackTypeFlowDetail);
            ViewBindingAdapters.setText(this.eachMoneyView, account_money);
        }
        // Click listeners are set only when the view model or everything changed, so a detail
        // update leaves them in place.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ticketLayout.setOnClickListener(viewModelOpenProductInfo);
            this.investLayout.setOnClickListener(viewModelOpenInvestList);
            this.investButton.setOnClickListener(viewModelInvest);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These sizes are constants, so they are applied only on a full invalidation, such as
            // the first bind.
            ViewBindingAdapters.setViewSize(this.feeLayout, 0xc8);
            ViewBindingAdapters.setViewSize(this.paybackLayout, 0xc8);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The refresh handler is reapplied when ptrHandler, the view model or everything
            // changed; it is null when there is no view model or the field holds null.
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, requestStatusGet);
        }
        // Runs the included app bar's pending bindings on every pass, after this screen's own
        // views.
        appBar.executePendingBindings();
    }

    public static ProductFlowDetailActBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFlowDetailActBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductFlowDetailActBinding) DataBindingUtil.inflate(inflater,
                R.layout.product_flow_detail_act, root, attachToRoot, bindingComponent);
    }

    public static ProductFlowDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFlowDetailActBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.product_flow_detail_act, null,
                false), bindingComponent);
    }

    public static ProductFlowDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFlowDetailActBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, including a null tag, with a
        // RuntimeException.
        if (!"layout/product_flow_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new ProductFlowDetailActBinding(bindingComponent,
                view);
    }

    /**
     * Forwards a click to the view model's openInvestList. setViewModel returns null for a null
     * model, so a view gets no listener rather than one without a model.
     */
    public static class BackClickListener implements View.OnClickListener {
        private FlowDetailViewModel viewModel;

        public BackClickListener setViewModel(FlowDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.openInvestList(arg0);
        }
    }

    /**
     * Same pattern, forwarding to showRateDialog; used only for the calculator icon, and only
     * while the product is not full.
     */
    public static class InvestClickListener implements View.OnClickListener {
        private FlowDetailViewModel viewModel;

        public InvestClickListener setViewModel(FlowDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.showRateDialog(arg0);
        }
    }

    /**
     * Same pattern, forwarding to openProductInfo; attached to ticketLayout.
     */
    public static class CalculatorClickListener implements View.OnClickListener {
        private FlowDetailViewModel viewModel;

        public CalculatorClickListener setViewModel(FlowDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.openProductInfo(arg0);
        }
    }

    /**
     * Same pattern, forwarding to invest; attached to investButton.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private FlowDetailViewModel viewModel;

        public ShareClickListener setViewModel(FlowDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.invest(arg0);
        }
    }
}
