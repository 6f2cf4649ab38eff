/*
 * Binds a FinancingDetailViewModel to a detail screen that includes an appbar_layout: the detail's
 * BorrowVO fills six TextViews, and tvAction forwards clicks to the view model. Two sources are
 * observed, the view model's detail ObservableField (local id 0, bit 0x1) and the included appbar
 * binding (local id 1, bit 0x2), while setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots the bits, registers the current detail field, and recomputes the texts
 * when 0x1, 0x4 or 0x8 is set. It resets the click listener only for 0x4 or 0x8 and finally lets
 * the appbar run its own pending bindings.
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
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountJieKuanDetailActBinding extends ViewDataBinding {

    /**
     * There are nine views in all, and the included appbar_layout occupies binding index 8 inside
     * the view at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        9);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0, new String[] {"appbar_layout"},
            new int[] {8}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    public final AppbarLayoutBinding includedAppbar;

    private final LinearLayout llRoot;

    private final TextView tvRate;

    private final TextView tvAmount;

    private final TextView tvStatus;

    private final TextView tvRepayWay;

    private final TextView tvShowTime;

    private final TextView tvBorrowType;

    private final TextView tvAction;

    private FinancingDetailViewModel viewModel;
    private FinancingDetailClickListener actionClickListener;
    private long dirtyFlags = -1L;

    public AccountJieKuanDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 passed to super is the number of observed local fields, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes,
            sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvRate = (TextView) bindings[4];
        this.tvRate.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvRepayWay = (TextView) bindings[5];
        this.tvRepayWay.setTag(null);
        this.tvShowTime = (TextView) bindings[6];
        this.tvShowTime.setTag(null);
        this.tvBorrowType = (TextView) bindings[3];
        this.tvBorrowType.setTag(null);
        this.tvAction = (TextView) bindings[7];
        this.tvAction.setTag(null);
        // The include arrives as its own binding object and its tag is not cleared here. It keeps
        // its own flags and is driven from this class's invalidateAll, hasPendingBindings and
        // executeBindings.
        this.includedAppbar = (AppbarLayoutBinding) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in both masks 0xd and 0xc, so a full invalidate recomputes the texts
                // and the click listener. The appbar is invalidated separately on the next line.
                dirtyFlags = 0x8L;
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
        // Pending work in the included appbar counts as pending for this binding too, so a caller
        // that checks this first won't skip an appbar update.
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
                setViewModel((FinancingDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x4, which executeBindings treats as a full refresh of the texts and
     * the listener. The new model's detail field is registered during that pass.
     */
    public void setViewModel(FinancingDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public FinancingDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the detail field registered in executeBindings and id 1 is the included
        // appbar. Any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((ObservableField<FinancingDetailMo>) object, fieldId);
            case 1 :
                return onChangeIncludedAppbar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableField<FinancingDetailMo> viewModelDetail, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the detail dirty. Notifications
            // with any other field id return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
                        // 0x2 is in neither 0xd nor 0xc, so an appbar change leaves this class's
                        // own views alone. The appbar still updates through the
                        // executePendingBindings call at the end.
                        dirtyFlags |= 0x2L;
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
        FinancingDetailViewModel viewModel = this.viewModel;
        String javaLangStringValueOfViewModelDetailBorrowVOAmountBorrow = null;
        String androidTextTextViewAndroidStringShowTime = null;
        double viewModelDetailBorrowVOAmountBorrow = 0.0;
        String androidTextTextViewAndroidStringBorrowType = null;
        String androidTextTextViewAndroidStringRate = null;
        FinancingDetailMo.BorrowVO viewModelDetailBorrowVO = null;
        String androidTextTextViewAndroidStringRepayWay = null;
        FinancingDetailMo viewModelDetail = null;
        ObservableField<FinancingDetailMo> viewModelDetail_ = null;
        FinancingDetailClickListener viewModelDetailBorrowVOSkipAndroidOnClickViewModelTvActionAndroidViewViewOnClickListener = null;
        int viewModelDetailBorrowVORepayWay = 0;
        String androidTextTextViewAndroidStringStatus = null;
        String repayWayText = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // Example: a detail-only change gives 0x1. Since 0x1 & 0xd is non-zero the texts
            // refresh, but 0x1 & 0xc is zero, so the listener local stays null and tvAction is not
            // touched. Setting a view model gives 0x4, which passes both masks.
            if((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    if (actionClickListener == null) {
                        actionClickListener = new FinancingDetailClickListener();
                    }
                    viewModelDetailBorrowVOSkipAndroidOnClickViewModelTvActionAndroidViewViewOnClickListener = actionClickListener.setViewModel(viewModel);
            }

                viewModelDetail_ = viewModel != null ? viewModel.detail : null;
                // Registering on every text pass moves the observation to the current model's
                // detail field. It drops the observation when the model is null, so a replaced
                // model stops driving this screen.
                updateRegistration(0, viewModelDetail_);


                // Any null along the chain leaves the BorrowVO values at their defaults: amount
                // 0.0, repay way 0 and all strings null.
                viewModelDetail = (viewModelDetail_ != null) ? viewModelDetail_.get() : null;

                if (viewModelDetail != null) {
                    viewModelDetailBorrowVO = viewModelDetail.getBorrowVO();
                }



                if (viewModelDetailBorrowVO != null) {
                    viewModelDetailBorrowVOAmountBorrow = viewModelDetailBorrowVO.getAmountBorrow();
                    androidTextTextViewAndroidStringShowTime = viewModelDetailBorrowVO.getShowTime();
                    androidTextTextViewAndroidStringBorrowType = viewModelDetailBorrowVO.getBorrowType();
                    androidTextTextViewAndroidStringStatus = viewModelDetailBorrowVO.getStatus();
                    viewModelDetailBorrowVORepayWay = viewModelDetailBorrowVO.getRepayWay();
                    androidTextTextViewAndroidStringRate = viewModelDetailBorrowVO.showRateYear();
                }


                // androidTextTextViewAndroidStringRepayWay holds the money-formatted amount and
                // goes to tvAmount. javaLangStringValueOfViewModelDetailBorrowVOAmountBorrow holds
                // the formatted status and goes to tvStatus.
                androidTextTextViewAndroidStringRepayWay = FormatUtils.formatMoney(Double.valueOf(viewModelDetailBorrowVOAmountBorrow));
                javaLangStringValueOfViewModelDetailBorrowVOAmountBorrow = FormatUtils.formatBorrowStatus(androidTextTextViewAndroidStringStatus);
                // The int is boxed for formatRepayWay, and without a BorrowVO it receives 0.
                repayWayText = FormatUtils.formatRepayWay(Integer.valueOf(viewModelDetailBorrowVORepayWay));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.setText(this.tvAmount, androidTextTextViewAndroidStringRepayWay);
            ViewBindingAdapters.setText(this.tvStatus, javaLangStringValueOfViewModelDetailBorrowVOAmountBorrow);
            // Borrow type and rate are shown as the BorrowVO returns them, with the rate coming
            // from showRateYear.
            ViewBindingAdapters.setText(this.tvBorrowType, androidTextTextViewAndroidStringBorrowType);
            ViewBindingAdapters.setText(this.tvRate, androidTextTextViewAndroidStringRate);
            ViewBindingAdapters.setText(this.tvRepayWay, repayWayText);
            ViewBindingAdapters.setText(this.tvShowTime, androidTextTextViewAndroidStringShowTime);
        }
        // Only a new view model or a full invalidate rebinds the click target, and a null view
        // model passes a null listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvAction.setOnClickListener(viewModelDetailBorrowVOSkipAndroidOnClickViewModelTvActionAndroidViewViewOnClickListener);
        }
        // Runs after this class's own views on every pass, whichever bits were set.
        includedAppbar.executePendingBindings();
    }
    public static AccountJieKuanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountJieKuanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountJieKuanDetailActBinding)DataBindingUtil.inflate(inflater, R.layout.account_jiekuanguanli_detail_act, root, attachToRoot, bindingComponent);
    }
    public static AccountJieKuanDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountJieKuanDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.account_jiekuanguanli_detail_act, null, false), bindingComponent);
    }
    public static AccountJieKuanDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountJieKuanDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in a RuntimeException that reports the tag found.
        if (!"layout/account_jiekuanguanli_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountJieKuanDetailActBinding(bindingComponent, view);
    }
    public static class FinancingDetailClickListener implements android.view.View.OnClickListener{
        private FinancingDetailViewModel viewModel;

        /**
         * Returns null for a null view model, so tvAction gets no listener instead of one that has
         * nothing to call.
         */
        public FinancingDetailClickListener setViewModel(FinancingDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onActionClick of the model set at the last pass that carried 0x4 or 0x8.
            this.viewModel.onActionClick(view);

        }
    }
}
