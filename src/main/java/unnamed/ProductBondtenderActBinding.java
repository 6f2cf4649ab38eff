/*
 * Binds a bond tender screen to a BondTenderViewModel. It watches three observable fields of the
 * model and the bond object held in one of them, and from these it rewrites the amount, capital,
 * earnings, balance, zheRang and actual texts, along with the submit button's enabled state and
 * click listener. Each setter call or observable change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed, re-registering the observables on each pass so that later changes come back
 * through onFieldChange under local ids 0 to 4. Until a model is set, a pass runs with null inputs
 * and zero amounts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.module.product.model.BondTenderMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class ProductBondtenderActBinding extends ViewDataBinding  {

    /**
     * Describes the single include: the root view at index 0 holds the appbar_layout layout, and
     * its binding is placed in slot 9 of the mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id; every bound view is reached through the layout tags that
     * mapBindings reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"appbar_layout"},
            new int[] {9},
            new int[] {com.rd.zhongqipiaoetong.R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    /**
     * Amount input. Its text is replaced with the bond's invest amount on every pass where the
     * bond inputs changed, so anything typed there is overwritten on those passes.
     */
    public final EditText amountEdit;
    /**
     * Binding of the included app bar. invalidateAll, hasPendingBindings and executeBindings each
     * forward to it.
     */
    public final AppbarLayoutBinding appbar;
    // views
    private final LinearLayout containerLayout;
    // variables
    private BondTenderViewModel viewModel;
    /**
     * Dirty bits are 0x1 zheRang field, 0x2 actual field, 0x4 bond field, 0x8 app bar, 0x10 bond
     * object, 0x20 view model and 0x40 full invalidation. The field starts at -1, but the
     * constructor's invalidateAll replaces that with 0x40. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1;

    // listeners
    private ClickHandler clickHandler;
    private final TextView yuanText;
    private final TextView capitalText;
    private final TextView estimatedEarningsText;
    private final TextView balanceText;
    private final TextView zheRangText;
    private final TextView actualText;
    private final Button submitButton;

    /**
     * Takes the 10 entries collected by mapBindings, casts each to its widget type and clears its
     * tag. The 5 passed to super is the number of local observable ids that onFieldChange handles.
     * Slot 9 holds the included binding rather than a view, so it gets no setTag call. The closing
     * invalidateAll schedules the first full bind.
     */
    public ProductBondtenderActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.amountEdit = (EditText) bindings[3];
        this.amountEdit.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.yuanText = (TextView) bindings[1];
        this.yuanText.setTag(null);
        this.capitalText = (TextView) bindings[2];
        this.capitalText.setTag(null);
        this.estimatedEarningsText = (TextView) bindings[4];
        this.estimatedEarningsText.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.zheRangText = (TextView) bindings[6];
        this.zheRangText.setTag(null);
        this.actualText = (TextView) bindings[7];
        this.actualText.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.appbar = (AppbarLayoutBinding) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the bits to just 0x40, which lies inside every mask executeBindings tests, so the
     * next pass rebuilds every view. The app bar is invalidated as well, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set, or if the app bar still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The variable id for the view model. Any other id is refused with false.
            case BR.vm :
                setViewModel((BondTenderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the model outside the lock, then marks bit 0x20, which lies in the 0x61, 0x62 and
     * 0x74 masks, so every bound view is refreshed. A null model is accepted: the next pass then
     * sees no bond, which gives zero capital and a disabled button.
     */
    public void setViewModel(BondTenderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public BondTenderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Routes a change to the handler for its local id. The ids match those given to
     * updateRegistration in executeBindings: 0 discountAmount, 1 payableAmount, 2 bondDetail and 4
     * the bond itself, with 3 for the app bar. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZherang((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelActual((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBond((ObservableField<BondTenderMo>) object, fieldId);
            case 3 :
                return onChangeAppbar((AppbarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBondTender((BondTenderMo) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all: it ORs its one bit and returns true, which tells the
     * base class to request a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelZherang(ObservableField<String> ViewModelZherang, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActual(ObservableField<String> ViewModelActual, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBond(ObservableField<BondTenderMo> ViewModelBond, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests, so an app bar change alone rewrites none
     * of these views. The app bar still refreshes itself through executePendingBindings at the end
     * of each pass.
     */
    private boolean onChangeAppbar(AppbarLayoutBinding Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in the 0x74 mask, so a change inside the bond refreshes the bond-derived
     * views but not the zheRang or actual texts.
     */
    private boolean onChangeBondTender(BondTenderMo BondTender, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving during this pass marks the
     * flags again and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable zheRangSpannable = null;
        ObservableField<String> viewModelZherang = null;
        Spannable actualSpannable = null;
        BondTenderViewModel viewModel = this.viewModel;
        String bondInvestAmount = null;
        String balanceString;
        String capitalString;
        boolean submitEnabled;
        String yuanString;
        boolean capitalEquals0;
        String estimatedEarningsString;

        // 0x77 is every input bit except the app bar's 0x8. If none is set, the else branch nulls
        // every computed value, and none of the guarded view writes below runs.
        if ((dirtyFlags & 0x77L) != 0) {
            // 0x61 covers the discount field, the model and full invalidation. The field is
            // registered under id 0 so later changes reach onFieldChange. Its value is then
            // formatted into R.string.investment_zherang and passed to FormatUtils.highlight with
            // the app_color_secondary colour.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.zherangAmount
                    viewModelZherang = viewModel.discountAmount;
                }
                updateRegistration(0, viewModelZherang);
                String zheRangString = FormatUtils.formatMoney(viewModelZherang != null ? viewModelZherang.get() : null);
                zheRangSpannable = FormatUtils.highlight(getRoot().getResources().getString(R.string.investment_zherang, zheRangString), android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
            // Same steps for the payable amount field, registered under id 1 and formatted into
            // R.string.investment_actual, guarded by 0x62.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelActual;
                if (viewModel != null) {
                    // read viewModel.actualAmount
                    viewModelActual = viewModel.payableAmount;
                } else {
                    viewModelActual = null;
                }
                updateRegistration(1, viewModelActual);
                String actualString = FormatUtils.formatMoney(viewModelActual != null ? viewModelActual.get() : null);
                actualSpannable = FormatUtils.highlight(getRoot().getResources().getString(R.string.investment_actual, actualString), android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
            // 0x74 covers the bond field, the bond object, the model and full invalidation. The
            // field is registered under id 2 and the bond it holds under id 4, so both a new bond
            // in the field and a change inside the bond trigger a rebind.
            if ((dirtyFlags & 0x74L) != 0) {
                ObservableField<BondTenderMo> viewModelBond;
                if (viewModel != null) {
                    // read viewModel.bond
                    viewModelBond = viewModel.bondDetail;
                } else {
                    viewModelBond = null;
                }
                updateRegistration(2, viewModelBond);
                BondTenderMo bondTender;
                if (viewModelBond != null) {
                    // read viewModel.bond.get()
                    bondTender = viewModelBond.get();
                } else {
                    bondTender = null;
                }
                updateRegistration(4, bondTender);
                double totalInterest;
                double balanceAvailable;
                TransferMo bondInfo;
                // Without a bond, interest, balance and capital fall back to 0.0. Without bond
                // info, the invest amount is null and capital is 0.0.
                if (bondTender != null) {
                    totalInterest = bondTender.getTotalInterest();
                    balanceAvailable = bondTender.getBalanceAvailable();
                    bondInfo = bondTender.getBondRes();
                } else {
                    bondInfo = null;
                    balanceAvailable = 0.0;
                    totalInterest = 0.0;
                }
                String totalInterestString = FormatUtils.formatMoney(Double.valueOf(totalInterest));
                balanceString = FormatUtils.formatMoney(Double.valueOf(balanceAvailable));
                double bondCapital;
                if (bondInfo != null) {
                    bondInvestAmount = bondInfo.getInvestAmount();
                    bondCapital = bondInfo.getBondCapital();
                } else {
                    bondCapital = 0.0;
                    bondInvestAmount = null;
                }
                estimatedEarningsString = getRoot().getResources().getString(R.string.investment_estimated_earnings, totalInterestString);
                String capitalUnitString = FormatUtils.toUnitString(Double.valueOf(bondCapital));
                capitalString = FormatUtils.formatMoney(Double.valueOf(bondCapital));
                // Example: a bond capital of 5000.0 makes this false, which enables the button and
                // sets local bits 0x80 and 0x200. A missing bond or a capital of exactly 0.0 makes
                // it true and sets 0x100 and 0x400 instead.
                capitalEquals0 = bondCapital == 0.0;
                // These bits live only in the local copy. Of them, only 0x80 is tested further
                // down, where it gates binding the click handler.
                if ((dirtyFlags & 0x74L) != 0) {
                    if (capitalEquals0) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                }
                yuanString = getRoot().getResources().getString(R.string.yuan, capitalUnitString);
                // submitting is only possible when there is bond capital
                submitEnabled = !capitalEquals0;
            } else {
                // Reached when only the discount or payable field changed. The bond-derived values
                // stay null, but none is written, because the 0x74 guard further down is also
                // false.
                capitalEquals0 = false;
                submitEnabled = false;
                estimatedEarningsString = null;
                capitalString = null;
                balanceString = null;
                yuanString = null;
            }
        } else {
            capitalEquals0 = false;
            submitEnabled = false;
            estimatedEarningsString = null;
            actualSpannable = null;
            zheRangSpannable = null;
            capitalString = null;
            balanceString = null;
            yuanString = null;
        }
        // The handler is created once and reused. bindViewModel points it at the current model and
        // returns null for a null model, so in that case no listener is attached.
        ClickHandler clickHandlerViewModel = null;
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.onInvestClick
                clickHandlerViewModel = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).bindViewModel(viewModel));
            }
        }
        // Even with a model, zero capital clears the listener, so the disabled button has no click
        // action either.
        if ((dirtyFlags & 0x74L) != 0) {
                clickHandlerViewModel = capitalEquals0 ? null : clickHandlerViewModel;
        } else {
                clickHandlerViewModel = null;
        }
        // The bond-derived texts, the enabled state and the listener are written together under
        // the same 0x74 guard that computed them.
        if ((dirtyFlags & 0x74L) != 0) { 
            ViewBindingAdapters.setText(this.amountEdit, bondInvestAmount);
            ViewBindingAdapters.setText(this.yuanText, yuanString);
            ViewBindingAdapters.setText(this.capitalText, capitalString);
            ViewBindingAdapters.setText(this.estimatedEarningsText, estimatedEarningsString);
            ViewBindingAdapters.setText(this.balanceText, balanceString);
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setOnClickListener(clickHandlerViewModel);            
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.setText(this.zheRangText, zheRangSpannable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.setText(this.actualText, actualSpannable);
        }
        // Runs the included app bar's own pending bindings as part of this pass.
        appbar.executePendingBindings();
    }

    /**
     * Overloads that take a parent delegate to DataBindingUtil.inflate for product_bondtender_act.
     * Those without a parent inflate the layout unattached and go through bind. Overloads without
     * a component use DataBindingUtil.getDefaultComponent().
     */
    public static ProductBondtenderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBondtenderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductBondtenderActBinding)DataBindingUtil.inflate(inflater, R.layout.product_bondtender_act, root, attachToRoot, bindingComponent);
    }
    public static ProductBondtenderActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBondtenderActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_bondtender_act, null, false), bindingComponent);
    }
    public static ProductBondtenderActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view carrying this layout's root tag and throws RuntimeException for any
     * other view.
     */
    public static ProductBondtenderActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_bondtender_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBondtenderActBinding(bindingComponent, view);
    }
    
    /**
     * Click listener that forwards each click to the bound model's onInvestClick. bindViewModel
     * returns this only for a non-null model, so a listener obtained from it always has a model to
     * call.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private BondTenderViewModel viewModel;
        public ClickHandler bindViewModel(BondTenderViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onInvestClick(arg0);;
        }
    }
}
