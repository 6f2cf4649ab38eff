/*
 * Binds the recharge screen's views to a RechargeViewModel and keeps them up to date as its
 * observables change. Each watched input owns one bit in dirtyFlags. Local fields 0 to 4
 * (canRecharge, bankCard, rechargeInfo, the included appbar binding and hostUrl) map to bits 0x1
 * to 0x10, setViewModel sets 0x20 and invalidateAll sets 0x40. setViewModel, invalidateAll and the
 * onChange handlers only mark bits. executeBindings later snapshots and clears them, re-reads the
 * matching view model fields, re-registers their listeners and writes the results into the views.
 * Instances are created through the static inflate and bind methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;
import com.rd.zhongqipiaoetong.module.account.model.RechargeMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountRechargeActBinding extends android.databinding.ViewDataBinding {

    /**
     * Eight binding slots, one for each view mapped in the constructor; slot 7 holds the included
     * appbar binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            8);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes appbar_layout, and its binding is stored in slot 7 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{7}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    // views
    public final AppbarLayoutBinding appbarLayout;
    public final android.widget.EditText amountInput;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView logoImage;
    private final android.widget.TextView bankNameText;
    private final android.widget.TextView balanceText;
    private final android.widget.Button rechargeButton;
    private final android.widget.TextView tipsText;
    // variables
    private RechargeViewModel viewModel;
    /**
     * Both listener objects are created lazily the first time executeBindings has a view model,
     * then reused; setValue only points them at the current view model.
     */
    private RechargeClickListener clickListener;
    private RechargeAmountWatcher amountWatcher;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces it with
     * 0x40.
     */
    private long dirtyFlags = -1;

    public AccountRechargeActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5);
        // Slot numbers follow the layout's binding order rather than the order of the fields, so
        // slot 3 is the amount input although it is assigned after slot 6.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        this.rechargeButton = (android.widget.Button) bindings[5];
        this.rechargeButton.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[6];
        this.tipsText.setTag(null);
        this.amountInput = (android.widget.EditText) bindings[3];
        this.amountInput.setTag(null);
        this.appbarLayout = (AppbarLayoutBinding) bindings[7];
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is inside every mask in executeBindings, so a single
            // pass after this rebinds every view.
            dirtyFlags = 0x40L;
        }
        // The included appbar is invalidated too, so its own views are rebound along with this
        // screen.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included appbar binding also counts as pending for this binding.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The view model's variable id. Any other id is rejected with false.
            case BR.viewModel:
                setViewModel((RechargeViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings, so passing a new view model, or null,
     * re-reads all four observables, re-registers them and rebuilds both listeners.
     */
    public void setViewModel(RechargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RechargeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Routes a change from a registered observable, by its local field id, to the handler that
     * sets its bit. Returning true makes the base class rebind, while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRechargeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBankCard((android.databinding.ObservableField<BankCardMo>) object, fieldId);
            case 2:
                return onChangeRechargeInfo((android.databinding.ObservableField<RechargeMo>) object, fieldId);
            case 3:
                return onChangeAppbar((AppbarLayoutBinding) object, fieldId);
            case 4:
                return onChangeTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1, which drives the button's enabled state.
     * A change reported under any other property id returns false and leaves the views as they
     * are.
     */
    private boolean onChangeRechargeEnabled(android.databinding.ObservableBoolean RechargeEnabled, int fieldId) {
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

    /**
     * Bit 0x2 drives the bank logo and the bank title.
     */
    private boolean onChangeBankCard(android.databinding.ObservableField<BankCardMo> BankCard, int fieldId) {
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

    /**
     * Bit 0x4 drives the balance text and the hint in the amount input.
     */
    private boolean onChangeRechargeInfo(android.databinding.ObservableField<RechargeMo> RechargeInfo, int fieldId) {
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

    /**
     * Bit 0x8 is in no mask checked by executeBindings. The appbar is refreshed only by the
     * executePendingBindings call at the end of each pass.
     */
    private boolean onChangeAppbar(AppbarLayoutBinding Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the tips text.
     */
    private boolean onChangeTips(android.databinding.ObservableField<java.lang.String> Tips, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RechargeViewModel viewModel = this.viewModel;
        String logoUrl = null;
        android.databinding.ObservableBoolean rechargeEnabled = null;
        RechargeClickListener onRechargeClick = null;
        RechargeAmountWatcher onAmountChanged = null;
        boolean rechargeEnabledValue = false;
        String bankTitle = null;
        String inputHint = null;
        String balanceValue = null;
        String tips = null;

        // 0x77 covers every bit except the appbar's 0x8. Each nested mask adds one observable's
        // bit to 0x60. Example: a bankCard change alone leaves 0x2, so only the 0x62 branches run
        // and the other views keep their values.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    rechargeEnabled = viewModel.canRecharge;
                }
                // Registration runs even when the field is null. This moves or drops the listener
                // left on a previous view model's observable.
                updateRegistration(0, rechargeEnabled);
                if (rechargeEnabled != null) {
                    rechargeEnabledValue = rechargeEnabled.get();
                }
            }
            // The listeners depend only on the view model reference, so they are rebuilt only for
            // 0x20 or 0x40. With a null view model both stay null, and the button and the input
            // lose their listeners below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                onRechargeClick = (((clickListener == null) ? (clickListener = new RechargeClickListener()) : clickListener).setValue(viewModel));
                onAmountChanged = (((amountWatcher == null) ? (amountWatcher = new RechargeAmountWatcher()) : amountWatcher).setValue(viewModel));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                android.databinding.ObservableField<BankCardMo> bankCard = viewModel != null ? viewModel.bankCard : null;
                updateRegistration(1, bankCard);
                BankCardMo bankCardValue = bankCard != null ? bankCard.get() : null;
                String bank = null;
                String bankNo = null;
                // With no view model or no card, logoUrl, bank and bankNo stay null and are still
                // passed to formatBankNo and to the title string.
                if (bankCardValue != null) {
                    logoUrl = bankCardValue.getLogoPicUrl();
                    bank = bankCardValue.getBank();
                    bankNo = bankCardValue.getBankNo();
                }
                String formattedBankNo = FormatUtils.formatBankNo(bankNo);
                bankTitle = getRoot().getResources().getString(R.string.recharge_bank_title, bank, formattedBankNo);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                android.databinding.ObservableField<RechargeMo> rechargeInfo = viewModel != null ? viewModel.rechargeInfo : null;
                updateRegistration(2, rechargeInfo);
                RechargeMo rechargeInfoValue = rechargeInfo != null ? rechargeInfo.get() : null;
                String balance = null;
                double minInvest = 0.0;
                // Without recharge info, balance stays null and minInvest stays 0.0, so the hint
                // is formatted from 0.0.
                if (rechargeInfoValue != null) {
                    balance = rechargeInfoValue.getBalance();
                    minInvest = rechargeInfoValue.getMinInvest();
                }
                balanceValue = FormatUtils.formatMoney((Object) balance);
                inputHint = getRoot().getResources().getString(R.string.recharge_input_hint, Double.valueOf(minInvest));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // The tips string is formatted with the value of the view model's hostUrl field.
                android.databinding.ObservableField<String> tipsField = viewModel != null ? viewModel.hostUrl : null;
                updateRegistration(4, tipsField);
                String tipsValue = tipsField != null ? tipsField.get() : null;
                tips = getRoot().getResources().getString(R.string.recharge_tips, tipsValue);
            }
        }
        // The apply phase uses the same masks as the compute phase, so a view is touched only when
        // its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.loadImage(this.logoImage, logoUrl, (Drawable) null, false);
            ViewBindingAdapters.setText(this.bankNameText, bankTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapters.setText(this.balanceText, balanceValue);
            this.amountInput.setHint(inputHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.rechargeButton.setEnabled(rechargeEnabledValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rechargeButton.setOnClickListener(onRechargeClick);
            // Only the after-text-changed slot is filled; the other two callbacks and the inverse
            // listener are passed as null.
            ViewBindingAdapters.setTextWatcher(this.amountInput, (ViewBindingAdapters.BeforeTextChanged) null, (ViewBindingAdapters.OnTextChanged) null, onAmountChanged, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapters.setText(this.tipsText, tips);
        }
        // Runs the appbar binding's pending work on every pass, whatever bits were set.
        appbarLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class RechargeAmountWatcher implements ViewBindingAdapters.AfterTextChanged{
        private RechargeViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards the edited text to the view model stored by the last setValue call.
            this.value.onAmountChanged(arg0);
        }
        public RechargeAmountWatcher setValue(RechargeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the binding then installs no watcher rather
            // than one without a target.
            return value == null ? null : this;
        }
    }
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        private RechargeViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click to the view model stored by the last setValue call.
            this.value.onRechargeClick(arg0);
        }
        public RechargeClickListener setValue(RechargeViewModel value) {
            this.value = value;
            // Same rule as the watcher: a null view model yields a null listener.
            return value == null ? null : this;
        }
    }
    /**
     * The overloads that take a parent go through DataBindingUtil.inflate with the default
     * component.
     */
    public static AccountRechargeActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountRechargeActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_act, root, attachToRoot, bindingComponent);
    }
    public static AccountRechargeActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then checks the root tag through bind.
     */
    public static AccountRechargeActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_recharge_act, null, false), bindingComponent);
    }
    public static AccountRechargeActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountRechargeActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root view is tagged layout/account_recharge_act_0, so a view from any
        // other layout, or an untagged one, is refused.
        if (!"layout/account_recharge_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeActBinding(bindingComponent, view);
    }
}
