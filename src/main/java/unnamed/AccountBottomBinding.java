/*
 * Binds the bottom part of an account screen, a balance line with two tappable texts and a grid
 * list, to an AccountViewModel and an AccountGridAdapter. Setters and observable callbacks record
 * what changed as bits in mDirtyFlags, and executeBindings later takes and clears those bits and
 * updates just the views whose inputs changed. Three observables are watched through registration
 * slots 0 to 2: the account object, the grid item list and the view model's accountInfo field, so
 * a change in any of them re-enters through onFieldChange. Instances come from the static inflate
 * and bind methods, which check the root view's layout tag first.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AccountGridMo;
import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountBottomBinding extends android.databinding.ViewDataBinding  {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title view is found by its id rather than by a binding tag and lands in slot 5 of
        // the bindings array, which is why the constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_use_money_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView availableBalanceText;
    // variables
    @Nullable
    private AccountViewModel accountViewModel;
    @Nullable
    private AccountGridAdapter gridViewModel;
    @Nullable
    private FirstClickListener firstListener;
    @Nullable
    private SecondClickListener secondListener;
    /**
     * Pending changes as bits: 0x1 account object, 0x2 grid item list, 0x4 accountInfo field, 0x8
     * account view model set, 0x10 grid adapter set, 0x20 showBalanceAvailable changed, 0x40 full
     * refresh. It starts as all ones so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public AccountBottomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldIds 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Collects the layout's 6 views into an array indexed by binding slot; slots 0 to 4 come
        // from tagged views and slot 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.availableBalanceText = (android.widget.TextView) bindings[2];
        // Clearing the tag drops the binding marker that mapBindings used to find this view.
        this.availableBalanceText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[3];
        this.balanceText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[1];
        this.moneyText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x40, which every mask in
                // executeBindings includes, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares; any other id leaves
        // both fields untouched and returns false.
        boolean variableSet = true;
        if (BR.accountVM == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        }
        else if (BR.bottomVM == variableId) {
            setGridViewModel((AccountGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable AccountViewModel AccountViewModel) {
        this.accountViewModel = AccountViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x4d and 0x6d masks, so a new view model redoes the click
            // listeners, clickability and the balance text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountVM);
        super.requestRebind();
    }
    @Nullable
    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }
    public void setGridViewModel(@Nullable AccountGridAdapter GridViewModel) {
        this.gridViewModel = GridViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x50 and 0x52 masks, so a new adapter redoes the span count and
            // the grid list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomVM);
        super.requestRebind();
    }
    @Nullable
    public AccountGridAdapter getGridViewModel() {
        return gridViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; the return
        // value tells the data binding framework whether a rebind is needed, so unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((AccountMo) object, fieldId);
            case 1 :
                return onChangeGridItems((android.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeAccountObservable((android.databinding.ObservableField<AccountMo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(AccountMo Account, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1, which redoes the balance text, the listeners and
            // clickability.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A change to only showBalanceAvailable sets 0x20, which is in 0x6d but not in 0x4d,
            // so just the balance text is redone: 0x20 & 0x4d is 0 and the listeners are left
            // alone.
            case BR.showBalanceAvailable: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGridItems(android.databinding.ObservableArrayList GridItems, int fieldId) {
        switch (fieldId) {
            // Any change to the grid item list sets 0x2, which only the 0x52 mask contains, so
            // just the list binding is redone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccountObservable(android.databinding.ObservableField<AccountMo> AccountObservable, int fieldId) {
        switch (fieldId) {
            // accountInfo now holds a different AccountMo, so its value is read again and slot 0
            // is moved onto it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock; changes arriving while the views are being
        // updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        AccountViewModel accountViewModel = this.accountViewModel;
        int gridViewModelSpanCount = 0;
        java.lang.String accountObservableGetShowBalanceAvailable = null;
        FirstClickListener accountViewModelOpenWithdraw = null;
        AccountMo accountObservableGet = null;
        HuanKuanObservableList<AccountGridMo> gridViewModelGridItems = null;
        android.databinding.ObservableArrayList gridViewModelGridItemList = null;
        AccountGridAdapter gridViewModel = this.gridViewModel;
        android.databinding.ObservableField<AccountMo> accountViewModelAccountInfo = null;
        SecondClickListener accountViewModelOpenRecharge = null;
        boolean accountObservableGetNotNull = false;

        if ((dirtyFlags & 0x6dL) != 0) {

                // The two listeners are created once and then only repointed at the current view
                // model; with no view model both local values stay null and the clicks are cleared
                // below.
                if ((dirtyFlags & 0x4dL) != 0 && accountViewModel != null) {
                    // read ViewModel.openWithdraw
                    if(this.firstListener  == null) {
                        this.firstListener  = new FirstClickListener();
                    }
                    this.firstListener .setViewModel(accountViewModel);
                    accountViewModelOpenWithdraw = this.firstListener ;
                    // read ViewModel.openRecharge
                    if(this.secondListener  == null) {
                        this.secondListener  = new SecondClickListener();
                    }
                    this.secondListener .setViewModel(accountViewModel);
                    accountViewModelOpenRecharge = this.secondListener ;
                }
                if (accountViewModel != null) {
                    // read ViewModel.accountInfo
                    accountViewModelAccountInfo = accountViewModel.accountInfo;
                }
                // Registering slot 2 on the current field, or on null, swaps which observable is
                // watched, so a later set on accountInfo reaches onChangeAccountObservable.
                updateRegistration(2, accountViewModelAccountInfo);


                if (accountViewModelAccountInfo != null) {
                    // read ViewModel.accountInfo.get()
                    accountObservableGet = accountViewModelAccountInfo.get();
                }
                // Slot 0 follows whatever object accountInfo currently holds; when the field is
                // given another object the old one stops being watched.
                updateRegistration(0, accountObservableGet);

            // read FormatUtils.formatMoney(ViewModel.accountInfo.get().getShowBalanceAvailable())
            accountObservableGetShowBalanceAvailable = FormatUtils.formatMoney(accountObservableGet != null ? (java.lang.Object)accountObservableGet.getShowBalanceAvailable() : null);

                if((dirtyFlags & 0x4dL) != 0) {
                    // the buttons are only clickable once the account has been loaded
                    accountObservableGetNotNull = accountObservableGet != null;
                }
        }

        // Grid section: 0x52 covers a full refresh, a new adapter and a changed item list.
        if ((dirtyFlags & 0x52L) != 0) {

                // The span count is read only when the adapter itself changed or on a full
                // refresh; a lone list change gives 0x2 & 0x50 = 0, so setColumnCount is not
                // called and the current column count stays.
                if ((dirtyFlags & 0x50L) != 0 && gridViewModel != null) {
                    // read GridViewModel.spanCount
                    gridViewModelSpanCount = gridViewModel.spanCount;
                }
                if (gridViewModel != null) {
                    // read GridViewModel.gridItems
                    gridViewModelGridItems = gridViewModel.gridItems;
                    // read GridViewModel.items
                    gridViewModelGridItemList = gridViewModel.items;
                }
            // Slot 1 watches the adapter's items list so that additions and removals set 0x2.
            updateRegistration(1, gridViewModelGridItemList);
        }

        if ((dirtyFlags & 0x4dL) != 0) {

                // ViewBindingAdapter.setOnClick sets both the listener and clickability;
                // availableBalanceText gets the recharge listener and balanceText the withdraw
                // listener.
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.availableBalanceText, accountViewModelOpenRecharge, accountObservableGetNotNull);
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.balanceText, accountViewModelOpenWithdraw, accountObservableGetNotNull);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

                // Rewritten for any 0x6d bit, including a lone showBalanceAvailable change.
                ViewBindingAdapters.setTextValue(this.moneyText, (java.lang.Object) accountObservableGetShowBalanceAvailable);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                ViewBindingAdapters.setColumnCount(this.recyclerView, gridViewModelSpanCount);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The layout manager is built with 3 columns only on a full refresh (0x40), so
                // data changes do not replace it; in the same pass setColumnCount has already been
                // called above.
                ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.grid(3));
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // Item views are built from the adapter's gridItems and the data comes from its
                // items list; no list listener and no item change listener are passed.
                ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(gridViewModelGridItems), gridViewModelGridItemList, (ListListener)null, (ListAdapterCallbacks.ItemChangeListener)null);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to, set again on each pass that includes a 0x4d
         * bit.
         */
        private AccountViewModel viewModel;

        public FirstClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the result can serve directly as either a
            // listener or none.
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to openWithdraw.
            this.viewModel.openWithdraw(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private AccountViewModel viewModel;

        public SecondClickListener setViewModel(AccountViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to openRecharge.
            this.viewModel.openRecharge(arg0);
        }
    }
    @NonNull
    public static AccountBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates account_bottom and returns its binding, attaching the view to
        // root only when attachToRoot is true.
        return (AccountBottomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.account_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static AccountBottomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBottomBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/account_bottom_0; any other view,
        // including one with no tag, fails here with a RuntimeException naming the tag found.
        if (!"layout/account_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBottomBinding(bindingComponent, view);
    }
}
