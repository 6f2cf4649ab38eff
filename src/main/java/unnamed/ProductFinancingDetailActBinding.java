/*
 * Binds a FinancingDetailViewModel2 to the financing detail screen. The constructor collects 21
 * view slots, one of them an included app bar binding, and setViewModel stores the model.
 * executeBindings reads the model's ptrHandler and financingDetail observable fields, formats the
 * borrow data, and sets text, tints, fixed sizes, a pull-to-refresh handler and click listeners.
 * Changes to those observable fields reach onFieldChange, which sets dirty bits so the next pass
 * rebinds only the affected views. Clicks go through five small listener classes; each is cached
 * in a field, pointed at the current view model, and forwards the clicked view to one view model
 * method.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.StatusUtils;
import com.rd.zhongqipiaoetong.view.CountProgress;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ProductFinancingDetailActBinding extends ViewDataBinding {

    /**
     * Twenty-one slots in total: slot 19 holds the included app bar binding registered in the
     * static block, and slot 20 the count progress view found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds;


    // views
    public final TextView amountBorrow;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final ImageView mboundView17;
    private final NoDoubleClickButton mboundView18;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final CountProgress countProgress;
    public final AppbarLayoutBinding appBarInclude;
    public final PtrClassicFrameLayout refreshLayout;
    private FinancingDetailViewModel2 viewModel;
    /**
     * Bits: 0x1 ptrHandler changed, 0x2 financingDetail changed, 0x4 app bar changed, 0x8 view
     * model replaced, 0x10 full invalidation. executeBindings tests combinations: 0x18 for click
     * listeners, 0x19 for the refresh handler, 0x1a for the detail views and 0x10 alone for the
     * fixed sizes. Higher bits appear only in the local copy during a pass.
     */
    private long mDirtyFlags = -1;
    /**
     * Listener instances are created once and reused across passes; each pass only points them at
     * the current view model.
     */
    private OpenInvestListClickListener viewModelOpenInvestListAndroidViewViewOnClickListener;
    private InvestClickListener viewModelInvestAndroidViewViewOnClickListener;
    private ShowProtocolClickListener viewModelShowProtocolAndroidViewViewOnClickListener;
    private OpenProductInfoClickListener viewModelOpenProductInfoAndroidViewViewOnClickListener;
    private ShowRateDialogClickListener viewModelShowRateDialogAndroidViewViewOnClickListener;

    static {
        // The include under the root (index 0) with layout appbar_layout gets binding slot 19, so
        // mapBindings places an AppbarLayoutBinding there instead of a plain view.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{19}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.financing_CountProgress, 20);
    }

    public ProductFinancingDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for ptrHandler, 1 for financingDetail and 2 for the app bar
        // binding. onFieldChange dispatches on these ids.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.amountBorrow = (TextView) bindings[6];
        this.amountBorrow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (NoDoubleClickButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.countProgress = (CountProgress) bindings[20];
        // The app bar and the count progress keep their tags; the app bar slot holds a nested
        // binding rather than a view.
        this.appBarInclude = (AppbarLayoutBinding) bindings[19];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone satisfies every mask tested in executeBindings. The included binding is
            // invalidated as well, so both rebind together.
            mDirtyFlags = 0x10L;
        }
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this screen too.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The view model variable id. Other ids return false, and a value of another
            // type throws ClassCastException.
            case BR.viewModel:
                setViewModel((FinancingDetailViewModel2) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass re-read both observable fields, re-register observers on them
     * and re-point every click listener. Passing null leaves the clickable views with no listener
     * after that pass.
     */
    public void setViewModel(FinancingDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FinancingDetailViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on the registration order in executeBindings: slot 0 is
                // registered with ptrHandler and slot 1 with financingDetail.
                return onChangeViewModelDataBean((ObservableField<PtrRefreshHandler>) object, fieldId);
            case 1:
                return onChangeViewModelDetail((ObservableField<FinancingDetailMo>) object, fieldId);
            case 2:
                return onChangeAppBarInclude((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataBean(ObservableField<PtrRefreshHandler> ViewModelDataBean, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all), which ObservableField.set reports, marks the
            // field dirty. Any other property id returns false, so no rebind is requested.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableField<FinancingDetailMo> ViewModelDetail, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAppBarInclude(AppbarLayoutBinding AppBarInclude, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an observable change during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelDetailBorrowVOCountDown = 0;
        double viewModelDetailBorrowVOAmountInvestable = 0;
        String viewModelDetailBorrowVOProgressPercentage = null;
        String viewModelDetailBorrowVOProgressPercentage1 = null;
        ObservableField<PtrRefreshHandler> viewModelDataBean = null;
        String viewModelDetailBorrowVOStatus = null;
        ObservableField<FinancingDetailMo> viewModelDetail = null;
        int viewModelDetailBorrowVOInvestedCount = 0;
        String viewModelDetailBorrowVOShowRateYear = null;
        boolean productsValInvestedPercentageDouble100Double00 = false;
        int productsValInvestedCountFormatDInteger00 = 0;
        FinancingDetailMo viewModelDetailFinancingDetailMoGetTheBorrowerSWayObjectNull2 = null;
        FinancingDetailViewModel2 viewModel = this.viewModel;
        int viewModelDetailBorrowVORepayWay = 0;
        FinancingDetailMo.BorrowVO viewModelDetailBorrowVO = null;
        double viewModelDetailBorrowVOAmountBorrow1 = 0;
        String viewModelDetailBorrowVOLimitMComponentAPPDiscountRateColor = null;
        String productsValInvestedCount1 = null;
        long viewModelDetailBorrowVOOpenTime = 0;
        String viewModelDetailBorrowVOInvestMin = null;
        String viewModelDetailBorrowVOTimeLimit = null;
        String viewModelDetailBorrowVOTimetype = null;
        PtrRefreshHandler viewModelDataBean1 = null;
        OpenInvestListClickListener viewModelOpenInvestListAndroidViewViewOnClickListener = null;
        InvestClickListener viewModelInvestAndroidViewViewOnClickListener = null;
        ShowProtocolClickListener viewModelShowProtocolAndroidViewViewOnClickListener = null;
        OpenProductInfoClickListener viewModelOpenProductInfoAndroidViewViewOnClickListener = null;
        ShowRateDialogClickListener viewModelShowRateDialogAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDetailBorrowVORepayWayTheRepaymentWayObjectNull = null;
        java.lang.String productsValInvestedCountFormatDInteger00GetResourcesGetString = null;
        java.lang.String viewModelDetailBorrowVOAmountInvestableFormatMComponentAPPDiscountRateTextColor = null;
        java.lang.String viewModelDetailBorrowVOAmountInvestableFormatMComponentAPPDiscountRate = null;
        java.lang.String viewModelDetailBorrowVOOpenTimeFormatToDateMComponentAPPDiscountRateColor = null;
        java.lang.String viewModelDetailBorrowVOAmountBorrowFormatMComponentAPPDiscountRate = null;

        // 0x1b is the union of every bit that needs a value read from the view model; a pass
        // triggered only by 0x4 skips all of this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Listeners are re-pointed only when the model was replaced or everything was
            // invalidated. With a null model the locals stay null, so the views get no listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // Invalidate listeners
                if (this.viewModelOpenInvestListAndroidViewViewOnClickListener == null) {
                    this.viewModelOpenInvestListAndroidViewViewOnClickListener = new OpenInvestListClickListener();
                }
                // setViewModel returns the listener itself for a non-null model, so the local
                // holds the instance that will be attached.
                viewModelOpenInvestListAndroidViewViewOnClickListener = this.viewModelOpenInvestListAndroidViewViewOnClickListener.setViewModel(viewModel);

                if (this.viewModelInvestAndroidViewViewOnClickListener == null) {
                    this.viewModelInvestAndroidViewViewOnClickListener = new InvestClickListener();
                }
                viewModelInvestAndroidViewViewOnClickListener = this.viewModelInvestAndroidViewViewOnClickListener.setViewModel(viewModel);

                if (this.viewModelShowProtocolAndroidViewViewOnClickListener == null) {
                    this.viewModelShowProtocolAndroidViewViewOnClickListener = new ShowProtocolClickListener();
                }
                viewModelShowProtocolAndroidViewViewOnClickListener = this.viewModelShowProtocolAndroidViewViewOnClickListener.setViewModel(viewModel);

                if (this.viewModelOpenProductInfoAndroidViewViewOnClickListener == null) {
                    this.viewModelOpenProductInfoAndroidViewViewOnClickListener = new OpenProductInfoClickListener();
                }
                viewModelOpenProductInfoAndroidViewViewOnClickListener = this.viewModelOpenProductInfoAndroidViewViewOnClickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ptrHandler
                    viewModelDataBean = viewModel.ptrHandler;
                }
                // Re-registers observer slot 0 on the current ptrHandler field and drops any
                // observer on a previous field; with a null model it registers null, which removes
                // the observer.
                updateRegistration(0, viewModelDataBean);


                if (viewModelDataBean != null) {
                    // read viewModel.ptrHandler.get()
                    viewModelDataBean1 = viewModelDataBean.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.financingDetail
                    viewModelDetail = viewModel.financingDetail;
                }
                // Same re-registration for slot 1, so a later set() on financingDetail reaches
                // onChangeViewModelDetail.
                updateRegistration(1, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.financingDetail.get()
                    viewModelDetailFinancingDetailMoGetTheBorrowerSWayObjectNull2 = viewModelDetail.get();
                }


                // Each level is null-checked. A null model, field value or borrowVO leaves every
                // borrow value at 0 or null, and the formatting below still runs on those
                // defaults.
                if (viewModelDetailFinancingDetailMoGetTheBorrowerSWayObjectNull2 != null) {
                    // read viewModel.financingDetail.get().borrowVO
                    viewModelDetailBorrowVO = viewModelDetailFinancingDetailMoGetTheBorrowerSWayObjectNull2.getBorrowVO();
                }


                if (viewModelDetailBorrowVO != null) {
                    // read viewModel.financingDetail.get().borrowVO.amountBorrow
                    viewModelDetailBorrowVOAmountBorrow1 = viewModelDetailBorrowVO.getAmountBorrow();
                    // read viewModel.financingDetail.get().borrowVO.investedCount
                    viewModelDetailBorrowVOInvestedCount = viewModelDetailBorrowVO.getInvestedCount();
                    // read viewModel.financingDetail.get().borrowVO.countDown
                    viewModelDetailBorrowVOCountDown = viewModelDetailBorrowVO.getCountDown();
                    // read viewModel.financingDetail.get().borrowVO.amountInvestable
                    viewModelDetailBorrowVOAmountInvestable = viewModelDetailBorrowVO.getAmountInvestable();
                    // read viewModel.financingDetail.get().borrowVO.progressPercentage
                    viewModelDetailBorrowVOProgressPercentage = viewModelDetailBorrowVO.getProgressPercentage();
                    // The same percentage is read into a second variable; this copy goes to the
                    // invest button state, while the first feeds the fully-invested test.
                    viewModelDetailBorrowVOProgressPercentage1 = viewModelDetailBorrowVO.getProgressPercentage();
                    // read viewModel.financingDetail.get().borrowVO.timeLimit
                    viewModelDetailBorrowVOTimeLimit = viewModelDetailBorrowVO.getTimeLimit();
                    // read viewModel.financingDetail.get().borrowVO.timetype
                    viewModelDetailBorrowVOTimetype = viewModelDetailBorrowVO.getTimetype();
                    // read viewModel.financingDetail.get().borrowVO.openTime
                    viewModelDetailBorrowVOOpenTime = viewModelDetailBorrowVO.getOpenTime();
                    // read viewModel.financingDetail.get().borrowVO.limit
                    viewModelDetailBorrowVOLimitMComponentAPPDiscountRateColor = viewModelDetailBorrowVO.getLimit();
                    // read viewModel.financingDetail.get().borrowVO.repayWay
                    viewModelDetailBorrowVORepayWay = viewModelDetailBorrowVO.getRepayWay();
                    // read viewModel.financingDetail.get().borrowVO.investMin
                    viewModelDetailBorrowVOInvestMin = viewModelDetailBorrowVO.getInvestMin();
                    // read viewModel.financingDetail.get().borrowVO.status
                    viewModelDetailBorrowVOStatus = viewModelDetailBorrowVO.getStatus();
                    // read viewModel.financingDetail.get().borrowVO.showRateYear()
                    viewModelDetailBorrowVOShowRateYear = viewModelDetailBorrowVO.showRateYear();
                }


                // read FormatUtils.formatMoney(viewModel.financingDetail.get().borrowVO.amountBorrow)
                viewModelDetailBorrowVOAmountBorrowFormatMComponentAPPDiscountRate = FormatUtils.formatMoney(Double.valueOf(viewModelDetailBorrowVOAmountBorrow1));
                // read FormatUtils.formatCount(viewModel.financingDetail.get().borrowVO.investedCount)
                productsValInvestedCount1 = FormatUtils.formatCount(Integer.valueOf(viewModelDetailBorrowVOInvestedCount));
                // read FormatUtils.formatMoney(viewModel.financingDetail.get().borrowVO.amountInvestable)
                viewModelDetailBorrowVOAmountInvestableFormatMComponentAPPDiscountRate = FormatUtils.formatMoney(Double.valueOf(viewModelDetailBorrowVOAmountInvestable));
                // read StatusUtils.parseProgress(viewModel.financingDetail.get().borrowVO.progressPercentage) == 100
                productsValInvestedPercentageDouble100Double00 = (StatusUtils.parseProgress(viewModelDetailBorrowVOProgressPercentage)) == (100.0);
                // read FormatUtils.formatDate(viewModel.financingDetail.get().borrowVO.openTime)
                viewModelDetailBorrowVOOpenTimeFormatToDateMComponentAPPDiscountRateColor = FormatUtils.formatDate(Long.valueOf(viewModelDetailBorrowVOOpenTime));
                // read FormatUtils.formatRepayWay(viewModel.financingDetail.get().borrowVO.repayWay)
                viewModelDetailBorrowVORepayWayTheRepaymentWayObjectNull = FormatUtils.formatRepayWay(Integer.valueOf(viewModelDetailBorrowVORepayWay));
                // read FormatUtils.formatMoney(viewModel.financingDetail.get().borrowVO.investMin)
                viewModelDetailBorrowVOInvestMin = FormatUtils.formatMoney((Object) viewModelDetailBorrowVOInvestMin);
                // read @string/product_invest_count
                productsValInvestedCountFormatDInteger00GetResourcesGetString = getRoot().getResources().getString(R.string.product_invest_count, productsValInvestedCount1);
                // read @string/yuan
                viewModelDetailBorrowVOAmountInvestableFormatMComponentAPPDiscountRateTextColor = getRoot().getResources().getString(R.string.yuan, viewModelDetailBorrowVOAmountInvestableFormatMComponentAPPDiscountRate);

                // Records the branch in the local flags. 0x20 marks the not-fully-invested case,
                // which the rate dialog listener step below tests.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (productsValInvestedPercentageDouble100Double00) {
                        dirtyFlags |= 0x40L | 0x100L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                }

                // read fully invested ? @color/text_grey : @color/app_color_principal
                productsValInvestedCountFormatDInteger00 = productsValInvestedPercentageDouble100Double00
                        ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal);
            }
        }

        // Only the not-fully-invested branch sets 0x20. The rate dialog listener is therefore
        // prepared only when detail data was processed this pass, the product is not full, and a
        // model is present.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            if (this.viewModelShowRateDialogAndroidViewViewOnClickListener == null) {
                this.viewModelShowRateDialogAndroidViewViewOnClickListener = new ShowRateDialogClickListener();
            }
            viewModelShowRateDialogAndroidViewViewOnClickListener = this.viewModelShowRateDialogAndroidViewViewOnClickListener.setViewModel(viewModel);
        }
        // the rate calculator gets no click listener once the product is fully invested
        if ((dirtyFlags & 0x1aL) != 0) {
            if (productsValInvestedPercentageDouble100Double00) {
                viewModelShowRateDialogAndroidViewViewOnClickListener = null;
            }
        } else {
            viewModelShowRateDialogAndroidViewViewOnClickListener = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Every detail-dependent view is rewritten whenever any bit of 0x1a is set, including
            // with defaults when the detail is absent.
            ViewBindingAdapters.setText(amountBorrow, viewModelDetailBorrowVOAmountBorrowFormatMComponentAPPDiscountRate);
            ViewBindingAdapters.setText(mboundView10, viewModelDetailBorrowVOOpenTimeFormatToDateMComponentAPPDiscountRateColor);
            ViewBindingAdapters.setText(mboundView11, viewModelDetailBorrowVOLimitMComponentAPPDiscountRateColor);
            ViewBindingAdapters.setText(mboundView12, viewModelDetailBorrowVOAmountInvestableFormatMComponentAPPDiscountRateTextColor);
            ViewBindingAdapters.setText(mboundView16, productsValInvestedCountFormatDInteger00GetResourcesGetString);
            // Passing null removes a listener attached in an earlier pass, so the calculator stops
            // responding once the product becomes fully invested.
            mboundView17.setOnClickListener(viewModelShowRateDialogAndroidViewViewOnClickListener);
            ViewBindingAdapters.setTintedDrawable(mboundView17, getDrawableFromResource(R.drawable.ic_calculator), productsValInvestedCountFormatDInteger00);
            // The invest button state receives the status, countdown, percentage and the whole
            // detail object; the same button's click listener is set separately under 0x18.
            ViewBindingAdapters.setInvestButtonState(mboundView18, viewModelDetailBorrowVOStatus, viewModelDetailBorrowVOCountDown, viewModelDetailBorrowVOProgressPercentage1, viewModelDetailFinancingDetailMoGetTheBorrowerSWayObjectNull2);
            ViewBindingAdapters.setText(mboundView2, viewModelDetailBorrowVOShowRateYear);
            ViewBindingAdapters.setText(mboundView4, viewModelDetailBorrowVOTimetype);
            ViewBindingAdapters.setText(mboundView7, viewModelDetailBorrowVOInvestMin);
            ViewBindingAdapters.setText(mboundView8, viewModelDetailBorrowVOTimeLimit);
            ViewBindingAdapters.setText(mboundView9, viewModelDetailBorrowVORepayWayTheRepaymentWayObjectNull);
        }
        // These four listeners depend only on the view model, so they are rewritten on a model
        // change or full invalidation, not on detail updates.
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView13.setOnClickListener(viewModelShowProtocolAndroidViewViewOnClickListener);
            mboundView14.setOnClickListener(viewModelOpenProductInfoAndroidViewViewOnClickListener);
            mboundView15.setOnClickListener(viewModelOpenInvestListAndroidViewViewOnClickListener);
            mboundView18.setOnClickListener(viewModelInvestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The size is a constant, so it is applied only on full invalidation (0x10).
            ViewBindingAdapters.setViewSize(mboundView3, 200);
            ViewBindingAdapters.setViewSize(mboundView5, 200);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the handler field changed, the model was replaced or on full invalidation;
            // null is passed when the model, the field or its value is null.
            ViewBindingAdapters.setPtrHandler(refreshLayout, viewModelDataBean1);
        }
        // The included app bar binding is flushed at the end of every pass, so its pending changes
        // apply together with this screen's.
        this.appBarInclude.executePendingBindings();
    }

    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductFinancingDetailActBinding) DataBindingUtil.inflate(inflater, R.layout.product_financing_detail_act, root, attachToRoot, bindingComponent);
    }

    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.product_financing_detail_act, null, false), bindingComponent);
    }

    public static ProductFinancingDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFinancingDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view from another layout, or with no tag,
        // fails here, and its tag appears in the message.
        if (!"layout/product_financing_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFinancingDetailActBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to openInvestList with the clicked view. setViewModel returns null for a
     * null model, so the binding attaches nothing in that case.
     */
    public static class OpenInvestListClickListener implements View.OnClickListener {
        private FinancingDetailViewModel2 viewModel;
        @Override
        public void onClick(View arg0) {
            this.viewModel.openInvestList(arg0);
        }

        public OpenInvestListClickListener setViewModel(FinancingDetailViewModel2 viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Forwards a click on the invest button to invest with the clicked view; it uses the same
     * null-model return rule as the other listeners.
     */
    public static class InvestClickListener implements View.OnClickListener {
        private FinancingDetailViewModel2 viewModel;
        @Override
        public void onClick(View arg0) {
            this.viewModel.invest(arg0);
        }

        public InvestClickListener setViewModel(FinancingDetailViewModel2 viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Forwards a click to showProtocol with the clicked view.
     */
    public static class ShowProtocolClickListener implements View.OnClickListener {
        private FinancingDetailViewModel2 viewModel;
        @Override
        public void onClick(View arg0) {
            this.viewModel.showProtocol(arg0);
        }

        public ShowProtocolClickListener setViewModel(FinancingDetailViewModel2 viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Forwards a click to openProductInfo with the clicked view.
     */
    public static class OpenProductInfoClickListener implements View.OnClickListener {
        private FinancingDetailViewModel2 viewModel;
        @Override
        public void onClick(View arg0) {
            this.viewModel.openProductInfo(arg0);
        }

        public OpenProductInfoClickListener setViewModel(FinancingDetailViewModel2 viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Forwards a calculator click to showRateDialog. This is the only listener whose attachment
     * also depends on the product not being fully invested.
     */
    public static class ShowRateDialogClickListener implements View.OnClickListener {
        private FinancingDetailViewModel2 viewModel;
        @Override
        public void onClick(View arg0) {
            this.viewModel.showRateDialog(arg0);
        }

        public ShowRateDialogClickListener setViewModel(FinancingDetailViewModel2 viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

}
