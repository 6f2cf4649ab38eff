/*
 * Binds the trade-password reset form to a ResetPayPwdViewModel. Bit 0x1 of mDirtyFlags marks a
 * new view model, 0x2 a change of the watched phone field reported through onFieldChange, and 0x4
 * a full refresh. executeBindings rewrites the phone line for any of these bits but re-attaches
 * the two click listeners only for 0x1 or 0x4. The edit texts get no bindings here; the binding
 * only exposes them as public fields. The included app bar binding is invalidated, checked and
 * flushed along with this one. Every inflate and bind overload reaches the constructor, which maps
 * nine views and requests the first full bind.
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
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;
import com.rd.zhongqipiaoetong.view.TimeButton;

/**
 * Resetting the trade password with the ID card's last six characters, an SMS code and the new
 * password twice. The view model reads the inputs itself; the phone the code goes to is observed,
 * and the buttons call onGetCode and onSubmit.
 */
public class AccountResetpaypwdActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(9);
        // appbar_layout is included under the root; its binding goes to index 8 of the nine slots,
        // which the constructor reads as appBar.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {8}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final EditText etCard;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TimeButton btnCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwdAgain;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private GetCodeClickListener getCodeListener;
    private SubmitClickListener submitListener;
    // variables
    @Nullable
    private ResetPayPwdViewModel viewModel;
    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccountResetpaypwdActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, which executeBindings points at viewModel.phone.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings locates each view through its binding tag, and the tag is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.etCard = (EditText) bindings[2];
        this.etCard.setTag(null);
        this.etCode = (EditText) bindings[3];
        this.etCode.setTag(null);
        this.btnCode = (TimeButton) bindings[4];
        this.btnCode.setTag(null);
        this.etPwd = (EditText) bindings[5];
        this.etPwd.setTag(null);
        this.etPwdAgain = (EditText) bindings[6];
        this.etPwdAgain.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[8];
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks (0x7 and 0x5), so a full refresh reruns every block.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        // Only schedules executeBindings; the views change when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's pending work counts as well, because executeBindings flushes it in the
        // same pass.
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
                setViewModel((ResetPayPwdViewModel) variable);
                break;
            default:
                // An id other than BR.viewModel returns false and is not kept.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ResetPayPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps earlier pending bits, under the lock executeBindings uses to read and
            // clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ResetPayPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Slot 0 is viewModel.phone. Setting 0x2 reruns only the phone block, and returning
            // true asks the base class for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a change made during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        final ResetPayPwdViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelPhone = null;
        // Stays null with no view model, no phone field, or a field holding null.
        String phone = null;
        // Any bit runs this block. A lone phone change (0x2) runs only this one, because 0x2 & 0x5
        // is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            // Re-points slot 0 at the current field; passing null drops the old watch, so a
            // replaced view model's phone stops triggering rebinds.
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                phone = viewModelPhone.get();
            }
            // Until the phone arrives the line stays hidden.
            ViewBindingAdapters.setText(this.phoneText, phone == null ? null : getRoot().getResources().getString(R.string.resetpaypwd_phone_tips, phone));
            // Passed true only for a non-empty phone. With an empty string, the text is still
            // built from resetpaypwd_phone_tips, but the line is passed false.
            ViewBindingAdapters.setVisible(this.phoneText, phone != null && phone.length() > 0);
        }
        // A new view model (0x1) or a full refresh (0x4) re-attaches the listeners; a phone change
        // alone leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each listener object is made on first use and re-pointed by bindModel; a null view
            // model leaves both buttons without a click listener.
            this.btnCode.setOnClickListener(viewModel == null ? null : ((getCodeListener == null) ? (getCodeListener = new GetCodeClickListener()) : getCodeListener).bindModel(viewModel));
            this.submitButton.setOnClickListener(viewModel == null ? null : ((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).bindModel(viewModel));
        }
        // Flushes the included app bar in the same pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountResetpaypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountResetpaypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns this layout's binding.
        return DataBindingUtil.<AccountResetpaypwdActBinding>inflate(inflater, R.layout.account_resetpaypwd_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountResetpaypwdActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountResetpaypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.account_resetpaypwd_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountResetpaypwdActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountResetpaypwdActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_resetpaypwd_act layout carries this tag.
        if (!"layout/account_resetpaypwd_act_0".equals(view.getTag())) {
            // Reached by any view that is not this layout's root, such as another screen's root or
            // an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountResetpaypwdActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onGetCode of the bound view model.
     */
    public static class GetCodeClickListener implements View.OnClickListener {
        private ResetPayPwdViewModel viewModel;
        public GetCodeClickListener bindModel(ResetPayPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // viewModel is non-null while this listener is attached, because bindModel returns
            // null for a null model.
            this.viewModel.onGetCode(v);
        }
    }

    /**
     * Forwards clicks to onSubmit of the bound view model.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private ResetPayPwdViewModel viewModel;
        public SubmitClickListener bindModel(ResetPayPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // As with the code button, a null view model never leaves this listener attached.
            this.viewModel.onSubmit(v);
        }
    }
}
