/*
 * Drives the withdraw screen from a WithdrawViewModel: toCash feeds the bank title, withdraw feeds
 * the balance and canWithdraw sets the submit button's enabled state. Three listeners send clicks
 * and amount edits back to the view model. Observed objects use local ids 0 to 3, and a change on
 * one sets a single dirty bit through onFieldChange(). executeBindings() recomputes only the view
 * groups whose mask contains a set bit. The included appbar binding is invalidated, checked and
 * executed together with this one, and the listener objects are created once and then retargeted
 * to each new view model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.ToCashMo;
import com.rd.zhongqipiaoetong.module.account.model.WithdrawMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * Binds a WithdrawViewModel to the withdraw screen. Bits: 0x1 canWithdraw, 0x2 toCash, 0x4
 * withdraw, 0x8 appbar, 0x10 viewModel, 0x20 refresh set by invalidateAll(). Each group of views in
 * executeBindings() is updated only when a bit in its mask is set.
 */
public class AccountWithdrawActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The root at index 0 includes appbar_layout, whose binding
        // is stored at index 6 of the array that mapBindings() returns.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"},
            new int[] {6},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout bankRow;
    private final android.widget.LinearLayout withdrawRow;
    public final AppbarLayoutBinding appbar;
    public final android.widget.EditText amountInput;
    private final android.widget.TextView bankTitle;
    private final android.widget.TextView balanceText;
    private final android.widget.Button submitButton;

    // variables
    private WithdrawViewModel viewModel;

    // listeners
    private WithdrawClickListener withdrawClickListener;
    private BankClickListener bankClickListener;
    private WithdrawTextWatcher amountWatcher;

    // dirty flag
    private  long dirtyFlags = -1;
    public AccountWithdrawActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observed ids, matching cases 0 to 3 of onFieldChange().
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bankRow = (android.widget.LinearLayout) bindings[0];
        this.bankRow.setTag(null);
        this.withdrawRow = (android.widget.LinearLayout) bindings[1];
        this.withdrawRow.setTag(null);
        this.bankTitle = (android.widget.TextView) bindings[2];
        this.bankTitle.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        // appbar is a child binding, not a view, so its tag is left alone. It has to be assigned
        // before invalidateAll() below, which calls appbar.invalidateAll().
        this.appbar = (AppbarLayoutBinding) bindings[6];
        this.amountInput = (android.widget.EditText) bindings[3];
        this.amountInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every group mask of executeBindings() and also guards the amountInput
                // step, so the first pass updates every view.
                dirtyFlags = 0x20L;
        }
        // Also calls appbar.invalidateAll(), so the appbar is refreshed together with this binding.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while appbar.hasPendingBindings() returns true, even when this
        // binding's own flags are 0.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // setViewModel sets 0x10, which is in every mask in executeBindings(), so a new view
            // model updates every view group.
            case BR.viewModel :
                setViewModel((WithdrawViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Only the reference is stored. The registrations on canWithdraw, toCash and withdraw move to
     * the new view model's fields when executeBindings() next runs.
     */
    public void setViewModel(WithdrawViewModel viewModel) {
       this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public WithdrawViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are 0 canWithdraw, 1 toCash, 2 withdraw and 3 appbar; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToCash((android.databinding.ObservableField<ToCashMo>) object, fieldId);
            case 2 :
                return onChangeWithdraw((android.databinding.ObservableField<WithdrawMo>) object, fieldId);
            case 3 :
                return onChangeAppbar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableBoolean Enabled, int fieldId) {
        // Only a whole-object notification (BR._all) sets a bit and returns true. A notification
        // for any other field id returns false and causes no rebind. The three handlers below
        // follow the same rule.
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToCash(android.databinding.ObservableField<ToCashMo> ToCash, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWithdraw(android.databinding.ObservableField<WithdrawMo> Withdraw, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppbar(AppbarLayoutBinding Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        // 0x8 is in none of the masks in executeBindings(), so an appbar change
                        // alone updates none of this binding's views.
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelToCashValueBank = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        com.rd.zhongqipiaoetong.module.account.model.ToCashMo viewModelToCashValue = null;
        com.rd.zhongqipiaoetong.module.account.model.WithdrawMo viewModelWithdrawValue = null;
        WithdrawClickListener viewModelOnWithdrawRowClickAndroidViewViewOnClickListener = null;
        java.lang.Object viewModelWithdrawValueBalance = null;
        java.lang.String formattedBalance = null;
        BankClickListener viewModelBankClickListener = null;
        boolean viewModelEnabledGet = false;
        android.databinding.ObservableField<ToCashMo> viewModelToCash = null;
        android.databinding.ObservableField<WithdrawMo> viewModelWithdraw = null;
        WithdrawViewModel viewModel = this.viewModel;
        java.lang.String viewModelToCashValueBankNO = null;

        WithdrawTextWatcher viewModelWithdrawTextWatcher = null;
        java.lang.String formattedBankNo = null;
        java.lang.String bankTitleText = null;

        // 0x37 is the union of the four group masks below. Example: canWithdraw changes, so only
        // bit 0x1 is set, 0x1 & 0x37 is nonzero, only the 0x31 group runs, and in the apply phase
        // only submitButton's enabled state changes.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.canWithdraw
                    viewModelEnabled = ((viewModel != null) ? viewModel.canWithdraw : null);
                    // Passes canWithdraw under local id 0, the id that case 0 of
                    // onFieldChange(int, Object, int) handles. toCash and withdraw below use ids 1
                    // and 2 the same way. These ids must match those cases.
                    updateRegistration(0, viewModelEnabled);


                    // A null view model or a missing field leaves viewModelEnabledGet false, so
                    // the submit button ends up disabled.
                    if (viewModelEnabled != null) {
                        // read viewModel.canWithdraw.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the three listener locals stay null, so the apply
                    // phase clears both click handlers and the text watcher.
                    if (viewModel != null) {
                        // read viewModel::onWithdrawRowClick
                        viewModelOnWithdrawRowClickAndroidViewViewOnClickListener = withdrawClickListener;
                        // Each listener is created once and cached in its field. Later passes
                        // reuse it, and setViewModel() retargets it to the current view model.
                        if (viewModelOnWithdrawRowClickAndroidViewViewOnClickListener == null) {
                            viewModelOnWithdrawRowClickAndroidViewViewOnClickListener = new WithdrawClickListener();
                            withdrawClickListener = viewModelOnWithdrawRowClickAndroidViewViewOnClickListener;
                        }
                        viewModelOnWithdrawRowClickAndroidViewViewOnClickListener = viewModelOnWithdrawRowClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                        // read viewModel::onSubmitClick
                        viewModelBankClickListener = bankClickListener;
                        if (viewModelBankClickListener == null) {
                            viewModelBankClickListener = new BankClickListener();
                            bankClickListener = viewModelBankClickListener;
                        }
                        // bankClickListener calls onSubmitClick and is set on submitButton;
                        // withdrawClickListener calls onWithdrawRowClick and is set on
                        // withdrawRow.
                        viewModelBankClickListener = viewModelBankClickListener.setViewModel(viewModel);
                        // read viewModel::onAmountChanged
                        viewModelWithdrawTextWatcher = amountWatcher;
                        if (viewModelWithdrawTextWatcher == null) {
                            viewModelWithdrawTextWatcher = new WithdrawTextWatcher();
                            amountWatcher = viewModelWithdrawTextWatcher;
                        }
                        viewModelWithdrawTextWatcher = viewModelWithdrawTextWatcher.setViewModel(viewModel);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.toCash
                        viewModelToCash = ((viewModel != null) ? viewModel.toCash : null);
                        updateRegistration(1, viewModelToCash);


                        if (viewModelToCash != null) {
                            // read viewModel.toCash.get()
                            viewModelToCashValue = viewModelToCash.get();
                        }

                        // If toCash holds no value, bank and bankNO stay null, but the title
                        // string is still built from them, so bankTitle is rewritten instead of
                        // keeping an earlier account.
                        if(viewModelToCashValue != null) {
                            // read viewModel.toCash.get().bank
                            viewModelToCashValueBank = viewModelToCashValue.getBank();
                            // read viewModel.toCash.get().bankNO
                            viewModelToCashValueBankNO = viewModelToCashValue.getBankNO();
                        }


                    // read FormatUtils.formatBankNo(viewModel.toCash.get().bankNO)
                    formattedBankNo = FormatUtils.formatBankNo(viewModelToCashValueBankNO);
                    // read getRoot().getResources().getString(R.string.recharge_bank_title, viewModel.toCash.get().bank, FormatUtils.formatBankNo(viewModel.toCash.get().bankNO))
                    bankTitleText = getRoot().getResources().getString(R.string.recharge_bank_title, viewModelToCashValueBank, formattedBankNo);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.withdraw
                        viewModelWithdraw = ((viewModel != null) ? viewModel.withdraw : null);
                        updateRegistration(2, viewModelWithdraw);


                        if (viewModelWithdraw != null) {
                            // read viewModel.withdraw.get()
                            viewModelWithdrawValue = viewModelWithdraw.get();
                        }

                        // balance is kept as an Object and passed to formatMoney unchanged. With
                        // no withdraw value it stays null.
                        if(viewModelWithdrawValue != null) {
                            // read viewModel.withdraw.get().balance
                            viewModelWithdrawValueBalance = viewModelWithdrawValue.getBalance();
                        }


                    // read FormatUtils.formatMoney(viewModel.withdraw.get().balance)
                    formattedBalance = FormatUtils.formatMoney(viewModelWithdrawValueBalance);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                this.withdrawRow.setOnClickListener(viewModelOnWithdrawRowClickAndroidViewViewOnClickListener);
                this.submitButton.setOnClickListener(viewModelBankClickListener);
                // Only the after-change callback is passed, and the before and on-change callbacks
                // and the inverse listener are null. Edits therefore reach the view model only
                // through onAmountChanged.
                TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelWithdrawTextWatcher, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.bankTitle, bankTitleText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, formattedBalance);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // submitButton gets its listener in the 0x30 group and its enabled state here, so a
            // canWithdraw change touches only the enabled state.
            this.submitButton.setEnabled(viewModelEnabledGet);
        }
        // 0x20 is set only by invalidateAll(), so amountInput is made editable on the first pass
        // and after each invalidateAll(), not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

                ViewBindingAdapters.bindEnabled(this.amountInput, true);
        }
        // Runs on every pass, even when this binding's flags were 0, so pending appbar work is
        // carried out along with this layout's.
        appbar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class WithdrawTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        private WithdrawViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable itself is passed on, so the view model reads the current text of
            // amountInput.
            this.value.onAmountChanged(arg0);
        }
        public WithdrawTextWatcher setViewModel(WithdrawViewModel value) {
            this.value = value;
            // A null view model makes setViewModel() return null, and executeBindings() then
            // installs null in place of the stub.
            return this.value == null ? null : this;
        }
    }
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        private WithdrawViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawRowClick(arg0);
        }
        public WithdrawClickListener setViewModel(WithdrawViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    public static class BankClickListener implements android.view.View.OnClickListener{
        private WithdrawViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
        public BankClickListener setViewModel(WithdrawViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * The factories without a component use DataBindingUtil's default component; all inflation
     * routes through DataBindingUtil or bind() with account_withdraw_act.
     */
    public static AccountWithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountWithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountWithdrawActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_withdraw_act, root, attachToRoot, bindingComponent);
    }
    public static AccountWithdrawActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountWithdrawActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_withdraw_act, null, false), bindingComponent);
    }
    public static AccountWithdrawActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountWithdrawActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and is rejected with that tag in
        // the message.
        if (!"layout/account_withdraw_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWithdrawActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canWithdraw
        flag 1 (0x2L): viewModel.toCash
        flag 2 (0x4L): viewModel.withdraw
        flag 3 (0x8L): appbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
