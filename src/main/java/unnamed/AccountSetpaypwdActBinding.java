/*
 * Keeps the trade-password screen in step with its view model through dirty bits: 0x1 marks a new
 * view model, 0x2 a pwdValid change and 0x4 a full rebind. Setters and the observable only set
 * these bits and schedule a rebind. executeBindings then reruns the button-state block for any bit
 * in 0x7 and the watcher-and-listener block for any bit in 0x5, and finally runs the included app
 * bar's bindings. The second password field gets no binding here. One SubmitClickListener per
 * binding is reused and repointed at whichever view model is current.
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
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

/**
 * Setting the trade password: the password is entered twice. The first input reports its text to
 * the view model, whose pwdValid (observed) enables the button; the button calls onSubmitClick.
 */
public class AccountSetpaypwdActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 0 holds an include of appbar_layout, whose binding is placed at slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwdAgain;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private SubmitClickListener submitListener;
    // variables
    @Nullable
    private SetPayPwdViewModel viewModel;
    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccountSetpaypwdActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0 follows pwdValid.
        super(bindingComponent, root, 1);
        // Five slots: the root, the two fields, the button, and the app bar's binding at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPwd = (EditText) bindings[1];
        this.etPwd.setTag(null);
        this.etPwdAgain = (EditText) bindings[2];
        this.etPwdAgain.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both 0x7 and 0x5, so the next pass redoes the button state, the
            // watcher and the click listener.
            mDirtyFlags = 0x4L;
        }
        // The include holds its own flags and needs its own invalidation.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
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
                setViewModel((SetPayPwdViewModel) variable);
                break;
            default:
                // Any other variable id is refused with false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetPayPwdViewModel viewModel) {
        // Marks bit 0x1 only; the field's watcher and the button's listener change on the next
        // executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SetPayPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Slot 0 is pwdValid: bit 0x2 is in 0x7 but not in 0x5, so only the button's enabled
            // state is redone.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Unknown slots ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change during this pass
            // schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SetPayPwdViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelPwdValid = null;
        boolean pwdValid = false;
        // Example: pwdValid turning true sets 0x2; 0x2 & 0x7 = 0x2 runs this block and enables the
        // button, while 0x2 & 0x5 = 0 leaves the watcher and the listener alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.pwdValid
                viewModelPwdValid = viewModel.pwdValid;
            }
            // A null field unregisters slot 0, so an old view model's pwdValid stops triggering
            // rebinds.
            updateRegistration(0, viewModelPwdValid);
            if (viewModelPwdValid != null) {
                // Boolean.TRUE.equals maps a null value to false, so the button stays disabled
                // until pwdValid holds TRUE.
                pwdValid = Boolean.TRUE.equals(viewModelPwdValid.get());
            }
            this.submitButton.setEnabled(pwdValid);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no view model, null is passed as the watcher; the third argument is null in
            // this call.
            ViewBindingAdapters.bindInputWatcher(this.etPwd, viewModel == null ? null : viewModel.pwdWatcher, null);
            // With no view model, the button's listener is set to null; otherwise the single
            // listener is created on first use and repointed at this view model.
            this.submitButton.setOnClickListener(viewModel == null ? null : ((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).bindModel(viewModel));
        }
        // The include's bindings run after this layout's own, on every pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountSetpaypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSetpaypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountSetpaypwdActBinding>inflate(inflater, R.layout.account_setpaypwd_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountSetpaypwdActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSetpaypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.account_setpaypwd_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountSetpaypwdActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSetpaypwdActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_setpaypwd_act layout carries this tag.
        if (!"layout/account_setpaypwd_act_0".equals(view.getTag())) {
            // Only the root of account_setpaypwd_act passes; any other view is refused before the
            // fields are cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountSetpaypwdActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onSubmitClick of the bound view model.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        /**
         * Read on every click, so repointing it through bindModel takes effect from the next
         * click.
         */
        private SetPayPwdViewModel viewModel;
        /**
         * Reassigns the target and returns the listener itself, so executeBindings can create,
         * repoint and set it in one expression.
         */
        public SubmitClickListener bindModel(SetPayPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onSubmitClick(v);
        }
    }
}
