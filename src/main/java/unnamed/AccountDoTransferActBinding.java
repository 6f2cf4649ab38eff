/*
 * Binds the account_do_transfer_act layout to a TransferViewModel. The constructor maps the
 * layout's views, and executeBindings copies the sell fee, money, discount and fee type from the
 * model's minRateObservable bond into the views, and wires four click listeners to the model's
 * increaseRate, decreaseRate, showProtocol and confirmTransfer methods. The long mask mDirtyFlags
 * records what must be redrawn: bit 1 marks an app bar change, 2 a bond change, 4 a new view model
 * and 8 a full invalidation. Setters and change callbacks set bits and request a rebind;
 * executeBindings reads and clears them under the object lock, then updates only the view groups
 * whose mask matches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.rd.zhongqipiaoetong.module.account.model.ToAddBondMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountDoTransferActBinding extends ViewDataBinding {

    /**
     * Describes the app bar include so mapBindings can build its nested binding at slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four plain view ids to slots 10–13, so these views are found by id rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView discountApr;
    public final EditText sellFee;
    private final ImageView firstImage;
    private final ImageView secondImage;
    private final TextView moneyText;
    private final TextView feeType;
    private final TextView feeTypeText;
    private final LinearLayout rootLayout;
    public final EditText realIncome;
    private final Button confirmButton;
    public final AppbarLayoutBinding appBar;
    public final EditText transferMoney;
    public final EditText discount;
    public final EditText transferName;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    private TransferViewModel mViewModel;
    /**
     * Listener holders are created on the first bind that has a view model and are reused
     * afterwards; later binds only swap the model they forward to.
     */
    private AccountDoTransferActBinding.FirstClickListener mViewModelIncreaseRateAndroidxDatabindingX1X1X;
    private AccountDoTransferActBinding.SecondClickListener mViewModelShowProtocolAndroidViewViewX;
    private AccountDoTransferActBinding.ThirdClickListener mViewModelConfirmTransferAndroidViewViewX;
    private AccountDoTransferActBinding.FourthClickListener mViewModelDecreaseRateAndroidxDatabindingX1X2X;

    static {
        // The app bar layout is included at index 9; the other id views have no bindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{9}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_name, 10);
        sViewsWithIds.put(R.id.transfer_money, 11);
        sViewsWithIds.put(R.id.discount_apr, 12);
        sViewsWithIds.put(R.id.real_income, 13);
    }

    /**
     * The 2 passed to super is the number of observable slots: slot 0 for the app bar and slot 1
     * for the bond field, matching the cases in onFieldChange.
     */
    public AccountDoTransferActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Returns 14 entries indexed by slot. Each cast below depends on the layout placing that
        // view type at the matching slot, and a mismatch fails with ClassCastException.
        Object[] views = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.discountApr = (TextView) views[12];
        this.sellFee = (EditText) views[5];
        // The binding tag that mapBindings used to locate the view is cleared. The id-mapped views
        // at slots 10–13 and the included app bar keep their tags.
        this.sellFee.setTag((Object) null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag((Object) null);
        this.moneyText = (TextView) views[1];
        this.moneyText.setTag((Object) null);
        this.firstImage = (ImageView) views[2];
        this.firstImage.setTag((Object) null);
        this.secondImage = (ImageView) views[3];
        this.secondImage.setTag((Object) null);
        this.confirmButton = (Button) views[6];
        this.confirmButton.setTag((Object) null);
        this.feeType = (TextView) views[7];
        this.feeType.setTag((Object) null);
        this.feeTypeText = (TextView) views[8];
        this.feeTypeText.setTag((Object) null);
        this.realIncome = (EditText) views[13];
        this.appBar = (AppbarLayoutBinding) views[9];
        this.transferMoney = (EditText) views[11];
        this.transferName = (EditText) views[10];
        this.discount = (EditText) views[4];
        this.discount.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 falls inside both the 14 and 12 masks, so the next
            // pass rebinds every text and every listener.
            this.mDirtyFlags = 8L;
        }

        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included app bar counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            case BR.viewModel:
                // A value that is not a TransferViewModel throws ClassCastException here.
                this.setViewModel((TransferViewModel) variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(TransferViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in masks 14 and 12, so a new model refreshes both the bond-driven texts
            // and all four click listeners.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TransferViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateRegistration; slot 1 is the bond field
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeAppBar((AppbarLayoutBinding) object, fieldId);
                break;
            case 1:
                changed = this.onChangeBondData((ObservableField<ToAddBondMo>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeAppBar(AppbarLayoutBinding appBarBinding, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 1. Any other field id returns false,
            // so no rebind follows.
            case BR._all:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return changed;
                }
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeBondData(ObservableField<ToAddBondMo> bondData, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // A bond change sets bit 2, which is inside mask 14 but not mask 12. The texts are
            // refreshed while the click listeners are left alone.
            case BR._all:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return changed;
                }
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TransferViewModel viewModel = this.mViewModel;
        double sellFeeValue = 0.0D;
        String sellFeeString = null;
        String feeTypeValue = null;
        String discountString = null;
        String moneyString = null;
        AccountDoTransferActBinding.ThirdClickListener confirmListener = null;
        AccountDoTransferActBinding.FirstClickListener increaseListener = null;
        AccountDoTransferActBinding.FourthClickListener decreaseListener = null;
        AccountDoTransferActBinding.SecondClickListener protocolListener = null;
        // Mask 14 matches a bond change (2), a new model (4) or a full invalidation (8). A pass
        // with only bit 1 set skips this block entirely.
        if ((14L & dirtyFlags) != 0L) {
            // Listeners are rebuilt only for a new model or a full invalidation. With a null model
            // they all stay null, and assigning those nulls below removes any earlier click
            // handlers.
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                if (mViewModelIncreaseRateAndroidxDatabindingX1X1X == null) {
                    mViewModelIncreaseRateAndroidxDatabindingX1X1X = new AccountDoTransferActBinding.FirstClickListener();
                }
                // setViewModel returns the holder itself for a non-null model, so the same object
                // is assigned to the view on every bind.
                increaseListener = mViewModelIncreaseRateAndroidxDatabindingX1X1X.setViewModel(viewModel);
                if (mViewModelShowProtocolAndroidViewViewX == null) {
                    mViewModelShowProtocolAndroidViewViewX = new AccountDoTransferActBinding.SecondClickListener();
                }
                protocolListener = mViewModelShowProtocolAndroidViewViewX.setViewModel(viewModel);
                if (mViewModelConfirmTransferAndroidViewViewX == null) {
                    mViewModelConfirmTransferAndroidViewViewX = new AccountDoTransferActBinding.ThirdClickListener();
                }
                confirmListener = mViewModelConfirmTransferAndroidViewViewX.setViewModel(viewModel);
                if (mViewModelDecreaseRateAndroidxDatabindingX1X2X == null) {
                    mViewModelDecreaseRateAndroidxDatabindingX1X2X = new AccountDoTransferActBinding.FourthClickListener();
                }
                decreaseListener = mViewModelDecreaseRateAndroidxDatabindingX1X2X.setViewModel(viewModel);
            }

            ObservableField<ToAddBondMo> bondData = viewModel != null ? viewModel.minRateObservable : null;
            // Registers slot 1 against the current model's bond field on each pass, so the binding
            // follows that field; a null model gives a null field here.
            this.updateRegistration(1, bondData);
            ToAddBondMo bond = bondData != null ? bondData.get() : null;
            double discountValue = 0.0D;
            double moneyValue = 0.0D;
            // If the model, the field or the bond is missing, every amount stays 0.0 and the fee
            // type stays null, so the views receive formatted zeros rather than keeping old
            // values.
            if (bond != null) {
                sellFeeValue = bond.getSellFee();
                feeTypeValue = bond.getFeeType();
                discountValue = bond.discount();
                moneyValue = bond.getMoney();
            }

            // Each amount is boxed and turned into display text by FormatUtils.formatMoney before
            // reaching the views.
            sellFeeString = FormatUtils.formatMoney(Double.valueOf(sellFeeValue));
            discountString = FormatUtils.formatMoney(Double.valueOf(discountValue));
            moneyString = FormatUtils.formatMoney(Double.valueOf(moneyValue));
        }

        if ((14L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setText(this.sellFee, sellFeeString);
            ViewBindingAdapters.setText(this.moneyText, moneyString);
            // The fee label receives the raw fee type and the numeric sell fee, not the formatted
            // string, so the adapter builds its wording from the value.
            ViewBindingAdapters.setFeeText(this.feeTypeText, feeTypeValue, sellFeeValue);
            ViewBindingAdapters.setText(this.discount, discountString);
        }

        // The decrease listener is attached to the first image and the increase listener to the
        // second.
        if ((12L & dirtyFlags) != 0L) {
            this.firstImage.setOnClickListener(decreaseListener);
            this.secondImage.setOnClickListener(increaseListener);
            this.confirmButton.setOnClickListener(confirmListener);
            this.feeType.setOnClickListener(protocolListener);
        }

        // The included app bar is flushed on every pass, even when no bit of this binding was set.
        this.appBar.executePendingBindings();
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static AccountDoTransferActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AccountDoTransferActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (AccountDoTransferActBinding) DataBindingUtil.inflate(inflater, R.layout.account_do_transfer_act, parent, attachToParent, bindingComponent);
    }

    public static AccountDoTransferActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountDoTransferActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly; bind then verifies its tag.
        return bind(inflater.inflate(R.layout.account_do_transfer_act, (ViewGroup) null, false), bindingComponent);
    }

    public static AccountDoTransferActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountDoTransferActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other view, including one with
        // no tag, is rejected with a RuntimeException that shows the tag found.
        if (!"layout/account_do_transfer_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AccountDoTransferActBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks to increaseRate. setViewModel stores the model and returns this, or null for
     * a null model, so executeBindings can assign the result straight to a view and clear the
     * handler when there is no model.
     */
    static public class FirstClickListener implements View.OnClickListener {

        private TransferViewModel viewModel;

        public AccountDoTransferActBinding.FirstClickListener setViewModel(TransferViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.increaseRate(view);
        }
    }

    /**
     * Same pattern as the other holders, forwarding clicks to decreaseRate.
     */
    static public class FourthClickListener implements View.OnClickListener {

        private TransferViewModel viewModel;

        public AccountDoTransferActBinding.FourthClickListener setViewModel(TransferViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.decreaseRate(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to showProtocol; it is attached to the fee type view.
     */
    static public class SecondClickListener implements View.OnClickListener {

        private TransferViewModel viewModel;

        public AccountDoTransferActBinding.SecondClickListener setViewModel(TransferViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.showProtocol(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to confirmTransfer; it is attached to the confirm button.
     */
    static public class ThirdClickListener implements View.OnClickListener {

        private TransferViewModel viewModel;

        public AccountDoTransferActBinding.ThirdClickListener setViewModel(TransferViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.confirmTransfer(view);
        }
    }
}
