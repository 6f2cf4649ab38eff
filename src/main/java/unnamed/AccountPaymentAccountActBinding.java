/*
 * Binds the payment-account form layout to a ProductPaymentForm. setViewModel and the watched
 * editsValid field set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 marks a new view model,
 * 0x2 a change of editsValid reported through onFieldChange, and 0x4 a full refresh from
 * invalidateAll. The included app bar has its own binding, which invalidateAll, hasPendingBindings
 * and executeBindings each pass on to. Every static inflate and bind method ends in the
 * constructor, which maps the views and asks for the first full bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

import java.util.List;

/**
 * Opening the payment account with the real name and the ID card number. Both inputs join the
 * form's input list and report their text to it; editsValid (observed) enables the button, which
 * calls submitPayment.
 */
public class AccountPaymentAccountActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(5);
        // The root (index 0) includes appbar_layout; mapBindings stores that layout's binding at
        // index 4 of the five-slot array, which the constructor reads as appBar.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private SubmitPaymentClickListener submitPaymentListener;
    // variables
    @Nullable
    private ProductPaymentForm viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 alone,
     * which still makes the first executeBindings run both of its blocks.
     */
    private long mDirtyFlags = -1L;

    public AccountPaymentAccountActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings points at
        // viewModel.editsValid.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings finds each view by its binding tag; the tag is cleared once the view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.realNameEdit = (EditText) bindings[1];
        this.realNameEdit.setTag(null);
        this.idCardEdit = (EditText) bindings[2];
        this.idCardEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[4];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone already satisfies both masks in
            // executeBindings (0x7 and 0x5).
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        // Only schedules executeBindings; no view changes until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts too, because executeBindings flushes it in the same
        // pass.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ProductPaymentForm) variable);
                break;
            default:
                // Returning false tells the caller this layout has no such variable, and the value
                // is ignored.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductPaymentForm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Taken under the lock because executeBindings reads and clears the same flags under
            // it; the OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ProductPaymentForm getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Slot 0 is editsValid. Setting 0x2 reruns only the button-enable block, and returning
            // true makes the base class schedule the rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that lands while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProductPaymentForm viewModel = this.viewModel;
        ObservableField<Boolean> viewModelEditsValid = null;
        // Stays false, and the button stays disabled, when there is no view model, no editsValid
        // field, or the field holds null or false.
        boolean editsValid = false;
        // 0x7 matches any bit. For example, a lone editsValid change (0x2) runs this block but not
        // the next one, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.editsValid
                viewModelEditsValid = viewModel.editsValid;
            }
            // Points slot 0 at the current field. With a null field the old watch is dropped, so a
            // replaced view model's field no longer triggers rebinds.
            updateRegistration(0, viewModelEditsValid);
            if (viewModelEditsValid != null) {
                editsValid = Boolean.TRUE.equals(viewModelEditsValid.get());
            }
            this.submitButton.setEnabled(editsValid);
        }
        // Runs for a new view model (0x1) or a full refresh (0x4); a change to editsValid alone
        // does not rebind the inputs or the click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // Both stay null without a view model and are passed to the adapter as null.
            List<EditText> inputs = viewModel == null ? null : viewModel.editTexts;
            InputUtils.TextChangeListener watcher = viewModel == null ? null : viewModel.changeListener;
            ViewBindingAdapters.bindInputWatcher(this.realNameEdit, watcher, inputs);
            ViewBindingAdapters.bindInputWatcher(this.idCardEdit, watcher, inputs);
            // One listener object is made on first use and re-pointed by bindModel at each new
            // view model; with no view model the button gets a null listener.
            this.submitButton.setOnClickListener(viewModel == null ? null : ((submitPaymentListener == null) ? (submitPaymentListener = new SubmitPaymentClickListener()) : submitPaymentListener).bindModel(viewModel));
        }
        // Brings the included app bar up to date in the same pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountPaymentAccountActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPaymentAccountActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for this layout.
        return DataBindingUtil.<AccountPaymentAccountActBinding>inflate(inflater, R.layout.account_payment_account_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountPaymentAccountActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPaymentAccountActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.account_payment_account_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountPaymentAccountActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPaymentAccountActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_payment_account_act layout carries this tag.
        if (!"layout/account_payment_account_act_0".equals(view.getTag())) {
            // Thrown for any view that is not the root of this layout, such as the root of another
            // layout or an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountPaymentAccountActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to submitPayment of the bound view model.
     */
    public static class SubmitPaymentClickListener implements View.OnClickListener {
        private ProductPaymentForm viewModel;
        public SubmitPaymentClickListener bindModel(ProductPaymentForm value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // viewModel is not null here while the listener is set on the button, because
            // bindModel returns null instead of this for a null model.
            this.viewModel.submitPayment(v);
        }
    }
}
