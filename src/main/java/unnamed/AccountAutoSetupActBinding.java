package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AutoTenderDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

/**
 * The auto-tender settings: how to bid (the whole balance, a fixed amount, or an amount between a
 * minimum and a maximum), the loan terms, the lowest rate and the repayment ways, shown from the
 * view model's detail, which is observed together with the balance. Every choice goes to a click
 * handler of the view model, which edits the detail and tells the binding; the amount and rate
 * inputs report their text to its watchers.
 * <p>
 * The handlers work on the loaded detail, so the choices and inputs take effect only once it has
 * arrived.
 */
public class AccountAutoSetupActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {30}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final LinearLayout styleBalanceRow;
    @NonNull
    public final CheckBox styleBalanceCheck;
    @NonNull
    public final LinearLayout styleMoneyRow;
    @NonNull
    public final CheckBox styleMoneyCheck;
    @NonNull
    public final LinearLayout moneyLayout;
    @NonNull
    public final EditText moneyEdit;
    @NonNull
    public final LinearLayout styleRangeRow;
    @NonNull
    public final CheckBox styleRangeCheck;
    @NonNull
    public final LinearLayout rangeLayout;
    @NonNull
    public final EditText minEdit;
    @NonNull
    public final EditText maxEdit;
    @NonNull
    public final LinearLayout timeAnyRow;
    @NonNull
    public final CheckBox timeAnyCheck;
    @NonNull
    public final LinearLayout timeRangeRow;
    @NonNull
    public final CheckBox timeRangeCheck;
    @NonNull
    public final LinearLayout timeRangeLayout;
    @NonNull
    public final TextView timeDownText;
    @NonNull
    public final TextView timeUpText;
    @NonNull
    public final LinearLayout aprAnyRow;
    @NonNull
    public final CheckBox aprAnyCheck;
    @NonNull
    public final LinearLayout aprMinRow;
    @NonNull
    public final CheckBox aprMinCheck;
    @NonNull
    public final LinearLayout aprLayout;
    @NonNull
    public final EditText aprEdit;
    @NonNull
    public final CheckBox repayStyleOne;
    @NonNull
    public final CheckBox repayStyleTwo;
    @NonNull
    public final CheckBox repayStyleThree;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private ResetClickListener resetListener;
    private MoneyModeClickListener moneyModeListener;
    private MinMaxModeClickListener minMaxModeListener;
    private TimeLimitDownClickListener timeLimitDownListener;
    private TimeLimitUpClickListener timeLimitUpListener;
    private DownPickerClickListener downPickerListener;
    private UpPickerClickListener upPickerListener;
    private AprAnyClickListener aprAnyListener;
    private ClearAprClickListener clearAprListener;
    private StyleOneClickListener styleOneListener;
    private StyleTwoClickListener styleTwoListener;
    private StyleThreeClickListener styleThreeListener;
    private SubmitClickListener submitListener;
    // variables
    @Nullable
    private AutoTenderViewModel viewModel;
    private long mDirtyFlags = -1L;

    public AccountAutoSetupActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (TextView) bindings[1];
        this.balanceText.setTag(null);
        this.styleBalanceRow = (LinearLayout) bindings[2];
        this.styleBalanceRow.setTag(null);
        this.styleBalanceCheck = (CheckBox) bindings[3];
        this.styleBalanceCheck.setTag(null);
        this.styleMoneyRow = (LinearLayout) bindings[4];
        this.styleMoneyRow.setTag(null);
        this.styleMoneyCheck = (CheckBox) bindings[5];
        this.styleMoneyCheck.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[6];
        this.moneyLayout.setTag(null);
        this.moneyEdit = (EditText) bindings[7];
        this.moneyEdit.setTag(null);
        this.styleRangeRow = (LinearLayout) bindings[8];
        this.styleRangeRow.setTag(null);
        this.styleRangeCheck = (CheckBox) bindings[9];
        this.styleRangeCheck.setTag(null);
        this.rangeLayout = (LinearLayout) bindings[10];
        this.rangeLayout.setTag(null);
        this.minEdit = (EditText) bindings[11];
        this.minEdit.setTag(null);
        this.maxEdit = (EditText) bindings[12];
        this.maxEdit.setTag(null);
        this.timeAnyRow = (LinearLayout) bindings[13];
        this.timeAnyRow.setTag(null);
        this.timeAnyCheck = (CheckBox) bindings[14];
        this.timeAnyCheck.setTag(null);
        this.timeRangeRow = (LinearLayout) bindings[15];
        this.timeRangeRow.setTag(null);
        this.timeRangeCheck = (CheckBox) bindings[16];
        this.timeRangeCheck.setTag(null);
        this.timeRangeLayout = (LinearLayout) bindings[17];
        this.timeRangeLayout.setTag(null);
        this.timeDownText = (TextView) bindings[18];
        this.timeDownText.setTag(null);
        this.timeUpText = (TextView) bindings[19];
        this.timeUpText.setTag(null);
        this.aprAnyRow = (LinearLayout) bindings[20];
        this.aprAnyRow.setTag(null);
        this.aprAnyCheck = (CheckBox) bindings[21];
        this.aprAnyCheck.setTag(null);
        this.aprMinRow = (LinearLayout) bindings[22];
        this.aprMinRow.setTag(null);
        this.aprMinCheck = (CheckBox) bindings[23];
        this.aprMinCheck.setTag(null);
        this.aprLayout = (LinearLayout) bindings[24];
        this.aprLayout.setTag(null);
        this.aprEdit = (EditText) bindings[25];
        this.aprEdit.setTag(null);
        this.repayStyleOne = (CheckBox) bindings[26];
        this.repayStyleOne.setTag(null);
        this.repayStyleTwo = (CheckBox) bindings[27];
        this.repayStyleTwo.setTag(null);
        this.repayStyleThree = (CheckBox) bindings[28];
        this.repayStyleThree.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[29];
        this.submitButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[30];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
                setViewModel((AutoTenderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AutoTenderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AutoTenderViewModel getViewModel() {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AutoTenderViewModel viewModel = this.viewModel;
        ObservableField<AutoTenderDetailMo> viewModelDetail = null;
        AutoTenderDetailMo detail = null;
        ObservableField<String> viewModelBalance = null;
        String balance = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.detail
                viewModelDetail = viewModel.detail;
            }
            updateRegistration(0, viewModelDetail);
            if (viewModelDetail != null) {
                detail = viewModelDetail.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.balance
                viewModelBalance = viewModel.balance;
            }
            updateRegistration(1, viewModelBalance);
            if (viewModelBalance != null) {
                balance = viewModelBalance.get();
            }
            ViewBindingAdapters.setText(this.balanceText, getRoot().getResources().getString(R.string.yuan, FormatUtils.formatMoney(balance == null ? "0" : balance)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            final boolean ready = viewModel != null && detail != null;
            int tenderStyle = detail == null ? 1 : detail.getTenderStyle();
            boolean anyTime = detail == null || detail.isTime();
            boolean anyApr = detail == null || detail.isApr();
            // 投标方式
            ViewBindingAdapters.setChecked(this.styleBalanceCheck, tenderStyle == 1);
            ViewBindingAdapters.setChecked(this.styleMoneyCheck, tenderStyle == 2);
            ViewBindingAdapters.setChecked(this.styleRangeCheck, tenderStyle == 3);
            ViewBindingAdapters.setVisible(this.moneyLayout, tenderStyle == 2);
            ViewBindingAdapters.setVisible(this.rangeLayout, tenderStyle == 3);
            ViewBindingAdapters.setText(this.moneyEdit, detail == null ? null : detail.getMoney());
            ViewBindingAdapters.setText(this.minEdit, detail == null ? null : detail.getMin());
            ViewBindingAdapters.setText(this.maxEdit, detail == null ? null : detail.getMax());
            // 借款期限: the lower limit 0 is the first choice ("1个月以下"), month n the n-th tip
            String[] monthTips = getRoot().getResources().getStringArray(R.array.monthTips);
            ViewBindingAdapters.setChecked(this.timeAnyCheck, anyTime);
            ViewBindingAdapters.setChecked(this.timeRangeCheck, !anyTime);
            ViewBindingAdapters.setVisible(this.timeRangeLayout, !anyTime);
            ViewBindingAdapters.setText(this.timeDownText, detail == null ? null
                    : detail.getTimelimitDown() <= 0 ? getRoot().getResources().getString(R.string.month0)
                    : getFromArray(monthTips, detail.getTimelimitDown() - 1));
            ViewBindingAdapters.setText(this.timeUpText, detail == null ? null : getFromArray(monthTips, detail.getTimelimitUp() - 1));
            // 年化利率: "0" marks a rate still to be typed, so the input shows it empty
            ViewBindingAdapters.setChecked(this.aprAnyCheck, anyApr);
            ViewBindingAdapters.setChecked(this.aprMinCheck, !anyApr);
            ViewBindingAdapters.setVisible(this.aprLayout, !anyApr);
            ViewBindingAdapters.setText(this.aprEdit, detail == null || "0".equals(detail.getAprDown()) ? null : detail.getAprDown());
            // 还款方式
            ViewBindingAdapters.setChecked(this.repayStyleOne, detail != null && detail.isStyleContains("1"));
            ViewBindingAdapters.setChecked(this.repayStyleTwo, detail != null && detail.isStyleContains("2"));
            ViewBindingAdapters.setChecked(this.repayStyleThree, detail != null && detail.isStyleContains("3"));

            ViewBindingAdapters.bindEnabled(this.moneyEdit, ready);
            ViewBindingAdapters.bindEnabled(this.minEdit, ready);
            ViewBindingAdapters.bindEnabled(this.maxEdit, ready);
            ViewBindingAdapters.bindEnabled(this.aprEdit, ready);
            this.styleBalanceRow.setOnClickListener(!ready ? null : ((resetListener == null) ? (resetListener = new ResetClickListener()) : resetListener).bindModel(viewModel));
            this.styleMoneyRow.setOnClickListener(!ready ? null : ((moneyModeListener == null) ? (moneyModeListener = new MoneyModeClickListener()) : moneyModeListener).bindModel(viewModel));
            this.styleRangeRow.setOnClickListener(!ready ? null : ((minMaxModeListener == null) ? (minMaxModeListener = new MinMaxModeClickListener()) : minMaxModeListener).bindModel(viewModel));
            this.timeAnyRow.setOnClickListener(!ready ? null : ((timeLimitDownListener == null) ? (timeLimitDownListener = new TimeLimitDownClickListener()) : timeLimitDownListener).bindModel(viewModel));
            this.timeRangeRow.setOnClickListener(!ready ? null : ((timeLimitUpListener == null) ? (timeLimitUpListener = new TimeLimitUpClickListener()) : timeLimitUpListener).bindModel(viewModel));
            this.timeDownText.setOnClickListener(!ready ? null : ((downPickerListener == null) ? (downPickerListener = new DownPickerClickListener()) : downPickerListener).bindModel(viewModel));
            this.timeUpText.setOnClickListener(!ready ? null : ((upPickerListener == null) ? (upPickerListener = new UpPickerClickListener()) : upPickerListener).bindModel(viewModel));
            this.aprAnyRow.setOnClickListener(!ready ? null : ((aprAnyListener == null) ? (aprAnyListener = new AprAnyClickListener()) : aprAnyListener).bindModel(viewModel));
            this.aprMinRow.setOnClickListener(!ready ? null : ((clearAprListener == null) ? (clearAprListener = new ClearAprClickListener()) : clearAprListener).bindModel(viewModel));
            this.repayStyleOne.setOnClickListener(!ready ? null : ((styleOneListener == null) ? (styleOneListener = new StyleOneClickListener()) : styleOneListener).bindModel(viewModel));
            this.repayStyleTwo.setOnClickListener(!ready ? null : ((styleTwoListener == null) ? (styleTwoListener = new StyleTwoClickListener()) : styleTwoListener).bindModel(viewModel));
            this.repayStyleThree.setOnClickListener(!ready ? null : ((styleThreeListener == null) ? (styleThreeListener = new StyleThreeClickListener()) : styleThreeListener).bindModel(viewModel));
            this.submitButton.setOnClickListener(!ready ? null : ((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).bindModel(viewModel));
            this.submitButton.setEnabled(ready);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.bindInputWatcher(this.moneyEdit, viewModel == null ? null : viewModel.moneyWatcher, null);
            ViewBindingAdapters.bindInputWatcher(this.minEdit, viewModel == null ? null : viewModel.minWatcher, null);
            ViewBindingAdapters.bindInputWatcher(this.maxEdit, viewModel == null ? null : viewModel.maxWatcher, null);
            ViewBindingAdapters.bindInputWatcher(this.aprEdit, viewModel == null ? null : viewModel.aprWatcher, null);
        }
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountAutoSetupActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountAutoSetupActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountAutoSetupActBinding>inflate(inflater, R.layout.account_auto_setup_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountAutoSetupActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountAutoSetupActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_auto_setup_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountAutoSetupActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountAutoSetupActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_auto_setup_act layout carries this tag.
        if (!"layout/account_auto_setup_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoSetupActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onClickReset of the bound view model.
     */
    public static class ResetClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public ResetClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickReset(v);
        }
    }

    /**
     * Forwards clicks to onClickMoneyMode of the bound view model.
     */
    public static class MoneyModeClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public MoneyModeClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickMoneyMode(v);
        }
    }

    /**
     * Forwards clicks to onClickMinMaxMode of the bound view model.
     */
    public static class MinMaxModeClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public MinMaxModeClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickMinMaxMode(v);
        }
    }

    /**
     * Forwards clicks to onClickTimeLimitDown of the bound view model.
     */
    public static class TimeLimitDownClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public TimeLimitDownClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickTimeLimitDown(v);
        }
    }

    /**
     * Forwards clicks to onClickTimeLimitUp of the bound view model.
     */
    public static class TimeLimitUpClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public TimeLimitUpClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickTimeLimitUp(v);
        }
    }

    /**
     * Forwards clicks to onClickDownPicker of the bound view model.
     */
    public static class DownPickerClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public DownPickerClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickDownPicker(v);
        }
    }

    /**
     * Forwards clicks to onClickUpPicker of the bound view model.
     */
    public static class UpPickerClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public UpPickerClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickUpPicker(v);
        }
    }

    /**
     * Forwards clicks to onClickAprAny of the bound view model.
     */
    public static class AprAnyClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public AprAnyClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickAprAny(v);
        }
    }

    /**
     * Forwards clicks to onClickClearApr of the bound view model.
     */
    public static class ClearAprClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public ClearAprClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickClearApr(v);
        }
    }

    /**
     * Forwards clicks to onClickStyleOne of the bound view model.
     */
    public static class StyleOneClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public StyleOneClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickStyleOne(v);
        }
    }

    /**
     * Forwards clicks to onClickStyleTwo of the bound view model.
     */
    public static class StyleTwoClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public StyleTwoClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickStyleTwo(v);
        }
    }

    /**
     * Forwards clicks to onClickStyleThree of the bound view model.
     */
    public static class StyleThreeClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public StyleThreeClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickStyleThree(v);
        }
    }

    /**
     * Forwards clicks to onClickSubmit of the bound view model.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private AutoTenderViewModel viewModel;
        public SubmitClickListener bindModel(AutoTenderViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onClickSubmit(v);
        }
    }
}
