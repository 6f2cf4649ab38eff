/*
 * Binds the loan detail screen to a BorrowViewModel, filling eight text views from the BorrowMo
 * held in viewModel.borrow and driving an included app-bar layout. Setting the model, or a
 * whole-object change to that borrow field, sets a dirty bit and requests a rebind.
 * executeBindings copies the bits, registers slot 0 on the current borrow field, and fills the
 * texts through FormatUtils and string resources. It then lets the app bar run its own pending
 * bindings. invalidateAll and hasPendingBindings also reach into the app bar binding, so the two
 * are invalidated and checked together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.BorrowMo;

public class LoanDetailActBinding extends android.databinding.ViewDataBinding {

    /**
     * Room for ten mapped entries; the included app bar takes the last one.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root view (index 0) includes the appbar_layout layout; its binding is
        // stored at index 9 of the mapped array and read into appBar below.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{9}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    /**
     * Binding of the included app bar. It is public, is invalidated together with this binding,
     * and has its pending bindings run at the end of every pass.
     */
    public final AppbarLayoutBinding appBar;
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView allAmountView;
    private final TextView collectAmountView;
    private final TextView statusView;
    private final TextView typeView;
    private final TextView rateView;
    private final TextView timeLimitView;
    private final TextView countView;
    private BorrowViewModel viewModel;

    public LoanDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observer slots: index 0 for viewModel.borrow and index 1 for the app bar, as
        // onFieldChange routes them.
        super(bindingComponent, root, 2);
        // Index 0 is the root, 1 to 8 are the text views, and 9 is the included app bar binding,
        // which is not a view and so gets no setTag call.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.allAmountView = (TextView) bindings[2];
        this.allAmountView.setTag(null);
        this.collectAmountView = (TextView) bindings[3];
        this.collectAmountView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.typeView = (TextView) bindings[5];
        this.typeView.setTag(null);
        this.rateView = (TextView) bindings[6];
        this.rateView.setTag(null);
        this.timeLimitView = (TextView) bindings[7];
        this.timeLimitView.setTag(null);
        this.countView = (TextView) bindings[8];
        this.countView.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, inside the 0xd mask, so the next pass rewrites every text view. The app
            // bar is invalidated on its own because these flags do not cover its views.
            mDirtyFlags = 8;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts even when this binding's own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((BorrowViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BorrowViewModel ViewModel) {
        // No observer is registered here. executeBindings() points slot 0 at viewModel.borrow on
        // the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 (0x4) is in the 0xd mask, so a new model rewrites all eight texts from its
            // borrow field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BorrowViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(
            int index, final Object variable, final int fieldId) {
        // Index 0 is the borrow field registered in executeBindings, and index 1 goes to the app
        // bar handler; any other index returns false.
        switch (index) {
            case 0:
                return onChangeBorrowObservable((android.databinding.ObservableField<BorrowMo>) variable, fieldId);
            case 1:
                return onChangeAppBar((AppbarLayoutBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Bit 1 (0x2) is outside the 0xd mask, so an app bar change rewrites none of the text
            // views. It only marks this binding pending; the app bar refreshes itself through
            // executePendingBindings at the end of the pass.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBorrowObservable(android.databinding.ObservableField<BorrowMo> borrowObservable, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0; other field ids leave the flags alone and return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass set fresh
        // bits instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<BorrowMo> borrowObservable = null;
        java.lang.String borrowMeTimeLimitValue1ResourcesGetStringR = null;
        java.lang.String borrowMeStatusStr1 = null;
        java.lang.String borrowMeInvestedCountValueResourcesGetStringR = null;
        BorrowMo borrowObservableGet = null;
        java.lang.String borrowMeStatusStr = null;
        java.lang.String borrowMeAllAmountMe0AllAmountValue1ResourcesGetStringR = null;
        java.lang.String borrowMeName = null;
        java.lang.String borrowMeTypeStr = null;
        java.lang.String borrowMeCollectAmount = null;
        java.lang.String borrowMeAllAmountMe0AllAmountValue = null;
        java.lang.String borrowMeCollectAmountMe0CollectAmountValueResourcesGetStringR = null;
        java.lang.String borrowMeTimeLimit = null;
        unnamed.BorrowViewModel viewModel = this.viewModel;
        java.lang.String borrowMeAllAmount = null;
        java.lang.String borrowMeInvestedCount = null;

        // 0xd is binary 1101, covering bits 0, 2 and 3. For example, a borrow change gives 0x1 &
        // 0xd = 1 and rewrites the texts, while an app bar change alone gives 0x2 & 0xd = 0 and
        // skips them.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.borrow
                borrowObservable = viewModel.borrow;
            }
            // Points slot 0 at the current borrow field, or clears it when the model is null, so a
            // replaced field's later changes no longer reach onFieldChange.
            updateRegistration(0, borrowObservable);


            if (borrowObservable != null) {
                // read viewModel.borrow.get()
                borrowObservableGet = borrowObservable.get();
            }


            // With no borrow value every field stays null. The formatting and getString calls
            // below still run, so the resource strings are built with null arguments.
            if (borrowObservableGet != null) {
                // read viewModel.borrow.get().name
                borrowMeName = borrowObservableGet.getName();
                // read viewModel.borrow.get().investedCount
                borrowMeInvestedCount = borrowObservableGet.getInvestedCount();
                // read viewModel.borrow.get().allAmount
                borrowMeAllAmount = borrowObservableGet.getAllAmount();
                // read viewModel.borrow.get().collectAmount
                borrowMeCollectAmount = borrowObservableGet.getCollectAmount();
                // read viewModel.borrow.get().statusStr
                borrowMeStatusStr = borrowObservableGet.getStatusStr();
                // read viewModel.borrow.get().timeLimit
                borrowMeTimeLimit = borrowObservableGet.getTimeLimit();
                // read viewModel.borrow.get().typeStr
                borrowMeTypeStr = borrowObservableGet.getTypeStr();
            }


                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(viewModel.borrow.get().allAmount)
                borrowMeAllAmountMe0AllAmountValue = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) borrowMeAllAmount);


                // read @string/days
                borrowMeTimeLimitValue1ResourcesGetStringR = getRoot().getResources().getString(R.string.days, borrowMeTimeLimit);


                // read viewModel.borrow.get().apr
                borrowMeStatusStr1 = borrowObservableGet != null ? borrowObservableGet.getApr() : null;


                // read @string/count
                borrowMeInvestedCountValueResourcesGetStringR = getRoot().getResources().getString(R.string.count, borrowMeInvestedCount);


                // read com.rd.zhongqipiaoetong.utils.FormatUtils.format(viewModel.borrow.get().collectAmount)
                borrowMeCollectAmountMe0CollectAmountValueResourcesGetStringR = com.rd.zhongqipiaoetong.utils.FormatUtils.format((Object) borrowMeCollectAmount);


                // read @string/apr_percent
                borrowMeAllAmountMe0AllAmountValue1ResourcesGetStringR = getRoot().getResources().getString(R.string.apr_percent, borrowMeStatusStr1);
        }
        // rateView receives the apr_percent string built from getApr, held in the variables named
        // after allAmount and statusStr. allAmountView and collectAmountView get
        // FormatUtils.format results, timeLimitView gets the days string, and countView gets the
        // count string.
        if ((dirtyFlags & 0xdL) != 0) {

            // The name, status and type are shown exactly as the BorrowMo getters return them.
            ViewBindingAdapters.setText(this.nameView, borrowMeName);
            ViewBindingAdapters.setText(this.allAmountView, borrowMeAllAmountMe0AllAmountValue);
            ViewBindingAdapters.setText(this.collectAmountView, borrowMeCollectAmountMe0CollectAmountValueResourcesGetStringR);
            ViewBindingAdapters.setText(this.statusView, borrowMeStatusStr);
            ViewBindingAdapters.setText(this.typeView, borrowMeTypeStr);
            ViewBindingAdapters.setText(this.rateView, borrowMeAllAmountMe0AllAmountValue1ResourcesGetStringR);
            ViewBindingAdapters.setText(this.timeLimitView, borrowMeTimeLimitValue1ResourcesGetStringR);
            ViewBindingAdapters.setText(this.countView, borrowMeInvestedCountValueResourcesGetStringR);
        }
        // Runs on every pass whatever bits were set, so the app bar is brought up to date even
        // when this binding's texts were skipped.
        appBar.executePendingBindings();
    }
    // bit 0: borrow changed, bit 1: appBar changed, bit 2: viewModel changed, bit 3: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static LoanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root with the given binding component.
     */
    public static LoanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates account_loan_detail_act through DataBindingUtil and returns its binding, cast
        // to this class.
        return (LoanDetailActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_detail_act, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at root. The returned binding is not bound to any data.
     */
    public static LoanDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.account_loan_detail_act, null, false), bindingComponent);
    }

    public static LoanDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoanDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for account_loan_detail_act is accepted; other views throw, with the
        // tag they carry in the message.
        if ("layout/account_loan_detail_act_0".equals(view.getTag())) {
            return new LoanDetailActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
