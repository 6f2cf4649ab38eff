/*
 * Connects the product investment screen's views to an InvestmentPresenter through Android data
 * binding. The presenter's observable fields and its InvestmentMo model feed view text,
 * visibility, enabled state and click or text-change handlers. Setting the presenter, or a change
 * in an observable, sets bits in mDirtyFlags and requests a rebind. executeBindings() later takes
 * and clears those bits under the lock, recomputes only the dependent values and writes them to
 * the views. Listener objects are created once, cached in fields and re-pointed at the current
 * presenter, and the included app bar binding is invalidated, queried and executed alongside this
 * one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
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
import com.rd.zhongqipiaoetong.module.product.model.InvestmentMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * Binds the product investment layout to one InvestmentPresenter. Each observable the presenter
 * exposes owns one low dirty bit, and executeBindings() refreshes only the views that depend on the
 * bits that are set.
 */
public class ProductInvestmentActBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the single included layout: the app bar, placed under the root node and mapped to
     * binding slot 16.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view used here is reached through the mapped bindings array rather than
     * by a separate id table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Its visibility follows the model's isDirect flag, together with upAmountLabel.
     */
    public final EditText amountEdit;
    private final LinearLayout containerLayout;
    private final TextView headerText;
    private final TextView upCouponLabel;
    private final TextView upAmountLabel;
    private final TextView balanceText;
    private final TextView needPayText;
    private final Button submitButton;
    private final TextView limitText;
    private final TextView earningsText;
    private final TextView redCouponText;
    private final TextView redCouponLabel;
    private final TextView expCouponText;
    private final TextView expCouponLabel;
    private final TextView upCouponText;
    /**
     * Receives amountTextWatcher, so each edit is forwarded to the presenter's onAmountChanged.
     */
    public final EditText investEdit;
    /**
     * Child binding for the included app bar; it is rebound, invalidated and polled for pending
     * work together with this binding.
     */
    public final AppbarLayoutBinding appBar;
    /**
     * Each cached listener is built lazily by its factory method and reused on later passes, only
     * swapping the presenter it forwards to.
     */
    private AmountTextWatcher amountWatcher;
    private UpCouponClickListener upCouponClickListener;
    private InvestmentPresenter investment;
    private RedCouponClickListener redCouponClickListener;
    private SubmitClickListener submitClickListener;
    private ExpCouponClickListener expCouponClickListener;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows this to the
     * full-rebind bit 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 17 matches the node count passed to mapBindings; slot 0 is the root container that
        // holds the include, and slot 16 receives its binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{16},
                new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    /**
     * Must run on a root whose tags were checked by bind(); the constructor maps the views, then
     * schedules the first full binding pass.
     */
    public ProductInvestmentActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of local observable slots, ids 0 to 8, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9);
        // Walks the view tree once and returns the 17 tagged nodes by index; the fields below cast
        // them to their view types.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.amountEdit = (EditText) bindings[12];
        // Clearing each tag after mapping removes the marker the binding lookup used, leaving the
        // tag free for app code.
        this.amountEdit.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.upCouponLabel = (TextView) bindings[10];
        this.upCouponLabel.setTag(null);
        this.upAmountLabel = (TextView) bindings[11];
        this.upAmountLabel.setTag(null);
        this.balanceText = (TextView) bindings[13];
        this.balanceText.setTag(null);
        this.needPayText = (TextView) bindings[14];
        this.needPayText.setTag(null);
        this.submitButton = (Button) bindings[15];
        this.submitButton.setTag(null);
        this.limitText = (TextView) bindings[2];
        this.limitText.setTag(null);
        this.earningsText = (TextView) bindings[4];
        this.earningsText.setTag(null);
        this.redCouponText = (TextView) bindings[5];
        this.redCouponText.setTag(null);
        this.redCouponLabel = (TextView) bindings[6];
        this.redCouponLabel.setTag(null);
        this.expCouponText = (TextView) bindings[7];
        this.expCouponText.setTag(null);
        this.expCouponLabel = (TextView) bindings[8];
        this.expCouponLabel.setTag(null);
        this.upCouponText = (TextView) bindings[9];
        this.upCouponText.setTag(null);
        this.investEdit = (EditText) bindings[3];
        this.investEdit.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[16];
        // Associates this binding with the root, so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings() fills every view even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the bit that every section mask in executeBindings() includes;
            // setting it alone forces all sections to run.
            mDirtyFlags = 1024L;
        }
        // The included app bar keeps its own dirty state, so it has to be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including ones from
        // setInvestment or observable changes, means work is pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local bits set, the result depends only on whether the app bar still has pending
        // bindings.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.vm, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.vm:
                setInvestment((InvestmentPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing the presenter first and then setting 0x200 makes every section in executeBindings()
     * re-read its fields from the new presenter. It also reattaches the listeners.
     */
    public void setInvestment(InvestmentPresenter investment) {
        this.investment = investment;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the vm property changed; the actual view update
        // comes from the rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public InvestmentPresenter getInvestment() {
        return investment;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings(), which maps it to one dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 hold presenter fields, 7 the app bar, 8 the InvestmentMo object; the
        // handler names do not all match the field registered under that slot in
        // executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRate((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEarnings((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBalance((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLimit((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeInvestmentMo((android.databinding.ObservableField<InvestmentMo>) object, fieldId);
            case 6:
                return onChangeMinimum((android.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
            case 8:
                return onChangeDetail((InvestmentMo) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered to investment.needPayAmount; only BR._all, the id an ObservableField
     * uses on set(), sets bit 0x1 and returns true.
     */
    private boolean onChangeAmount(android.databinding.ObservableField<String> amount, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered to investment.redCouponAmount; a BR._all change sets bit 0x2.
     */
    private boolean onChangeRate(android.databinding.ObservableField<String> rate, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered to investment.estimatedEarnings; a BR._all change sets bit 0x4.
     */
    private boolean onChangeEarnings(android.databinding.ObservableField<String> earnings, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered to investment.expCouponAmount; a BR._all change sets bit 0x8, which
     * feeds both the exp coupon label and the submit state.
     */
    private boolean onChangeBalance(android.databinding.ObservableField<String> balance, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered to investment.upCouponRate; a BR._all change sets bit 0x10.
     */
    private boolean onChangeLimit(android.databinding.ObservableField<String> limit, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered to investment.investmentMo; a BR._all change sets bit 0x20, which
     * re-reads the model and re-registers slot 8.
     */
    private boolean onChangeInvestmentMo(android.databinding.ObservableField<InvestmentMo> investmentMo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered to investment.investAmount, but only on passes where the exp coupon
     * amount is zero; a change sets bit 0x40.
     */
    private boolean onChangeMinimum(android.databinding.ObservableField<String> minimum, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is left out of the 0x77f mask in executeBindings(), so an app bar change re-runs no
     * section here; the app bar rebinds through its own executePendingBindings().
     */
    private boolean onChangeAppBar(AppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the InvestmentMo object itself, so property changes on the model set bit 0x100
     * and re-run the 0x720 section.
     */
    private boolean onChangeDetail(InvestmentMo detail, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reuses one cached watcher and points it at the given presenter; passing null yields null, so
     * no watcher is attached.
     */
    private ProductInvestmentActBinding.AmountTextWatcher investmentPresenterAmountAndroidxDatabindingViewDataBindingAdapterTextBindingAdapterAfterTextChanged(InvestmentPresenter value) {
        ProductInvestmentActBinding.AmountTextWatcher amountWatcher = this.amountWatcher;
        if (this.amountWatcher == null) {
            amountWatcher = new ProductInvestmentActBinding.AmountTextWatcher();
            this.amountWatcher = amountWatcher;
        }
        return amountWatcher.setInvestment(value);
    }

    /**
     * Same caching as the watcher: one up coupon listener per binding, re-pointed at the current
     * presenter on each call.
     */
    private ProductInvestmentActBinding.UpCouponClickListener investmentPresenterUpCouponAndroidViewViewOnClickListener(InvestmentPresenter value) {
        ProductInvestmentActBinding.UpCouponClickListener upCouponClickListener = this.upCouponClickListener;
        if (this.upCouponClickListener == null) {
            upCouponClickListener = new ProductInvestmentActBinding.UpCouponClickListener();
            this.upCouponClickListener = upCouponClickListener;
        }
        return upCouponClickListener.setInvestment(value);
    }

    /**
     * Caches and re-points the red coupon listener; both red coupon views share the returned
     * instance.
     */
    private ProductInvestmentActBinding.RedCouponClickListener investmentPresenterRedCouponAndroidViewViewOnClickListener(InvestmentPresenter value) {
        ProductInvestmentActBinding.RedCouponClickListener redCouponClickListener = this.redCouponClickListener;
        if (this.redCouponClickListener == null) {
            redCouponClickListener = new ProductInvestmentActBinding.RedCouponClickListener();
            this.redCouponClickListener = redCouponClickListener;
        }
        return redCouponClickListener.setInvestment(value);
    }

    /**
     * Caches and re-points the submit listener; it is requested only when bit 0x40000 says
     * submitting is allowed.
     */
    private ProductInvestmentActBinding.SubmitClickListener investmentPresenterSubmitAndroidViewViewOnClickListener(InvestmentPresenter value) {
        ProductInvestmentActBinding.SubmitClickListener submitClickListener = this.submitClickListener;
        if (this.submitClickListener == null) {
            submitClickListener = new ProductInvestmentActBinding.SubmitClickListener();
            this.submitClickListener = submitClickListener;
        }
        return submitClickListener.setInvestment(value);
    }

    /**
     * Caches and re-points the exp coupon listener shared by both exp coupon views.
     */
    private ProductInvestmentActBinding.ExpCouponClickListener investmentPresenterExpCouponAndroidViewViewOnClickListener(InvestmentPresenter value) {
        ProductInvestmentActBinding.ExpCouponClickListener expCouponClickListener = this.expCouponClickListener;
        if (this.expCouponClickListener == null) {
            expCouponClickListener = new ProductInvestmentActBinding.ExpCouponClickListener();
            this.expCouponClickListener = expCouponClickListener;
        }
        return expCouponClickListener.setInvestment(value);
    }

    /**
     * Bits arriving while this runs land in the cleared mDirtyFlags and cause a later pass.
     * Derived bits 0x800 and above live only in the local copy and steer branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step ensures a concurrent change is
            // neither lost nor applied twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy keeps one presenter for the whole pass, even if setInvestment runs in
        // between.
        InvestmentPresenter investment = this.investment;
        boolean expCouponZero = false;
        boolean investmentMoCanUseUpCoupen = false;
        String upCouponRate = null;
        String limitString = null;
        int directVisibility;
        ProductInvestmentActBinding.UpCouponClickListener upCouponListener;
        AmountTextWatcher amountTextWatcher;
        boolean redCouponZero;
        boolean investmentMoCanUseRedCoupen;
        ProductInvestmentActBinding.ExpCouponClickListener expCouponListener;
        String earningsString;
        Spannable needPaySpannable;
        String investableString;
        ProductInvestmentActBinding.RedCouponClickListener redCouponListener;
        boolean investmentMoCanUseExpCoupen;
        boolean upCouponZero;
        String redCouponAmount;
        String expCouponAmount;
        String balanceString;
        boolean expCouponNonZero;

        // Bits 0x1-0x100 mark changed observables, 0x200 the presenter, 0x400 a full rebind
        if ((dirtyFlags & 0x77fL) != 0L) {
            // Listeners are rebuilt only when the presenter changed or on a full rebind; otherwise
            // they stay null, and the listener writes are skipped because they share the 0x600
            // mask.
            if (((dirtyFlags & 0x600L) != 0L) && (investment != null)) {
                redCouponListener = investmentPresenterRedCouponAndroidViewViewOnClickListener(investment);
                expCouponListener = investmentPresenterExpCouponAndroidViewViewOnClickListener(investment);
                amountTextWatcher = investmentPresenterAmountAndroidxDatabindingViewDataBindingAdapterTextBindingAdapterAfterTextChanged(investment);
                upCouponListener = investmentPresenterUpCouponAndroidViewViewOnClickListener(investment);
            } else {
                amountTextWatcher = null;
                expCouponListener = null;
                redCouponListener = null;
                upCouponListener = null;
            }
            // Runs for bit 0x1 or a presenter or full rebind; re-registering slot 0 moves the
            // observation to the current presenter's field.
            if ((dirtyFlags & 0x601L) != 0L) {
                android.databinding.ObservableField<String> needPayField = investment != null ? investment.needPayAmount : null;
                updateRegistration(0, needPayField);
                String needPayAmount = FormatUtils.formatMoney(needPayField != null ? (Object) needPayField.get() : null);
                // The formatted amount goes into the investment_need_pay string, then highlighted
                // with app_color_secondary.
                needPaySpannable = FormatUtils.highlight(getRoot().getResources()
                                .getString(R.string.investment_need_pay, needPayAmount),
                        android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            } else {
                needPaySpannable = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                android.databinding.ObservableField<String> redCouponField = investment != null ? investment.redCouponAmount : null;
                updateRegistration(1, redCouponField);
                redCouponAmount = redCouponField != null ? redCouponField.get() : null;
                // Parsed with Double.valueOf, so "0" and "0.00" both count as zero; the text must
                // parse as a number.
                redCouponZero = Double.valueOf(redCouponAmount).doubleValue() == 0.0;
                if ((dirtyFlags & 0x602L) != 0L) {
                    // Zero picks 0x1000000 and the investment_xzhb label; for example "5" is
                    // non-zero, so 0x800000 makes the label the yuan text built from "5".
                    if (redCouponZero) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                redCouponAmount = null;
                redCouponZero = false;
            }
            // Estimated earnings are money-formatted and inserted into the
            // investment_estimated_earnings string.
            if ((dirtyFlags & 0x604L) != 0L) {
                android.databinding.ObservableField<String> earningsField = investment != null ? investment.estimatedEarnings : null;
                updateRegistration(2, earningsField);
                String earningsAmount = FormatUtils.formatMoney(earningsField != null ? (Object) earningsField.get() : null);
                earningsString = getRoot().getResources().getString(R.string.investment_estimated_earnings, earningsAmount);
            } else {
                earningsString = null;
            }
            // The mask 0x648 also holds 0x40, the invest amount bit, because the submit state
            // below depends on both the exp coupon and the invest amount.
            if ((dirtyFlags & 0x648L) != 0L) {
                android.databinding.ObservableField<String> expCouponField = investment != null ? investment.expCouponAmount : null;
                updateRegistration(3, expCouponField);
                expCouponAmount = expCouponField != null ? expCouponField.get() : null;
                Double expCouponValue = Double.valueOf(expCouponAmount);
                // Non-zero picks 0x400000, which lets submitting through; zero picks 0x200000,
                // which makes the invest amount decide.
                expCouponNonZero = expCouponValue.doubleValue() != 0.0;
                if ((dirtyFlags & 0x648L) != 0L) {
                    if (expCouponNonZero) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Narrower than 0x648: the label only needs recomputing when the exp coupon field
                // itself or the presenter changed, not when only the invest amount did.
                if ((dirtyFlags & 0x608L) != 0L) {
                    expCouponZero = expCouponValue.doubleValue() == 0.0;
                    if ((dirtyFlags & 0x608L) != 0L) {
                        // Zero picks 0x1000 and the investment_xzexp label; non-zero picks 0x800
                        // and the yuan text.
                        if (expCouponZero) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                }
            } else {
                expCouponZero = false;
                expCouponNonZero = false;
                expCouponAmount = null;
            }
            // Zero rate picks 0x4000 and the investment_xzup label; a non-zero rate such as "8.5"
            // picks 0x2000 and is shown through apr_percent.
            if ((dirtyFlags & 0x610L) != 0L) {
                android.databinding.ObservableField<String> upCouponField = investment != null ? investment.upCouponRate : null;
                updateRegistration(4, upCouponField);
                upCouponRate = upCouponField != null ? upCouponField.get() : null;
                upCouponZero = Double.valueOf(upCouponRate).doubleValue() == 0.0;
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (upCouponZero) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                upCouponZero = false;
            }
            // Runs for the model field (0x20), the model object (0x100), or a presenter or full
            // rebind.
            if ((dirtyFlags & 0x720L) != 0L) {
                android.databinding.ObservableField<InvestmentMo> investmentMoField = investment != null ? investment.investmentMo : null;
                updateRegistration(5, investmentMoField);
                InvestmentMo investmentMo = investmentMoField != null ? investmentMoField.get() : null;
                // Registering the model in slot 8 replaces any earlier model, so only the current
                // one can trigger onChangeDetail.
                updateRegistration(8, investmentMo);
                double useableBalanceAvailable;
                double amountInvestable;
                int isDirect;
                if (investmentMo != null) {
                    investmentMoCanUseExpCoupen = investmentMo.getCanUseExpCoupen();
                    useableBalanceAvailable = investmentMo.getUseableBalanceAvailable();
                    amountInvestable = investmentMo.getAmountInvestable();
                    investmentMoCanUseRedCoupen = investmentMo.getCanUseRedCoupen();
                    investmentMoCanUseUpCoupen = investmentMo.getCanUseUpCoupen();
                    isDirect = investmentMo.getIsDirect();
                    limitString = investmentMo.getLimit();
                } else {
                    limitString = null;
                    isDirect = 0;
                    investmentMoCanUseUpCoupen = false;
                    investmentMoCanUseRedCoupen = false;
                    amountInvestable = 0.0;
                    useableBalanceAvailable = 0.0;
                    investmentMoCanUseExpCoupen = false;
                }
                balanceString = FormatUtils.formatMoney(Double.valueOf(useableBalanceAvailable));
                String investableAmount = FormatUtils.formatMoney(Double.valueOf(amountInvestable));
                // Only isDirect == 1 counts as direct; 0 or any other value gives GONE.
                boolean direct = isDirect == 1;
                if ((dirtyFlags & 0x720L) != 0L) {
                    if (direct) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The investable amount is shown through the yuan string around the
                // money-formatted value.
                investableString = getRoot().getResources().getString(R.string.yuan, investableAmount);
                directVisibility = direct ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written to views, because the view updates use the same
                // 0x720 mask as this section.
                directVisibility = View.VISIBLE;
                investableString = null;
                investmentMoCanUseExpCoupen = false;
                balanceString = null;
                investmentMoCanUseRedCoupen = false;
            }
        } else {
            expCouponZero = false;
            redCouponAmount = null;
            directVisibility = View.VISIBLE;
            upCouponListener = null;
            amountTextWatcher = null;
            upCouponZero = false;
            expCouponNonZero = false;
            expCouponListener = null;
            earningsString = null;
            needPaySpannable = null;
            investableString = null;
            expCouponAmount = null;
            redCouponListener = null;
            investmentMoCanUseExpCoupen = false;
            investmentMoCanUseRedCoupen = false;
            redCouponZero = false;
            balanceString = null;
        }
        // Built only when the up coupon rate was non-zero; otherwise the label uses
        // investment_xzup instead.
        String aprString = (dirtyFlags & 0x2000L) != 0L ? getRoot().getResources().getString(R.string.apr_percent, upCouponRate) : null;
        // Like the red coupon, a non-zero exp coupon amount is shown in the yuan format.
        String expCouponString = (dirtyFlags & 0x608L) != 0L
                ? (expCouponZero ? getRoot().getResources().getString(R.string.investment_xzexp)
                        : ((dirtyFlags & 0x800L) != 0L ? getRoot().getResources().getString(R.string.yuan, expCouponAmount) : null))
                : null;
        // Built only when the red coupon amount was non-zero, so a zero amount leaves this null.
        String redCouponYuan = (dirtyFlags & 0x800000L) != 0L ? getRoot().getResources().getString(R.string.yuan, redCouponAmount) : null;
        boolean canSubmit;
        // The invest amount is read and observed only when the exp coupon amount was zero, since a
        // non-zero coupon already allows submitting.
        if ((dirtyFlags & 0x200000L) != 0L) {
            android.databinding.ObservableField<String> investAmountField = investment != null ? investment.investAmount : null;
            updateRegistration(6, investAmountField);
            // An invest amount of "0" leaves submitting off; any other numeric amount, for example
            // "100", turns it on.
            canSubmit = Double.valueOf(investAmountField != null ? investAmountField.get() : null).doubleValue() != 0.0;
        } else {
            canSubmit = false;
        }
        String upCouponString = (dirtyFlags & 0x610L) != 0L
                ? (upCouponZero ? getRoot().getResources().getString(R.string.investment_xzup) : aprString)
                : null;
        boolean submitEnabled;
        if ((dirtyFlags & 0x648L) != 0L) {
            // Submitting is possible with a non-zero coupon amount or a non-zero invest amount
            if (expCouponNonZero) {
                canSubmit = true;
            }
            if ((dirtyFlags & 0x648L) != 0L) {
                if (canSubmit) {
                    // Bit 0x40000 marks that submitting is allowed and is what triggers building
                    // the submit listener below.
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                }
            }
            submitEnabled = canSubmit;
        } else {
            // Outside the 0x648 mask the submit state is neither computed nor written to the
            // button.
            canSubmit = false;
            submitEnabled = false;
        }
        String redCouponString = (dirtyFlags & 0x602L) != 0L
                ? (redCouponZero ? getRoot().getResources().getString(R.string.investment_xzhb) : redCouponYuan)
                : null;
        ProductInvestmentActBinding.SubmitClickListener submitListener;
        // The listener needs both permission to submit and a presenter; with no presenter the
        // button gets no listener.
        if (((dirtyFlags & 0x40000L) != 0L) && (investment != null)) {
            submitListener = investmentPresenterSubmitAndroidViewViewOnClickListener(investment);
        } else {
            submitListener = null;
        }
        // When submitting is not allowed the button receives null, which removes any listener from
        // an earlier pass.
        ProductInvestmentActBinding.SubmitClickListener submitButtonListener = (dirtyFlags & 0x648L) != 0L
                ? (canSubmit ? submitListener : null)
                : null;
        // Each view group below uses the same mask as the section that computed its values, so a
        // view is written only when its inputs were recomputed.
        if ((dirtyFlags & 0x720L) != 0L) {
            this.amountEdit.setVisibility(directVisibility);
            TextViewBindingAdapter.setText(this.headerText, investableString);
            // Both up coupon views follow the model's getCanUseUpCoupen flag; red and exp coupon
            // views follow their own flags.
            ViewBindingAdapters.setCouponEnabled(this.upCouponLabel, investmentMoCanUseUpCoupen);
            this.upAmountLabel.setVisibility(directVisibility);
            TextViewBindingAdapter.setText(this.balanceText, balanceString);
            TextViewBindingAdapter.setText(this.limitText, limitString);
            ViewBindingAdapters.setCouponEnabled(this.redCouponText, investmentMoCanUseRedCoupen);
            ViewBindingAdapters.setCouponEnabled(this.redCouponLabel, investmentMoCanUseRedCoupen);
            ViewBindingAdapters.setCouponEnabled(this.expCouponText, investmentMoCanUseExpCoupen);
            ViewBindingAdapters.setCouponEnabled(this.expCouponLabel, investmentMoCanUseExpCoupen);
            ViewBindingAdapters.setCouponEnabled(this.upCouponText, investmentMoCanUseUpCoupen);
        }
        // Written only when the presenter changed or on a full rebind, matching the section that
        // built these listeners.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.upCouponLabel.setOnClickListener(upCouponListener);
            this.redCouponText.setOnClickListener(redCouponListener);
            this.redCouponLabel.setOnClickListener(redCouponListener);
            this.expCouponText.setOnClickListener(expCouponListener);
            this.expCouponLabel.setOnClickListener(expCouponListener);
            this.upCouponText.setOnClickListener(upCouponListener);
            // Only the after-text-changed hook is set; the adapter replaces the watcher from any
            // earlier pass instead of adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.investEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, amountTextWatcher, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.upCouponLabel, upCouponString);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.needPayText, needPaySpannable);
        }
        if ((dirtyFlags & 0x648L) != 0L) {
            // Enabled state and listener change together, so a disabled button never keeps a
            // listener from an earlier state.
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setOnClickListener(submitButtonListener);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.earningsText, earningsString);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.redCouponLabel, redCouponString);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.expCouponLabel, expCouponString);
        }
        // Flushes the included app bar in the same pass, so both bindings show the same frame.
        appBar.executePendingBindings();
    }

    /**
     * Inflates with the default DataBindingComponent; attachToRoot follows the usual
     * LayoutInflater meaning.
     */
    public static ProductInvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestmentActBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates product_investment_act and builds this binding type from its
        // root.
        return (ProductInvestmentActBinding) android.databinding.DataBindingUtil.<ProductInvestmentActBinding>inflate(inflater, R.layout.product_investment_act, root, attachToRoot, bindingComponent);
    }

    public static ProductInvestmentActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestmentActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind(), which checks the root's tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.product_investment_act, null, false), bindingComponent);
    }

    public static ProductInvestmentActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestmentActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/product_investment_act_0; a view from any other
        // layout throws RuntimeException naming its tag.
        if (!"layout/product_investment_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestmentActBinding(bindingComponent, view);
    }

    public static class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private InvestmentPresenter presenter;

        /**
         * Returning null for a null presenter makes executeBindings() attach no watcher rather than
         * one that would throw.
         */
        public AmountTextWatcher setInvestment(InvestmentPresenter investment) {
            this.presenter = investment;
            // Returning null for a null presenter leaves the edit field without a watcher.
            return (investment == null) ? null : this;

        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text to the presenter; executeBindings() attaches this only
            // after setInvestment returned it for a non-null presenter.
            this.presenter.onAmountChanged(arg0);
        }
    }

    public static class UpCouponClickListener implements View.OnClickListener {
        private InvestmentPresenter presenter;

        public UpCouponClickListener setInvestment(InvestmentPresenter investment) {
            this.presenter = investment;
            // A null presenter yields null, so the up coupon views get no click listener.
            return (investment == null) ? null : this;

        }

        @Override
        public void onClick(View arg0) {
            // Both up coupon views share this instance, so a click on either reaches
            // onUpCouponClick with the clicked view.
            this.presenter.onUpCouponClick(arg0);
        }
    }

    public static class RedCouponClickListener implements View.OnClickListener {
        private InvestmentPresenter presenter;

        public RedCouponClickListener setInvestment(InvestmentPresenter investment) {
            this.presenter = investment;
            // A null presenter yields null, so the red coupon views get no click listener.
            return (investment == null) ? null : this;

        }

        @Override
        public void onClick(View arg0) {
            // Either red coupon view forwards its click, with the clicked view, to
            // onRedCouponClick.
            this.presenter.onRedCouponClick(arg0);
        }
    }

    /**
     * Forwards clicks on the submit button to the presenter. executeBindings() attaches it only
     * while submitting is allowed.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private InvestmentPresenter presenter;

        public SubmitClickListener setInvestment(InvestmentPresenter investment) {
            this.presenter = investment;
            // A null presenter yields null; executeBindings() also requests this only when
            // investment is non-null.
            return (investment == null) ? null : this;

        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to onSubmitClick with the button as the argument.
            this.presenter.onSubmitClick(arg0);
        }
    }

    public static class ExpCouponClickListener implements View.OnClickListener {
        private InvestmentPresenter presenter;

        public ExpCouponClickListener setInvestment(InvestmentPresenter investment) {
            this.presenter = investment;
            // A null presenter yields null, so the exp coupon views get no click listener.
            return (investment == null) ? null : this;

        }

        @Override
        public void onClick(View arg0) {
            // Either exp coupon view forwards its click, with the clicked view, to
            // onExpCouponClick.
            this.presenter.onExpCouponClick(arg0);
        }
    }
}
