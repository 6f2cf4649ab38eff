/*
 * Binds the auto-tender detail screen: four text views show strings read from the view model's
 * autoTenderDetail field, a TimeButton gets a click handler that calls the view model's
 * openAutoSetup, and an included app-bar layout is bound alongside. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 is the app bar, 0x2
 * the autoTenderDetail field, 0x4 the view model and 0x8 a full invalidation.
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
import com.rd.zhongqipiaoetong.module.account.model.AutoTenderDetailMo;
import com.rd.zhongqipiaoetong.view.TimeButton;

public class AccountAutoDetailActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppbarLayoutBinding appbarLayout;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TimeButton mboundView5;
    private AccountAutoDetailActBinding.ClickHandler clickListener;
    private AutoTenderDetailViewModel viewModel;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces the value
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven bound slots in all: slot 6 holds the included appbar_layout, which sits under the
        // view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{6}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    public AccountAutoDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        @SuppressWarnings("unused")
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the other bound views are
        // handled the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TimeButton) bindings[5];
        this.mboundView5.setTag(null);
        this.appbarLayout = (AppbarLayoutBinding) bindings[6];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_auto_detail_act, root, attachToRoot, bindingComponent);
    }

    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_auto_detail_act, null, false), bindingComponent);
    }

    public static AccountAutoDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAutoDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from account_auto_detail_act carries this tag, so any other view is
        // rejected before a binding is built.
        if (!"layout/account_auto_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new AccountAutoDetailActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone hits both the 0xe and 0xc masks in
            // executeBindings, so every view is rebound.
            mDirtyFlags = 8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.appbarLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, even when this binding's own flags are
        // clear.
        if (this.appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The variable id that setViewModel also passes to notifyPropertyChanged.
            case BR.viewModel: {
                setViewModel((AutoTenderDetailViewModel) variable);
                break;
            }
            default: {
                // Unknown ids return false so the caller can tell that the variable does not
                // belong to this layout.
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setViewModel(AutoTenderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so a new view model refreshes the
            // texts and also replaces the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AutoTenderDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the included app bar; id 1 is the field registered by
                // updateRegistration in executeBindings.
                return onChangeAppbarLayout((AppbarLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelDetail((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppbarLayout(AppbarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Only a whole-object change (BR._all) is recorded. Bit 0x1 lies outside both
                    // masks, so it leads only to the app bar's own executePendingBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableField<AutoTenderDetailMo> ViewModelDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x2 is in mask 0xe but not in 0xc, so a new detail value rewrites the
                    // four texts and leaves the click listener as it is.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelTimeStr = null;
        java.lang.String modelStyleStr = null;

        ObservableField<AutoTenderDetailMo> viewModelDetail = null;
        java.lang.String modelAprStr = null;
        java.lang.String modelTenderStyleStr = null;
        AccountAutoDetailActBinding.ClickHandler selectClickHandlerOnTongjiClickAndroidViewView = null;
        AutoTenderDetailMo modelModel = null;

        AutoTenderDetailViewModel viewModel = this.viewModel;

        // Example: after only setViewModel the flags are 0x4; 0x4 & 0xe and 0x4 & 0xc are both
        // nonzero, so both branches run.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // One handler instance is reused across rebinds, and withViewModel only swaps
                    // its target.
                    if (clickListener == null) {
                        clickListener = new AccountAutoDetailActBinding.ClickHandler();
                    }
                    selectClickHandlerOnTongjiClickAndroidViewView = clickListener.withViewModel(viewModel);
                }
            }

            if (viewModel != null) {
                // read viewModel.autoTenderDetail
                viewModelDetail = viewModel.autoTenderDetail;
            }
            // Registers the current field as local id 1 so its changes come back through
            // onFieldChange; this runs even when the view model is null.
            updateRegistration(1, viewModelDetail);

            if (viewModelDetail != null) {
                modelModel = viewModelDetail.get();
            }


            // A null view model or a null detail leaves all four strings null, and they are still
            // written below.
            if (modelModel != null) {
                modelTimeStr = modelModel.getTimeStr();
                modelAprStr = modelModel.getAprStr();
                modelTenderStyleStr = modelModel.getTenderStyleStr();
                modelStyleStr = modelModel.getStyleStr();
            }
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setText(this.mboundView1, modelTenderStyleStr);
            ViewBindingAdapters.setText(this.mboundView2, modelTimeStr);
            ViewBindingAdapters.setText(this.mboundView3, modelAprStr);
            ViewBindingAdapters.setText(this.mboundView4, modelStyleStr);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setOnClickListener(selectClickHandlerOnTongjiClickAndroidViewView);
        }
        // Runs on every pass so the included layout applies any pending changes of its own.
        this.appbarLayout.executePendingBindings();
    }
    // Listener Stub Implementations

    public static class ClickHandler implements View.OnClickListener {
        private AutoTenderDetailViewModel viewModel;

        public AccountAutoDetailActBinding.ClickHandler withViewModel(AutoTenderDetailViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the button would get no listener in that
            // case.
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this handler only after withViewModel received a non-null
            // view model.
            this.viewModel.openAutoSetup(arg0);
        }
    }
}
