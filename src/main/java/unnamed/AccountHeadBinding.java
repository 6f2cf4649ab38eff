/*
 * Keeps an account header in step with an AccountViewModel and the account object held in its
 * accountInfo field. setViewModel and the two change callbacks only raise bits in dirtyFlags under
 * the object's lock and then ask for a rebind. executeBindings later takes and clears those bits
 * in one step, registers again on the current holder and account, and pushes formatted values and
 * click listeners to the views. The static inflate and bind methods create instances, and the
 * constructor's call to invalidateAll queues a first full pass.
 */
package unnamed;

import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * Binds the account header: avatar, name, unread badge and three amount texts, all derived from
 * viewModel.accountInfo. Each dirty bit marks one source of change, and executeBindings() refreshes
 * only the views whose mask overlaps the pending bits.
 */
public class AccountHeadBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.rd.zhongqipiaoetong.view.RoundImageView avatarImage;
    private final android.widget.TextView nameText;
    private final android.widget.RelativeLayout infoLayout;
    private final android.widget.ImageView badgeImage;
    private final android.widget.ImageView arrowImage;
    private final android.widget.TextView amountText;
    private final android.widget.TextView collectingText;
    private final android.widget.TextView collectedText;
    // variables
    private AccountViewModel viewModel;
    private InfoClickListener infoClickListener;
    private ArrowClickListener arrowClickListener;
    private HeadClickListener headClickListener;

    public AccountHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed-object slots: slot 0 watches the account and slot 1 its
        // ObservableField holder, the same ids used by onFieldChange and by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2);
        // Collects the 9 views of the layout by index, 0 to 8, in the order the fields below are
        // assigned. The cast at each index must match the view type at that position in the
        // layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.rd.zhongqipiaoetong.view.RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.infoLayout = (android.widget.RelativeLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.amountText = (android.widget.TextView) bindings[6];
        this.amountText.setTag(null);
        this.collectingText = (android.widget.TextView) bindings[7];
        this.collectingText.setTag(null);
        this.collectedText = (android.widget.TextView) bindings[8];
        this.collectedText.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then queues a first pass, so the
        // views are written even if no view model is ever set, in which case they get null texts,
        // a hidden badge and no click listeners.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit map: 0x1 whole account object, 0x2 accountInfo holder, 0x4 viewModel, 0x8 amount total,
     * 0x10 income collecting, 0x20 income collected, 0x40 full rebind. The -1 start value is
     * replaced by invalidateAll() before the constructor returns.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, yet every mask in executeBindings() includes 0x40, so one pass
                // refreshes every bound view and listener.
                dirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x40 left by invalidateAll before
            // the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.accountVM == variableId) {
                setViewModel((AccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * This setter does not register on the view model itself. The holder and account are
     * registered only in executeBindings, so a replaced model is watched only after the queued
     * pass has run.
     */
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountVM);
        super.requestRebind();
    }
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId 0 is the account object and 1 its holder, the same ids passed in
        // executeBindings(). Returning true means a dirty bit was raised.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((com.rd.zhongqipiaoetong.module.account.model.AccountMo) observable, fieldId);
            case 1 :
                return onAccountObservableChanged((android.databinding.ObservableField) observable, fieldId);
        }
        return false;
    }
    /**
     * Each specific amount field raises only its own bit, so a change to one amount reformats only
     * that text. _all raises 0x1, which the name mask and all three amount masks include. Any
     * other field id returns false and raises nothing.
     */
    private boolean onAccountChanged(com.rd.zhongqipiaoetong.module.account.model.AccountMo Account, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.showAccountAmountTotal: {
                // account amount total
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.showIncomeCollected: {
                // income collected
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.showIncomeCollecting: {
                // income collecting
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the holder's value is replaced. Bit 0x2 is in masks 0x47, 0x4f, 0x57 and 0x67, so
     * every account-derived view is refreshed, but the click listeners under mask 0x44 are not
     * touched.
     */
    private boolean onAccountObservableChanged(android.databinding.ObservableField<com.rd.zhongqipiaoetong.module.account.model.AccountMo> Account, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while this pass runs
        // raises bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountAmountTotalShow = null;
        java.lang.String username = null;
        AccountMo account = null;
        java.lang.String headPortraitUrl = null;
        AccountViewModel viewModel = this.viewModel;
        java.lang.String incomeCollected = null;
        boolean unreadMsgCountBoolean = false;
        HeadClickListener viewModelOpenPersonInfo = null;
        ArrowClickListener viewModelToggleShow = null;
        InfoClickListener viewModelOpenMsgManage = null;
        android.databinding.ObservableField<AccountMo> accountentity = null;
        int unreadMsgCount = 0;
        java.lang.String incomeCollectingString = null;

        // 0x7f covers every bit, so this block is skipped only when nothing is pending. In that
        // case every view mask below is also unmatched, and no null defaults are written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are rebuilt only for a new view model or a full pass. With a null model
            // they stay null, and the setOnClickListener calls further down clear any earlier
            // listener.
            if ((dirtyFlags & 0x44L) != 0 && viewModel != null) {
                // Each listener object is created once per binding and then reused, with the
                // current model swapped in by setViewModel.
                viewModelOpenPersonInfo = (((this.headClickListener == null) ? (this.headClickListener = new HeadClickListener()) : this.headClickListener).setViewModel(viewModel));
                viewModelToggleShow = (((this.arrowClickListener == null) ? (this.arrowClickListener = new ArrowClickListener()) : this.arrowClickListener).setViewModel(viewModel));
                viewModelOpenMsgManage = (((this.infoClickListener == null) ? (this.infoClickListener = new InfoClickListener()) : this.infoClickListener).setViewModel(viewModel));
            }

            if (viewModel != null) {
                // read viewModel.accountInfo
                accountentity = viewModel.accountInfo;
            }
            // Registration runs on every pass because the view model or its holder may have been
            // replaced; ids 1 and 0 here match the cases in onFieldChange(int, Object, int).
            updateRegistration(1, accountentity);

            // A null holder, or a holder with no value, leaves account null. updateRegistration(0,
            // null) then stops watching the account from an earlier pass.
            if (accountentity != null) {
                // read viewModel.accountInfo.get()
                account = accountentity.get();
            }
            updateRegistration(0, account);

            // Example: an account with an unread count of 3 gives true, and setVisible receives
            // true for the badge. A count of 0, or no account, keeps the default 0 and gives
            // false.
            if ((dirtyFlags & 0x47L) != 0) {
                if (account != null) {
                    unreadMsgCount = account.getUnreadMsgCount();
                    username = account.getUsername();
                    headPortraitUrl = account.getHeadPortraitUrl();
                }
                unreadMsgCountBoolean = (unreadMsgCount) > (0);
            }

            if ((dirtyFlags & 0x57L) != 0) {
                // Each amount is reformatted only when its own bit or a shared bit is set. For
                // example, 0x10 alone matches 0x57 but neither 0x4f nor 0x67, so only the
                // collecting text changes. With no account, formatMoney receives null.
                incomeCollectingString = FormatUtils.formatMoney(account != null ? (Object) account.getShowIncomeCollecting() : (Object) null);
            }

            if ((dirtyFlags & 0x4fL) != 0) {
                accountAmountTotalShow = FormatUtils.formatMoney(account != null ? (Object) account.getShowAccountAmountTotal() : (Object) null);
            }

            if ((dirtyFlags & 0x67L) != 0) {
                incomeCollected = FormatUtils.formatMoney(account != null ? (Object) account.getShowIncomeCollected() : (Object) null);
            }
        }
        // The view writes below use the same masks as the computations above. A view is therefore
        // written only in a pass where its value was computed; otherwise the null defaults would
        // overwrite the text currently shown.
        if ((dirtyFlags & 0x44L) != 0) {
            this.avatarImage.setOnClickListener(viewModelOpenPersonInfo);
            this.infoLayout.setOnClickListener(viewModelOpenMsgManage);
            this.arrowImage.setOnClickListener(viewModelToggleShow);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Passes the portrait URL, a drawable loaded from resources and true to loadImage.
            // When there is no account the URL passed is null.
            ViewBindingAdapters.loadImage(this.avatarImage, headPortraitUrl, getDrawableFromResource(R.drawable.morentouxiang), true);
            ViewBindingAdapters.setText(this.nameText, username);
            ViewBindingAdapters.setVisible(this.badgeImage, unreadMsgCountBoolean);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            ViewBindingAdapters.setText(this.amountText, accountAmountTotalShow);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            ViewBindingAdapters.setText(this.collectingText, incomeCollectingString);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            ViewBindingAdapters.setText(this.collectedText, incomeCollected);
        }
    }
    /**
     * The overloads without a DataBindingComponent pass the default component from
     * DataBindingUtil.
     */
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the account_head layout under root, attaching it only
        // when attachToRoot is true, and returns the binding for it.
        return (AccountHeadBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_head, root, attachToRoot, bindingComponent);
    }
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.account_head, null, false), bindingComponent);
    }
    public static AccountHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here, and the exception message shows the tag that was found.
        if (!"layout/account_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountHeadBinding(bindingComponent, view);
    }
    /**
     * onClick calls through value without a null check. setViewModel returns null for a null
     * model, so such a listener is never what gets attached from executeBindings().
     */
    public static class InfoClickListener implements android.view.View.OnClickListener{
        private AccountViewModel value;
        /**
         * Returns this only when value is non-null, so executeBindings can assign the result
         * straight to its listener variable and get null when there is no model.
         */
        public InfoClickListener setViewModel(AccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMsgManage(arg0);
        }
    }
    public static class ArrowClickListener implements android.view.View.OnClickListener{
        private AccountViewModel value;
        public ArrowClickListener setViewModel(AccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleShow(arg0);
        }
    }
    public static class HeadClickListener implements android.view.View.OnClickListener{
        private AccountViewModel value;
        public HeadClickListener setViewModel(AccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openPersonInfo(arg0);
        }
    }
}
