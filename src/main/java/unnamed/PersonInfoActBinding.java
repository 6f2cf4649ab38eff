/*
 * Binds the account person-info layout to a PersonInfoViewModel. The constructor maps fourteen
 * binding slots, one of which is an included app bar binding, and then calls invalidateAll to
 * schedule the first pass. setViewModel and changes to the view model's balanceHidden and
 * personInfo observable fields each set a bit in dirtyFlags under the object's lock and lead to a
 * rebind. executeBindings takes and clears those bits, recomputes only the texts, drawables, click
 * listeners and hidden states whose inputs changed, and then flushes the app bar. Six small
 * listener classes hold the view model and forward view clicks to its methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.view.RoundImageView;

public class PersonInfoActBinding extends ViewDataBinding {
    /**
     * Included app bar binding taken from slot 13. invalidateAll invalidates it,
     * hasPendingBindings consults it, and executeBindings flushes it as its last step.
     */
    public final AppbarLayoutBinding appBarBinding;
    /**
     * The listener instances in these fields are created the first time executeBindings sees a
     * non-null view model. After that they are reused, and only their view model reference is
     * replaced on each pass.
     */
    private HeadClickListener headListener;
    private BankCardClickListener bankCardListener;
    private EmailClickListener emailListener;
    private LoginPwdClickListener loginPwdListener;
    private RealNameClickListener realNameListener;
    private PayPwdClickListener payPwdListener;
    // bit flags of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout headLayout;
    private final LinearLayout emailLayout;
    private final TextView nicknameText;
    private final Button logoutButton;
    private final RoundImageView headImage;
    private final TextView usernameText;
    private final TextView phoneText;
    private final TextView realNameText;
    private final TextView emailText;
    private final TextView bankCardText;
    private final LinearLayout payPwdLayout;
    private final TextView emailStatusText;
    /**
     * Bound view model, which may be null. Then executeBindings leaves every listener null and
     * treats the person info as absent.
     */
    private PersonInfoViewModel viewModel;

    /**
     * Describes the include in the root layout (index 0): the tag appbar_layout maps to binding
     * slot 13 with layout R.layout.appbar_layout. The size 14 matches the slot count passed to
     * mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);

    /**
     * Null here means mapBindings has no views to collect by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Registered once per class, before any instance maps its views.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{13}, new int[]{R.layout.appbar_layout});
    }

    public PersonInfoActBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local observable ids 0, 1 and 2, which onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Returns the views by slot index. Slot 13 holds an AppbarLayoutBinding rather than a
        // View, which is why it is cast separately below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once its slot has been read.
        this.rootLayout.setTag(null);
        this.headLayout = (LinearLayout) bindings[1];
        this.headLayout.setTag(null);
        this.emailLayout = (LinearLayout) bindings[10];
        this.emailLayout.setTag(null);
        this.nicknameText = (TextView) bindings[11];
        this.nicknameText.setTag(null);
        this.logoutButton = (Button) bindings[12];
        this.logoutButton.setTag(null);
        this.headImage = (RoundImageView) bindings[2];
        this.headImage.setTag(null);
        this.usernameText = (TextView) bindings[3];
        this.usernameText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.realNameText = (TextView) bindings[5];
        this.realNameText.setTag(null);
        this.emailText = (TextView) bindings[6];
        this.emailText.setTag(null);
        this.bankCardText = (TextView) bindings[7];
        this.bankCardText.setTag(null);
        this.payPwdLayout = (LinearLayout) bindings[8];
        this.payPwdLayout.setTag(null);
        this.emailStatusText = (TextView) bindings[9];
        this.emailStatusText.setTag(null);
        this.appBarBinding = (AppbarLayoutBinding) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in. That bit is inside the 0x18, 0x19,
     * 0x1a and 0x1b masks, so the next pass recomputes every binding. The app bar is invalidated
     * as well and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included app bar has pending
     * bindings of its own. The lock is released before the app bar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic variable setter. Only BR.viewModel is accepted; any other id returns false and
     * changes nothing. A value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // id of the bound view model variable
                case BR.viewModel :
                    setViewModel((PersonInfoViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x8 (new view model), notifies observers of the viewModel property and schedules a
     * rebind. The model's fields are read later in executeBindings, not here.
     */
    public void setViewModel(PersonInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public PersonInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Called when a registered observable changes, with localFieldId being the id that was passed
     * to updateRegistration. Each handler marks its bit only for BR._all and returns false for
     * other property ids. A true result makes the base class request a rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePersonInfo((ObservableField<PersonInfoMo>) object, fieldId);
            case 2 :
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the view model's balanceHidden field, as registered in executeBindings. Bit
     * 0x1 falls only in the 0x19 and 0x1b masks, so it refreshes just the two hidden states.
     */
    private boolean onChangeLoading(ObservableField<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 1 is the personInfo field. Bit 0x2 lies in the 0x1a mask, so a new PersonInfoMo
     * recomputes every text, drawable and click binding derived from it.
     */
    private boolean onChangePersonInfo(ObservableField<PersonInfoMo> personInfo, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 2 is the included app bar. Bit 0x4 appears in no mask below, and the app bar is
     * refreshed by the executePendingBindings call at the end of executeBindings.
     */
    private boolean onChangeAppBar(AppbarLayoutBinding appBar, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for another pass and is not lost. The local copy is then extended with branch
     * bits (0x20 and up) that record which side of each condition holds. Only branches whose bits
     * are set compute their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works with one model even if setViewModel runs meanwhile.
        PersonInfoViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelBalanceHidden = null;
        Boolean balanceHiddenValue = null;
        BankCardClickListener logoutClickListener = null;
        HeadClickListener headClickListener = null;
        RealNameClickListener realNameClickListener = null;
        PayPwdClickListener payPwdClickListener = null;
        LoginPwdClickListener loginPwdClickListener = null;
        EmailClickListener emailClickListener = null;
        PersonInfoMo viewModelPersonInfo = null;
        String viewModelPersonInfoHeadUrl = null;
        String viewModelPersonInfoInfoStatus = null;
        String viewModelPersonInfoPhone = null;
        String viewModelPersonInfoUsername = null;
        String emailValue = null;
        int viewModelPersonInfoRealNameStatus = 0;
        int viewModelPersonInfoBankNum = 0;
        boolean personInfoNotNull = false;
        boolean emailStatusEqualsOne = false;
        boolean emailStatusEqualsZero = false;
        boolean realNameStatusEqualsOne = false;
        boolean bankNumPositive = false;
        boolean realNameFinished = false;
        boolean emailClickable = false;
        Drawable emailArrowDrawable = null;

        // Input bits: 0x10 full invalidation, 0x8 new view model, 0x2 personInfo, 0x1
        // balanceHidden. 0x1b covers every input this block reads.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModel != null) {
                            viewModelBalanceHidden = viewModel.balanceHidden;
                        }
                        // Attaches this binding to the current balanceHidden field under id 0 and
                        // replaces any earlier registration. A null field leaves nothing
                        // registered.
                        updateRegistration(0, viewModelBalanceHidden);

                        if (viewModelBalanceHidden != null) {
                            balanceHiddenValue = viewModelBalanceHidden.get();
                        }
                }
                // Head and logout listeners depend only on the model reference, so a field change
                // alone does not rebuild them.
                if ((dirtyFlags & 0x18L) != 0) {
                        // With no model these locals stay null, and the setOnClickListener calls
                        // at the end remove any earlier listener.
                        if(viewModel != null) {
                            if (bankCardListener == null) {
                                bankCardListener = new BankCardClickListener();
                            }
                            logoutClickListener = bankCardListener.setViewModel(viewModel);
                            if (headListener == null) {
                                headListener = new HeadClickListener();
                            }
                            headClickListener = headListener.setViewModel(viewModel);
                        }
                }
                // Everything derived from personInfo is recomputed on bits 0x2, 0x8 or 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<PersonInfoMo> viewModelPersonInfoField = null;
                        if(viewModel != null) {
                            if (realNameListener == null) {
                                realNameListener = new RealNameClickListener();
                            }
                            realNameClickListener = realNameListener.setViewModel(viewModel);
                            if (payPwdListener == null) {
                                payPwdListener = new PayPwdClickListener();
                            }
                            payPwdClickListener = payPwdListener.setViewModel(viewModel);
                            if (loginPwdListener == null) {
                                loginPwdListener = new LoginPwdClickListener();
                            }
                            loginPwdClickListener = loginPwdListener.setViewModel(viewModel);
                            viewModelPersonInfoField = viewModel.personInfo;
                            if (emailListener == null) {
                                emailListener = new EmailClickListener();
                            }
                            emailClickListener = emailListener.setViewModel(viewModel);
                        }
                        // Id 1 tracks the personInfo field itself, so a later set() on it reaches
                        // onChangePersonInfo and sets bit 0x2.
                        updateRegistration(1, viewModelPersonInfoField);

                        if (viewModelPersonInfoField != null) {
                            viewModelPersonInfo = viewModelPersonInfoField.get();
                        }

                        // This and the other status and count locals stay 0 when personInfo is
                        // null. For example, emailStatus 0 still yields the arrow drawable, while
                        // personInfoNotNull keeps the email click flags false.
                        int viewModelPersonInfoEmailStatus = 0;
                        if(viewModelPersonInfo != null) {
                            viewModelPersonInfoHeadUrl = viewModelPersonInfo.getHeadUrl();
                            viewModelPersonInfoEmailStatus = viewModelPersonInfo.getEmailStatus();
                            viewModelPersonInfoInfoStatus = viewModelPersonInfo.getInfoStatus();
                            viewModelPersonInfoRealNameStatus = viewModelPersonInfo.getRealNameStatus();
                            viewModelPersonInfoPhone = viewModelPersonInfo.getPhone();
                            viewModelPersonInfoUsername = viewModelPersonInfo.getUsername();
                            viewModelPersonInfoBankNum = viewModelPersonInfo.getBankNum();
                        }
                        personInfoNotNull = (viewModelPersonInfo != null);
                        // Branch bits: 0x1000/0x800 record whether personInfo exists. The pairs
                        // below do the same for emailStatus == 1 (0x100000/0x80000), emailStatus
                        // == 0 (0x40/0x20), realNameStatus == 1 (0x4000/0x2000) and bankNum > 0
                        // (0x100/0x80). Only the local copy changes, never the field.
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(personInfoNotNull) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                            } else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                            }
                        }

                        emailStatusEqualsOne = viewModelPersonInfoEmailStatus == 1;
                        emailStatusEqualsZero = viewModelPersonInfoEmailStatus == 0;
                        realNameStatusEqualsOne = viewModelPersonInfoRealNameStatus == 1;
                        bankNumPositive = viewModelPersonInfoBankNum > 0;
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(emailStatusEqualsOne) {
                                dirtyFlags |= 0x100000L;
                            } else {
                                dirtyFlags |= 0x80000L;
                            }
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(emailStatusEqualsZero) {
                                dirtyFlags |= 0x40L;
                            } else {
                                dirtyFlags |= 0x20L;
                            }
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(realNameStatusEqualsOne) {
                                dirtyFlags |= 0x4000L;
                            } else {
                                dirtyFlags |= 0x2000L;
                            }
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if(bankNumPositive) {
                                dirtyFlags |= 0x100L;
                            } else {
                                dirtyFlags |= 0x80L;
                            }
                        }
                        // The arrow appears on the email text only while emailStatus is 0; any
                        // other status removes it.
                        emailArrowDrawable = emailStatusEqualsZero ? getDrawableFromResource(R.drawable.ic_arrow_right) : null;
                }
        }
        // The address is read only for emailStatus 1. Any other status shows the
        // R.string.person_info_go_bind text set further down.
        if ((dirtyFlags & 0x100000L) != 0) {
                if(viewModelPersonInfo != null) {
                    emailValue = viewModelPersonInfo.getEmail();
                }
        }
        // Evaluated only when realNameStatus is not 1, because status 3 also counts as finished.
        // Example: status 3 gives true and status 2 gives false; status 1 is set to true further
        // down.
        if ((dirtyFlags & 0x2000L) != 0) {
                realNameFinished = viewModelPersonInfoRealNameStatus == 3;
        }
        String bankNumText = null;
        if ((dirtyFlags & 0x100L) != 0) {
                // Formats the count with R.string.num. For example, bankNum 2 passes Integer 2 as
                // the format argument. A count of 0 or less is replaced below by the go-bind text.
                bankNumText = getRoot().getResources().getString(R.string.num, Integer.valueOf(viewModelPersonInfoBankNum));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // True only when personInfo exists and emailStatus is 0.
                emailClickable = personInfoNotNull ? emailStatusEqualsZero : false;
        }
        boolean payPwdClickable = false;
        if ((dirtyFlags & 0x1000L) != 0) {
                // Computed only for existing personInfo: realNameStatus 1 gives false and any
                // other status gives true. A null personInfo forces false just below.
                payPwdClickable = viewModelPersonInfoRealNameStatus != 1;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if(!bankNumPositive) {
                    bankNumText = getRoot().getResources().getString(R.string.person_info_go_bind);
                }
                if(!personInfoNotNull) {
                    payPwdClickable = false;
                }
                if(realNameStatusEqualsOne) {
                    realNameFinished = true;
                }
                if(!emailStatusEqualsOne) {
                    emailValue = getRoot().getResources().getString(R.string.person_info_go_bind);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(realNameFinished) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
        } else {
                // Without a personInfo-related change these values keep their defaults. The views
                // that use them are only written under the same 0x1a mask.
                emailValue = null;
                payPwdClickable = false;
                bankNumText = null;
                realNameFinished = false;
        }
        boolean realNameArrowHidden = false;
        // Evaluated only for unfinished real-name states, where status 6 also hides the arrow.
        // Example: status 6 hides it, status 2 shows it, and statuses 1 and 3 hide it through
        // realNameFinished.
        if ((dirtyFlags & 0x8000L) != 0) {
                realNameArrowHidden = viewModelPersonInfoRealNameStatus == 6;
        }
        Drawable realNameArrowDrawable = null;
        if ((dirtyFlags & 0x1aL) != 0) {
                if(realNameFinished) {
                    realNameArrowHidden = true;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(realNameArrowHidden) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The resulting drawable goes on emailStatusText, next to the infoStatus text.
                realNameArrowDrawable = realNameArrowHidden ? null : getDrawableFromResource(R.drawable.ic_arrow_right);
        }
        // Only the head layout and the logout button take plain listeners. The other rows go
        // through ViewBindingAdapters.setOnClick together with a boolean flag.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headLayout.setOnClickListener(headClickListener);
            this.logoutButton.setOnClickListener(logoutClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setOnClick(this.emailLayout, emailClickListener, personInfoNotNull);
            // nicknameText receives the bank card count text computed above.
            ViewBindingAdapters.setText(this.nicknameText, bankNumText);
            ViewBindingAdapters.loadImage(this.headImage, viewModelPersonInfoHeadUrl, getDrawableFromResource(R.drawable.morentouxiang), true);
            ViewBindingAdapters.setText(this.usernameText, viewModelPersonInfoUsername);
            ViewBindingAdapters.setText(this.phoneText, viewModelPersonInfoPhone);
            // The same email arrow is passed to both the end and the right drawable adapters.
            ViewBindingAdapters.setDrawableEnd(this.emailText, emailArrowDrawable);
            ViewBindingAdapters.setDrawableRight(this.emailText, emailArrowDrawable);
            ViewBindingAdapters.setText(this.emailText, emailValue);
            // emailText gets the LoginPwdClickListener, which calls openEmailBind, with
            // emailClickable as its flag.
            ViewBindingAdapters.setOnClick(this.emailText, loginPwdClickListener, emailClickable);
            // bankCardText gets the RealNameClickListener, which calls openPwdManage, with
            // personInfoNotNull as its flag.
            ViewBindingAdapters.setOnClick(this.bankCardText, realNameClickListener, personInfoNotNull);
            ViewBindingAdapters.setOnClick(this.payPwdLayout, payPwdClickListener, payPwdClickable);
            ViewBindingAdapters.setDrawableRight(this.emailStatusText, realNameArrowDrawable);
            ViewBindingAdapters.setText(this.emailStatusText, viewModelPersonInfoInfoStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes true only when the field holds Boolean.TRUE. A null field or a null value
            // counts as false.
            ViewBindingAdapters.setHidden(this.realNameText, balanceHiddenValue != null && balanceHiddenValue.booleanValue());
            ViewBindingAdapters.setHidden(this.emailText, balanceHiddenValue != null && balanceHiddenValue.booleanValue());
        }
        // Runs the included app bar's pending bindings in the same pass.
        appBarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class HeadClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one model. setViewModel returns null for a null model, so its
         * result can be installed directly. onClick has no null check, and executeBindings
         * installs a listener only after giving it a non-null model.
         */
        private PersonInfoViewModel viewModel;
        public HeadClickListener setViewModel(PersonInfoViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on headLayout; forwards the clicked view to showPopup.
            this.viewModel.showPopup(arg0);
        }
    }
    public static class EmailClickListener implements android.view.View.OnClickListener{
        private PersonInfoViewModel viewModel;
        public EmailClickListener setViewModel(PersonInfoViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on emailLayout; forwards to onRechargeClick.
            this.viewModel.onRechargeClick(arg0);
        }
    }
    public static class LoginPwdClickListener implements android.view.View.OnClickListener{
        private PersonInfoViewModel viewModel;
        public LoginPwdClickListener setViewModel(PersonInfoViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on emailText; forwards to openEmailBind.
            this.viewModel.openEmailBind(arg0);
        }
    }
    public static class PayPwdClickListener implements android.view.View.OnClickListener{
        private PersonInfoViewModel viewModel;
        public PayPwdClickListener setViewModel(PersonInfoViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on payPwdLayout; forwards to onPaymentClick.
            this.viewModel.onPaymentClick(arg0);
        }
    }
    public static class RealNameClickListener implements android.view.View.OnClickListener{
        private PersonInfoViewModel viewModel;
        public RealNameClickListener setViewModel(PersonInfoViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on bankCardText; forwards to openPwdManage.
            this.viewModel.openPwdManage(arg0);
        }
    }
    public static class BankCardClickListener implements android.view.View.OnClickListener{
        private PersonInfoViewModel viewModel;
        public BankCardClickListener setViewModel(PersonInfoViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on logoutButton; forwards to logout.
            this.viewModel.logout(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates the binding for this layout and attaches it
     * to root when attachToRoot is true.
     */
    public static PersonInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PersonInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PersonInfoActBinding)DataBindingUtil.inflate(inflater, com.rd.zhongqipiaoetong.R.layout.account_person_info_act, root, attachToRoot, bindingComponent);
    }
    public static PersonInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PersonInfoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root tag check in bind applies.
        return bind(inflater.inflate(com.rd.zhongqipiaoetong.R.layout.account_person_info_act, null, false), bindingComponent);
    }
    public static PersonInfoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonInfoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout this class maps. A different or missing tag throws
        // RuntimeException instead of producing a mis-mapped binding.
        if (!"layout/account_person_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonInfoActBinding(bindingComponent, view);
    }
}
