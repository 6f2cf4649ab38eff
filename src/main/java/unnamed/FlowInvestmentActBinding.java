/*
 * Binds the investment screen's views to a FlowInvestmentPresenter and keeps them in step with the
 * presenter's observable fields. Setting the presenter, or a change in any registered observable,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits under the lock. It then recomputes only the texts, enabled states, alphas and listeners
 * whose bits are set, and finally runs the included app bar binding. Four small listener classes
 * are created once per binding, pointed at the current presenter on each pass, and forward text
 * and click events to it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.Editable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.FlowInitMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * product_flowinvestment_act 布局的绑定类
 */
public class FlowInvestmentActBinding extends ViewDataBinding {
    /**
     * Describes the single include: the root at index 0 contains appbar_layout, whose binding is
     * placed at index 10 of the mapped view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags and the include table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"},
            new int[] {10}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView remainCountText;
    private final TextView minCountText;
    public final EditText amountInput;
    private final TextView estimatedEarningsText;
    /**
     * Binding of the included app bar, which keeps its own dirty flags; invalidateAll,
     * hasPendingBindings and executeBindings each pass work on to it.
     */
    public final AppbarLayoutBinding appBar;
    public final ImageView leftImage;
    public final ImageView rightImage;
    private final TextView useMoneyText;
    private final TextView payAmountText;
    private final Button submitButton;
    // variables
    private FlowInvestmentPresenter viewModel;
    /**
     * Created lazily in executeBindings and reused on later passes; each is re-bound to whatever
     * presenter is current at that pass.
     */
    private PayClickListener payListener;
    private ProtocolClickListener protocolListener;
    private AmountTextWatcher amountWatcher;
    private ShowDetailClickListener detailListener;
    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * The 7 given to super is the number of observable slots, 0 to 6, used by updateRegistration
     * and onFieldChange; 11 is the size of the mapped view array. Bound views have their tags
     * cleared after mapping, and the closing invalidateAll schedules the first full pass.
     */
    public FlowInvestmentActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainCountText = (TextView) bindings[1];
        this.remainCountText.setTag(null);
        this.minCountText = (TextView) bindings[2];
        this.minCountText.setTag(null);
        this.estimatedEarningsText = (TextView) bindings[6];
        this.estimatedEarningsText.setTag(null);
        this.useMoneyText = (TextView) bindings[7];
        this.useMoneyText.setTag(null);
        this.payAmountText = (TextView) bindings[8];
        this.payAmountText.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.amountInput = (EditText) bindings[4];
        this.amountInput.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[10];
        this.leftImage = (ImageView) bindings[5];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[3];
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 tipText, 0x2 amountText, 0x4 enabledFlag, 0x8 selectedFlag, 0x10
                // earningsText, 0x20 flowInit, 0x40 app bar, 0x80 the presenter itself, 0x100 full
                // pass. Every group mask tested in executeBindings contains 0x100, so this single
                // bit refreshes all of them.
                dirtyFlags = 0x100L;
        }
        // The app bar's flags are separate, so it must be invalidated on its own for a full
        // refresh.
        appBar.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work if this binding has any bit left set or the included app bar does,
     * because executeBindings always ends by running the app bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.vm is accepted; any other id returns false so the caller knows the variable does not
     * belong to this layout. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // viewModel 变量的 id
            case BR.vm:
                setViewModel((FlowInvestmentPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FlowInvestmentPresenter ViewModel) {
        // Bit 0x80 is part of every presenter-dependent mask, so the next pass re-reads all
        // fields, re-registers them and re-binds every listener; the views change only when the
        // scheduled rebind runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public FlowInvestmentPresenter getViewModel() {
        return this.viewModel;
    }
    /**
     * localFieldId is the slot given to updateRegistration: 0 tipText, 1 amountText, 2
     * enabledFlag, 3 selectedFlag, 4 earningsText, 5 flowInit, and 6 is treated as the app bar. A
     * true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
            case 0 :
                return onChangeTipText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAmountText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEarningsText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFlowInit((ObservableField<FlowInitMo>) object, fieldId);
            case 6 :
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField sends when its value is set, marks bit
     * 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeTipText(ObservableField<String> TipText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern for amountText, marking 0x2 so the pay amount text is rebuilt.
     */
    private boolean onChangeAmountText(ObservableField<String> AmountText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which refreshes the left image's alpha, click handler and clickability.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which refreshes the right image's alpha, click handler and clickability.
     */
    private boolean onChangeSelectedFlag(ObservableBoolean SelectedFlag, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEarningsText(ObservableField<String> EarningsText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which re-reads the whole FlowInitMo and rewrites the three count and amount
     * labels.
     */
    private boolean onChangeFlowInit(ObservableField<FlowInitMo> FlowInit, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Recomputes only the groups whose bits are set, then writes each view under the same mask as
     * the value it uses, so a view is touched only when its inputs were recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spannable payAmountSpannable = null;
        ObservableField<String> viewModelTipText = null;
        AmountTextWatcher viewModelAmountWatcher = null;
        FlowInvestmentPresenter viewModel = this.viewModel;
        ShowDetailClickListener viewModelShowDetailClick = null;
        boolean viewModelEnabledFlagGet = false;
        boolean submitEnabled = false;
        float viewModelEnabledFlagFloat = 0f;
        float viewModelSelectedFlagFloat;
        String viewModelFlowInitValueRemainCountFen;
        ProtocolClickListener viewModelProtocolClick;
        boolean viewModelSelectedFlagGet;
        boolean viewModelInputEnabled;
        String estimatedEarnings;
        boolean TipTextJavaLangObjectNull;
        String viewModelFlowInitValueUseMoneyValueOf;
        String viewModelFlowInitValueMinCountFen;
        // 0x1bf is every bit except the app bar's 0x40, so an app-bar-only change skips all
        // presenter work and goes straight to executePendingBindings at the end.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                // Keeps slot 0 listening to the current presenter's tipText field, so later
                // changes to it arrive through onChangeTipText.
                updateRegistration(0, viewModelTipText);
                // True when tipText holds a non-null string; a null presenter or a null field also
                // gives false.
                TipTextJavaLangObjectNull = (viewModelTipText != null ? viewModelTipText.get() : null) != null;
                if ((dirtyFlags & 0x181L) != 0) {
                    // Records which branch was taken: 0x400 with 0x1000 for a present tip, 0x200
                    // with 0x800 for an absent one. 0x400 later decides whether a pay listener is
                    // bound.
                    if(TipTextJavaLangObjectNull) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                // The submit button is enabled exactly when a tip is present.
                submitEnabled = TipTextJavaLangObjectNull;
            }
            else {
                TipTextJavaLangObjectNull = false;
            }
            // Input enabling and the text watcher depend on the presenter rather than an
            // observable, so they are refreshed only on bit 0x80 or a full pass. With no presenter
            // the input is disabled and the watcher stays null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelInputEnabled = viewModel.isInputEnabled();
                AmountTextWatcher watcher;
                // The watcher object is made once; bind points it at the current presenter and
                // returns it, or null when the presenter is null.
                if (this.amountWatcher == null) {
                    watcher = new AmountTextWatcher();
                    this.amountWatcher = watcher;
                }
                else {
                    watcher = this.amountWatcher;
                }
                viewModelAmountWatcher = watcher.bind(viewModel);
            }
            else {
                viewModelInputEnabled = false;
            }
            // The left image's click handler and its clickability both come from this group, so
            // the protocol listener is re-bound together with enabledFlag.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelEnabledFlag;
                if (viewModel != null) {
                    ProtocolClickListener listener;
                    if (this.protocolListener == null) {
                        listener = new ProtocolClickListener();
                        this.protocolListener = listener;
                    }
                    else {
                        listener = this.protocolListener;
                    }
                    viewModelProtocolClick = listener.bind(viewModel);
                    viewModelEnabledFlag = viewModel.enabledFlag;
                }
                else {
                    viewModelEnabledFlag = null;
                    viewModelProtocolClick = null;
                }
                updateRegistration(2, viewModelEnabledFlag);
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEnabledFlagGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A false flag dims the left image to 0.6 alpha instead of hiding it; true shows
                // it at full opacity.
                viewModelEnabledFlagFloat = viewModelEnabledFlagGet ? 1.0f : 0.6f;
            }
            else {
                viewModelProtocolClick = null;
            }
            // The amountText value is formatted as money, placed into the investment_need_pay
            // string and passed to highlight with the secondary app color.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelAmountText;
                if (viewModel != null) {
                    viewModelAmountText = viewModel.amountText;
                }
                else {
                    viewModelAmountText = null;
                }
                updateRegistration(1, viewModelAmountText);
                // A null presenter or null amountText passes null on to formatMoney.
                String amountValue = FormatUtils.formatMoney(viewModelAmountText != null ? viewModelAmountText.get() : null);
                payAmountSpannable = FormatUtils.highlight(
                        getRoot().getResources().getString(R.string.investment_need_pay, amountValue),
                        DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
            // Mirrors the enabledFlag group for the right image, using selectedFlag and the detail
            // listener.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelSelectedFlag;
                if (viewModel != null) {
                    viewModelSelectedFlag = viewModel.selectedFlag;
                    ShowDetailClickListener listener;
                    if (this.detailListener == null) {
                        listener = new ShowDetailClickListener();
                        this.detailListener = listener;
                    }
                    else {
                        listener = this.detailListener;
                    }
                    viewModelShowDetailClick = listener.bind(viewModel);
                }
                else {
                    viewModelShowDetailClick = null;
                    viewModelSelectedFlag = null;
                }
                updateRegistration(3, viewModelSelectedFlag);
                if (viewModelSelectedFlag != null) {
                    viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                }
                else {
                    // A missing presenter or field counts as unselected, so the right image is
                    // dimmed and not clickable.
                    viewModelSelectedFlagGet = false;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if(viewModelSelectedFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelSelectedFlagFloat = viewModelSelectedFlagGet ? 1.0f : 0.6f;
            }
            else {
                viewModelSelectedFlagFloat = 0f;
                viewModelSelectedFlagGet = false;
            }
            // Earnings text is formatted as money and placed into investment_estimated_earnings; a
            // null presenter or field passes null to formatMoney.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelEarningsText;
                if (viewModel != null) {
                    viewModelEarningsText = viewModel.earningsText;
                }
                else {
                    viewModelEarningsText = null;
                }
                updateRegistration(4, viewModelEarningsText);
                String earningsValue = FormatUtils.formatMoney(viewModelEarningsText != null ? viewModelEarningsText.get() : null);
                estimatedEarnings = getRoot().getResources().getString(R.string.investment_estimated_earnings, earningsValue);
            }
            else {
                estimatedEarnings = null;
            }
            // With no presenter, no field or no value, all three numbers fall back to zero, so the
            // labels show zero counts and a zero amount.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<FlowInitMo> viewModelFlowInit;
                if (viewModel != null) {
                    viewModelFlowInit = viewModel.flowInit;
                }
                else {
                    viewModelFlowInit = null;
                }
                updateRegistration(5, viewModelFlowInit);
                FlowInitMo viewModelFlowInitValue;
                if (viewModelFlowInit != null) {
                    viewModelFlowInitValue = viewModelFlowInit.get();
                }
                else {
                    viewModelFlowInitValue = null;
                }
                double viewModelFlowInitValueUseMoney;
                int viewModelFlowInitValueRemainCount;
                int viewModelFlowInitValueMinCount;
                if (viewModelFlowInitValue != null) {
                    viewModelFlowInitValueUseMoney = viewModelFlowInitValue.getUseMoney();
                    viewModelFlowInitValueRemainCount = viewModelFlowInitValue.getRemainCount();
                    viewModelFlowInitValueMinCount = viewModelFlowInitValue.getMinCount();
                }
                else {
                    viewModelFlowInitValueMinCount = 0;
                    viewModelFlowInitValueRemainCount = 0;
                    viewModelFlowInitValueUseMoney = 0.0;
                }
                // Both counts use the same fen string with an int argument; a remainCount of 3,
                // for example, becomes getString(R.string.fen, 3).
                viewModelFlowInitValueUseMoneyValueOf = FormatUtils.formatMoney(viewModelFlowInitValueUseMoney);
                viewModelFlowInitValueRemainCountFen = getRoot().getResources().getString(R.string.fen, viewModelFlowInitValueRemainCount);
                viewModelFlowInitValueMinCountFen = getRoot().getResources().getString(R.string.fen, viewModelFlowInitValueMinCount);
            }
            else {
                viewModelFlowInitValueMinCountFen = null;
                viewModelFlowInitValueRemainCountFen = null;
                viewModelFlowInitValueUseMoneyValueOf = null;
            }
        }
        else {
            // Only the app bar changed, so every value stays at its default and none of the gated
            // view writes below run.
            viewModelEnabledFlagFloat = 0f;
            viewModelSelectedFlagFloat = 0f;
            submitEnabled = false;
            viewModelShowDetailClick = null;
            viewModelFlowInitValueUseMoneyValueOf = null;
            viewModelFlowInitValueRemainCountFen = null;
            viewModelAmountWatcher = null;
            viewModelProtocolClick = null;
            viewModelSelectedFlagGet = false;
            viewModelInputEnabled = false;
            estimatedEarnings = null;
            viewModelEnabledFlagGet = false;
            viewModelFlowInitValueMinCountFen = null;
            payAmountSpannable = null;
            TipTextJavaLangObjectNull = false;
        }
        PayClickListener viewModelPayClick;
        // 0x400 can only be set earlier in this same pass, when tipText was re-read and found
        // non-null, so a pay listener is bound only for a present tip and a non-null presenter.
        if ((dirtyFlags & 0x400L) != 0 && viewModel != null) {
            PayClickListener listener;
            if (this.payListener == null) {
                listener = new PayClickListener();
                this.payListener = listener;
            }
            else {
                listener = this.payListener;
            }
            viewModelPayClick = listener.bind(viewModel);
        }
        else {
            viewModelPayClick = null;
        }
        // 只有 tipText 有值时按钮才响应点击
        if ((dirtyFlags & 0x181L) != 0) {
            if (!TipTextJavaLangObjectNull) {
                viewModelPayClick = null;
            }
        }
        else {
            // Without the tipText group the button is not written below, so this null never
            // reaches the view.
            viewModelPayClick = null;
        }
        // The three flowInit labels are written together because they come from one FlowInitMo
        // value.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.remainCountText, viewModelFlowInitValueRemainCountFen);
            TextViewBindingAdapter.setText(this.minCountText, viewModelFlowInitValueMinCountFen);
            TextViewBindingAdapter.setText(this.useMoneyText, viewModelFlowInitValueUseMoneyValueOf);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.estimatedEarningsText, estimatedEarnings);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.payAmountText, payAmountSpannable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The enabled state and the listener are written in the same step, so losing the tip
            // both disables the button and removes its click handler.
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setOnClickListener(viewModelPayClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.amountInput.setEnabled(viewModelInputEnabled);
            // Only the after-text-changed callback is set; typed amounts reach the presenter
            // through afterAmountChanged.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelAmountWatcher, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // View.setAlpha exists only from API 11, hence the SDK check before it.
            if (getBuildSdkInt() >= 11) {
                this.leftImage.setAlpha(viewModelEnabledFlagFloat);
            }
            // The third argument makes the image clickable only when the flag is true, so a dimmed
            // protocol icon ignores taps even though a listener object is attached.
            ViewBindingAdapter.setOnClick(this.leftImage, viewModelProtocolClick, viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.rightImage.setAlpha(viewModelSelectedFlagFloat);
            }
            ViewBindingAdapter.setOnClick(this.rightImage, viewModelShowDetailClick, viewModelSelectedFlagGet);
        }
        // The included app bar runs its own pending bindings last, on every pass.
        this.appBar.executePendingBindings();
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default DataBindingComponent.
     */
    public static FlowInvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlowInvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowInvestmentActBinding>inflate(inflater, R.layout.product_flowinvestment_act, root, attachToRoot, bindingComponent);
    }
    public static FlowInvestmentActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies here as
     * well.
     */
    public static FlowInvestmentActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_flowinvestment_act, null, false), bindingComponent);
    }
    public static FlowInvestmentActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlowInvestmentActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, such as the root of a
        // different layout, fails with RuntimeException.
        if (!"layout/product_flowinvestment_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlowInvestmentActBinding(bindingComponent, view);
    }
    /**
     * Each of these classes holds one presenter and forwards one event to it. bind returns null
     * for a null presenter, so in that case the view receives no handler at all.
     */
    public static class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
            private FlowInvestmentPresenter viewModel;
            public AmountTextWatcher bind(FlowInvestmentPresenter viewModel){
                this.viewModel = viewModel;
                return viewModel == null ? null : this;
            }
            @Override
            public void afterTextChanged(Editable value){
                // Called after each edit of amountInput, with the field's current Editable.
                this.viewModel.afterAmountChanged(value);
            }
        }public static class PayClickListener implements View.OnClickListener{
            private FlowInvestmentPresenter viewModel;
            public PayClickListener bind(FlowInvestmentPresenter viewModel){
                this.viewModel = viewModel;
                return viewModel == null ? null : this;
            }
            @Override
            public void onClick(View view){
                // Attached to the submit button only while a tip is present and a presenter is
                // set.
                this.viewModel.onPayClick(view);
            }
        }public static class ShowDetailClickListener implements View.OnClickListener{
            private FlowInvestmentPresenter viewModel;
            public ShowDetailClickListener bind(FlowInvestmentPresenter viewModel){
                this.viewModel = viewModel;
                return viewModel == null ? null : this;
            }
            @Override
            public void onClick(View view){
                // Attached to the right image, which accepts taps only while selectedFlag is true.
                this.viewModel.onShowDetailClick(view);
            }
        }public static class ProtocolClickListener implements View.OnClickListener{
            private FlowInvestmentPresenter viewModel;
            public ProtocolClickListener bind(FlowInvestmentPresenter viewModel){
                this.viewModel = viewModel;
                return viewModel == null ? null : this;
            }
            @Override
            public void onClick(View view){
                // Attached to the left image, which accepts taps only while enabledFlag is true.
                this.viewModel.onProtocolClick(view);
            }
        }}
