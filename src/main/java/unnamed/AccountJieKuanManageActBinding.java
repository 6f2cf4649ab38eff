/*
 * Binds an AccountJieKuanViewModel to a screen with four account totals, a pull-to-refresh layout,
 * a RecyclerView of records and an included appbar_layout. Four sources are observed: pageState
 * (local id 0, bit 0x1), manage (id 1, 0x2), count (id 2, 0x4) and the included appbar (id 3,
 * 0x8). setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots the bits
 * and, mask by mask, refreshes the totals, the list contents, the list status, the refresh handler
 * or the layout manager only when one of its sources changed, then runs the appbar's pending
 * bindings. The static inflate and bind methods build it from layout account_jiekuanguanli_act.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AccountManageMo;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanManageMo;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AccountJieKuanManageActBinding extends ViewDataBinding {

    /**
     * There are eight views, and the appbar_layout include takes binding index 7 inside the view
     * at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        8);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0, new String[] {"appbar_layout"},
            new int[] {7}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    public final AppbarLayoutBinding includedAppbar;

    public final PtrClassicFrameLayout refreshLayout;

    private final TextView tvRepaidTotal;

    private final TextView tvAmountToBeBack;

    private final RecyclerView rvList;

    private final LinearLayout llRoot;

    private final TextView tvAmountBorrowing;

    private final TextView tvProjectBorrowing;

    private AccountJieKuanViewModel viewModel;
    private long dirtyFlags = -1L;

    public AccountJieKuanManageActBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 passed to super counts the observed local fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes,
            sViewsWithIds);
        this.tvRepaidTotal = (TextView) bindings[1];
        this.tvRepaidTotal.setTag(null);
        this.tvAmountToBeBack = (TextView) bindings[2];
        this.tvAmountToBeBack.setTag(null);
        this.rvList = (RecyclerView) bindings[6];
        this.rvList.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAmountBorrowing = (TextView) bindings[3];
        this.tvAmountBorrowing.setTag(null);
        this.tvProjectBorrowing = (TextView) bindings[4];
        this.tvProjectBorrowing.setTag(null);
        this.includedAppbar = (AppbarLayoutBinding) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 lies in every mask in executeBindings, including the 0x20-only one. A full
                // invalidate is therefore the only change that also rebinds the layout manager.
                dirtyFlags = 0x20L;
        }
        includedAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included appbar also counts as pending here.
        if (includedAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((AccountJieKuanViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is in every mask except the layout-manager one. A new view model refreshes the totals,
     * list, status and refresh handler but keeps the current layout manager.
     */
    public void setViewModel(AccountJieKuanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AccountJieKuanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to BR._all and sets one bit. Any other local id or field id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageState((ObservableField<PtrRefreshHandler>) object, fieldId);
            case 1 :
                return onChangeViewModelManage((ObservableField<JieKuanManageMo>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((android.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeIncludedAppbar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageState(ObservableField<PtrRefreshHandler> viewModelPageState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelManage(ObservableField<JieKuanManageMo> viewModelManage, int fieldId) {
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
    private boolean onChangeViewModelCount(android.databinding.ObservableArrayList viewModelCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedAppbar(AppbarLayoutBinding includedAppbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x8 is outside every mask in executeBindings, so an appbar change
                        // touches none of this screen's views. The appbar updates through its own
                        // executePendingBindings at the end.
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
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
        AccountJieKuanViewModel viewModel = this.viewModel;
        ObservableField<PtrRefreshHandler> viewModelPageState = null;
        int viewModelRecyclerState = 0;
        android.databinding.ObservableArrayList viewModelCount = null;
        String androidTextTextViewAndroidStringProjectBorrowing = null;
        PtrRefreshHandler viewModelPageStateGet = null;
        HuanKuanObservableList<JieKuanMo> viewModelRecords = null;
        // These three have no initial value, so Java requires every path below to assign them
        // before the setText calls read them. That is why both else branches set them to null.
        String androidTextTextViewAndroidStringJieKuanChIcXue;
        String androidTextTextViewAndroidStringToRepayment;
        String androidTextTextViewAndroidStringHuanBenJin;

        // 0x37 is every bit except the appbar's 0x8.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelPageState = viewModel.pageState;
                }
                // Re-registering moves the observation to the current model's pageState field, or
                // drops it when there is none. The handler is read from that field right now.
                updateRegistration(0, viewModelPageState);
                if (viewModelPageState != null) {
                    viewModelPageStateGet = viewModelPageState.get();
                }
            }
            // recyclerState is a plain int that is not observed, so a change to it reaches rvList
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelRecyclerState = viewModel.recyclerState;
            }
            // Example: a manage change gives 0x2, which passes this mask, so the four totals
            // refresh. Since 0x2 & 0x34 and 0x2 & 0x31 are both zero, the list and the refresh
            // handler are left untouched.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<JieKuanManageMo> viewModelManage = viewModel != null ? viewModel.manage : null;
                updateRegistration(1, viewModelManage);

                JieKuanManageMo viewModelManageGet = (viewModelManage != null) ? viewModelManage.get() : null;
                AccountManageMo manageAccount = (viewModelManageGet != null) ? viewModelManageGet.getAccount() : null;

                String repaidTotal = null;
                String amountToBeBack = null;
                String amountBorrowing = null;
                // With no manage value or no account, the three money values reach formatMoney as
                // null and project borrowing stays null.
                if(manageAccount != null) {
                    repaidTotal = manageAccount.getRepaidTotal();
                    // Project borrowing is shown as returned, while the other three values pass
                    // through FormatUtils.formatMoney.
                    androidTextTextViewAndroidStringProjectBorrowing = manageAccount.getProjectBorrowing();
                    amountToBeBack = manageAccount.getAmountToBeBack();
                    amountBorrowing = manageAccount.getAmountBorrowing();
                }

                androidTextTextViewAndroidStringJieKuanChIcXue = FormatUtils.formatMoney((Object) repaidTotal);
                androidTextTextViewAndroidStringHuanBenJin = FormatUtils.formatMoney((Object) amountToBeBack);
                androidTextTextViewAndroidStringToRepayment = FormatUtils.formatMoney((Object) amountBorrowing);
            } else {
                androidTextTextViewAndroidStringToRepayment = null;
                androidTextTextViewAndroidStringJieKuanChIcXue = null;
                androidTextTextViewAndroidStringHuanBenJin = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                    // records is read together with count, but only count is registered here. This
                    // binding reruns bindRecyclerView when count notifies or on setViewModel or
                    // invalidateAll.
                    viewModelRecords = viewModel.records;
                }
                updateRegistration(2, viewModelCount);
            }
        } else {
            androidTextTextViewAndroidStringToRepayment = null;
            androidTextTextViewAndroidStringJieKuanChIcXue = null;
            androidTextTextViewAndroidStringHuanBenJin = null;
        }

        // Uses the same 0x32 test as the computation above, so the texts are written only in
        // passes where they were computed.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.setText(this.tvRepaidTotal, androidTextTextViewAndroidStringJieKuanChIcXue);
            ViewBindingAdapters.setText(this.tvAmountToBeBack, androidTextTextViewAndroidStringHuanBenJin);
            ViewBindingAdapters.setText(this.tvAmountBorrowing, androidTextTextViewAndroidStringToRepayment);
            ViewBindingAdapters.setText(this.tvProjectBorrowing, androidTextTextViewAndroidStringProjectBorrowing);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Applies the recyclerState read above, which is 0 when there is no view model.
            ViewBindingAdapters.setRecyclerViewStatus(this.rvList, viewModelRecyclerState);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // LayoutManagerFactory.create() runs only under 0x20, so each full invalidate installs
            // a fresh layout manager, starting with the constructor's.
            ViewBindingAdapters.bindLayoutManager(this.rvList, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Item views come from records through createItemView, with count passed alongside,
            // and no list listener or item change listener is attached.
            ViewBindingAdapters.bindRecyclerView(this.rvList, ViewBindingAdapters.createItemView(viewModelRecords), viewModelCount, (ListListener)null, (ListAdapterCallbacks.ItemChangeListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when there is no view model, no pageState field or an empty one.
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, viewModelPageStateGet);
        }
        // Runs after this screen's own views on every pass.
        includedAppbar.executePendingBindings();
    }
    public static AccountJieKuanManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountJieKuanManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountJieKuanManageActBinding)DataBindingUtil.inflate(inflater, R.layout.account_jiekuanguanli_act, root, attachToRoot, bindingComponent);
    }
    public static AccountJieKuanManageActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountJieKuanManageActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.account_jiekuanguanli_act, null, false), bindingComponent);
    }
    public static AccountJieKuanManageActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountJieKuanManageActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that reports the tag found.
        if (!"layout/account_jiekuanguanli_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountJieKuanManageActBinding(bindingComponent, view);
    }
}
