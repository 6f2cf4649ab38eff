/*
 * Binds the account password-management layout to a PaySecurityViewModel, filling three clickable
 * rows, a status text and an included app bar. setViewModel, changes to the view model's
 * payPwdStatus field, and invalidateAll each set a bit in dirtyFlags and request a rebind.
 * executeBindings takes those bits, reinstalls the three row listeners when the model changes, and
 * chooses the status text from payPwdStatus. On full invalidation it also sets one row's
 * visibility from AccountGridProvider. Three listener classes forward row clicks to the view
 * model.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;

public class PwdManageActBinding extends ViewDataBinding {
    /**
     * Included app bar from slot 5. It is invalidated with this binding and flushed at the end of
     * executeBindings.
     */
    public final AppbarLayoutBinding appBarBinding;
    /**
     * Listeners are created the first time a non-null model is seen and are reused, with their
     * model reference replaced on each pass.
     */
    private SetPwdClickListener setPwdListener;
    private ModifyPwdClickListener modifyPwdListener;
    private TradePwdClickListener tradePwdListener;
    // bit flags of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout pwdItemLayout;
    private final LinearLayout tradePwdLayout;
    private final TextView statusText;
    private final LinearLayout loginPwdLayout;
    /**
     * May be null. Then the row listeners are cleared and the status counts as not 1.
     */
    private PaySecurityViewModel viewModel;

    /**
     * Index 0 includes appbar_layout into slot 5. Six slots in total, matching the count passed to
     * mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{5}, new int[]{R.layout.appbar_layout});
    }

    public PwdManageActBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable ids: 0 for the app bar and 1 for payPwdStatus, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Slot 5 holds the included AppbarLayoutBinding rather than a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdItemLayout = (LinearLayout) bindings[1];
        this.pwdItemLayout.setTag(null);
        this.tradePwdLayout = (LinearLayout) bindings[2];
        this.tradePwdLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.loginPwdLayout = (LinearLayout) bindings[4];
        this.loginPwdLayout.setTag(null);
        this.appBarBinding = (AppbarLayoutBinding) bindings[5];
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, which is inside the 0xc and 0xe masks and is also tested alone
     * for the visibility check.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when a local bit is set or when the app bar has its own pending bindings.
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
     * Accepts only BR.viewModel; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // id of the bound view model variable
                case BR.viewModel :
                    setViewModel((PaySecurityViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in the 0xc and 0xe masks, so both the listeners and the status text are
     * recomputed.
     */
    public void setViewModel(PaySecurityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public PaySecurityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Handlers mark a bit only for BR._all and return false otherwise, so other property ids
     * trigger no rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in no mask. The app bar refreshes through its own executePendingBindings
     * call.
     */
    private boolean onChangeAppBar(AppbarLayoutBinding appBar, int fieldId) {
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
     * Bit 0x2 is only in the 0xe mask, so a new status value recomputes the text without touching
     * the listeners.
     */
    private boolean onChangeStatus(ObservableField<Integer> status, int fieldId) {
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
     * Copies and clears the flags under the lock, so changes made during the pass schedule another
     * one instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SetPwdClickListener setPwdClickListener = null;
        ModifyPwdClickListener modifyPwdClickListener = null;
        TradePwdClickListener tradePwdClickListener = null;
        String pwdActionText = null;
        PaySecurityViewModel viewModel = this.viewModel;

        // 0xe covers status, new model and full invalidation. The nested 0xc check limits listener
        // work to model changes.
        if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if(viewModel != null) {
                            if (setPwdListener == null) {
                                setPwdListener = new SetPwdClickListener();
                            }
                            setPwdClickListener = setPwdListener.setViewModel(viewModel);
                            if (modifyPwdListener == null) {
                                modifyPwdListener = new ModifyPwdClickListener();
                            }
                            modifyPwdClickListener = modifyPwdListener.setViewModel(viewModel);
                            if (tradePwdListener == null) {
                                tradePwdListener = new TradePwdClickListener();
                            }
                            tradePwdClickListener = tradePwdListener.setViewModel(viewModel);
                        }
                }

                ObservableField<Integer> viewModelPayPwdStatus = null;
                if(viewModel != null) {
                    viewModelPayPwdStatus = viewModel.payPwdStatus;
                }
                // Registers the current payPwdStatus field under id 1. A null model leaves nothing
                // registered.
                updateRegistration(1, viewModelPayPwdStatus);

                // Comparing with Integer.valueOf(1) avoids unboxing null: a null field, a null
                // value or any number other than 1 gives false. Example: 1 gives the
                // R.string.pwd_modify text, while 0 or null gives R.string.pwd_set.
                boolean statusEqualsOne = Integer.valueOf(1).equals(viewModelPayPwdStatus != null ? viewModelPayPwdStatus.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(statusEqualsOne) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                pwdActionText = statusEqualsOne ? getRoot().getResources().getString(R.string.pwd_modify) : getRoot().getResources().getString(R.string.pwd_set);
        }
        // AccountGridProvider.isEnabled is not observed. It is checked only on a full
        // invalidation, so a later change shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                if(AccountGridProvider.isEnabled()) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
        }
        // With a null model all three locals are null, so the rows lose their click handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            this.pwdItemLayout.setOnClickListener(setPwdClickListener);
            this.tradePwdLayout.setOnClickListener(modifyPwdClickListener);
            this.loginPwdLayout.setOnClickListener(tradePwdClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.tradePwdLayout.setVisibility(AccountGridProvider.isEnabled() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on status, model or full changes, so a null model also resets the text to the
            // pwd_set string.
            ViewBindingAdapters.setText(this.statusText, pwdActionText);
        }
        // Runs the app bar's pending bindings in the same pass.
        appBarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class TradePwdClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener stores one model. setViewModel returns null for null so its result can be
         * installed directly. onClick has no null check, and only non-null results are ever
         * installed.
         */
        private PaySecurityViewModel viewModel;
        public TradePwdClickListener setViewModel(PaySecurityViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on loginPwdLayout; forwards to openLockPwd.
            this.viewModel.openLockPwd(arg0);
        }
    }
    public static class ModifyPwdClickListener implements android.view.View.OnClickListener{
        private PaySecurityViewModel viewModel;
        public ModifyPwdClickListener setViewModel(PaySecurityViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on tradePwdLayout; forwards to onPayPwdClick.
            this.viewModel.onPayPwdClick(arg0);
        }
    }
    public static class SetPwdClickListener implements android.view.View.OnClickListener{
        private PaySecurityViewModel viewModel;
        public SetPwdClickListener setViewModel(PaySecurityViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on pwdItemLayout; forwards to openLoginPwd.
            this.viewModel.openLoginPwd(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding and attaches it to root when
     * attachToRoot is true.
     */
    public static PwdManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PwdManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PwdManageActBinding)DataBindingUtil.inflate(inflater, com.rd.zhongqipiaoetong.R.layout.account_pwd_manage_act, root, attachToRoot, bindingComponent);
    }
    public static PwdManageActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PwdManageActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the tag check in bind applies.
        return bind(inflater.inflate(com.rd.zhongqipiaoetong.R.layout.account_pwd_manage_act, null, false), bindingComponent);
    }
    public static PwdManageActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PwdManageActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than the one for this layout, including a missing tag, throws
        // RuntimeException instead of producing a mis-mapped binding.
        if (!"layout/account_pwd_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PwdManageActBinding(bindingComponent, view);
    }
}
