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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;
import com.rd.zhongqipiaoetong.view.TimeButton;

import java.util.List;

/**
 * Finding the password in two steps: phone and SMS code first, then the new password, each in its
 * own layout with only the first one shown at the start; the view model switches them. The phone
 * input enables the code button through phoneFilled, both inputs of the first step enable the next
 * button through submitEnabled, and the password enables the submit button through pwdValid; all
 * three are observed.
 */
public class UserFindpwdFirstActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View focusTarget;
    @NonNull
    public final LinearLayout firstStepLayout;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TimeButton codeCountdown;
    @NonNull
    public final NoDoubleClickButton nextButton;
    @NonNull
    public final LinearLayout secondStepLayout;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final TitleBarBinding titleBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private FocusChangeListener focusChangeListener;
    private TouchListener touchListener;
    private GetCodeClickListener getCodeListener;
    private NextClickListener nextListener;
    private TogglePwdClickListener togglePwdListener;
    private SubmitPwdClickListener submitPwdListener;
    // variables
    @Nullable
    private FindPwdViewModel viewModel;
    private long mDirtyFlags = -1L;

    public UserFindpwdFirstActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.focusTarget = (View) bindings[1];
        this.focusTarget.setTag(null);
        this.firstStepLayout = (LinearLayout) bindings[2];
        this.firstStepLayout.setTag(null);
        this.phoneInput = (EditText) bindings[3];
        this.phoneInput.setTag(null);
        this.codeInput = (EditText) bindings[4];
        this.codeInput.setTag(null);
        this.codeCountdown = (TimeButton) bindings[5];
        this.codeCountdown.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[6];
        this.nextButton.setTag(null);
        this.secondStepLayout = (LinearLayout) bindings[7];
        this.secondStepLayout.setTag(null);
        this.passwordInput = (EditText) bindings[8];
        this.passwordInput.setTag(null);
        this.passwordToggle = (ImageView) bindings[9];
        this.passwordToggle.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[10];
        this.submitButton.setTag(null);
        this.titleBar = TitleBarBinding.bind((View) bindings[11], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((FindPwdViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FindPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FindPwdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        final FindPwdViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelSubmitEnabled = null;
        ObservableField<Boolean> viewModelPhoneFilled = null;
        ObservableField<Boolean> viewModelPwdValid = null;
        boolean submitEnabled = false;
        boolean phoneFilled = false;
        boolean pwdValid = false;
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.submitEnabled
                viewModelSubmitEnabled = viewModel.submitEnabled;
            }
            updateRegistration(0, viewModelSubmitEnabled);
            if (viewModelSubmitEnabled != null) {
                submitEnabled = Boolean.TRUE.equals(viewModelSubmitEnabled.get());
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.phoneFilled
                viewModelPhoneFilled = viewModel.phoneFilled;
            }
            updateRegistration(1, viewModelPhoneFilled);
            if (viewModelPhoneFilled != null) {
                phoneFilled = Boolean.TRUE.equals(viewModelPhoneFilled.get());
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.pwdValid
                viewModelPwdValid = viewModel.pwdValid;
            }
            updateRegistration(2, viewModelPwdValid);
            if (viewModelPwdValid != null) {
                pwdValid = Boolean.TRUE.equals(viewModelPwdValid.get());
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            List<EditText> inputs = viewModel == null ? null : viewModel.inputFields;
            ViewBindingAdapters.bindInputWatcher(this.phoneInput, viewModel == null ? null : viewModel.phoneWatcher, inputs);
            ViewBindingAdapters.bindInputWatcher(this.codeInput, viewModel == null ? null : viewModel.fieldsWatcher, inputs);
            ViewBindingAdapters.bindInputWatcher(this.passwordInput, viewModel == null ? null : viewModel.pwdWatcher, null);
            View.OnFocusChangeListener focusListener = viewModel == null ? null : ((focusChangeListener == null) ? (focusChangeListener = new FocusChangeListener()) : focusChangeListener).bindModel(viewModel);
            this.phoneInput.setOnFocusChangeListener(focusListener);
            this.codeInput.setOnFocusChangeListener(focusListener);
            this.passwordInput.setOnFocusChangeListener(focusListener);
            this.rootLayout.setOnTouchListener(viewModel == null ? null : ((touchListener == null) ? (touchListener = new TouchListener()) : touchListener).bindModel(viewModel));
            this.codeCountdown.setOnClickListener(viewModel == null ? null : ((getCodeListener == null) ? (getCodeListener = new GetCodeClickListener()) : getCodeListener).bindModel(viewModel));
            this.nextButton.setOnClickListener(viewModel == null ? null : ((nextListener == null) ? (nextListener = new NextClickListener()) : nextListener).bindModel(viewModel));
            this.passwordToggle.setOnClickListener(viewModel == null ? null : ((togglePwdListener == null) ? (togglePwdListener = new TogglePwdClickListener()) : togglePwdListener).bindModel(viewModel));
            this.submitButton.setOnClickListener(viewModel == null ? null : ((submitPwdListener == null) ? (submitPwdListener = new SubmitPwdClickListener()) : submitPwdListener).bindModel(viewModel));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nextButton.setEnabled(submitEnabled);
        }
        // Only a change of phoneFilled reaches the code button, so other changes do not enable it
        // while it counts down.
        if ((dirtyFlags & 0x15L) != 0) {
            this.codeCountdown.setEnabled(phoneFilled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(pwdValid);
        }
        titleBar.executePendingBindings();
    }

    @NonNull
    public static UserFindpwdFirstActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFindpwdFirstActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserFindpwdFirstActBinding>inflate(inflater, R.layout.user_findpwd_first_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserFindpwdFirstActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFindpwdFirstActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_findpwd_first_act, null, false), bindingComponent);
    }

    @NonNull
    public static UserFindpwdFirstActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFindpwdFirstActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a user_findpwd_first_act layout carries this tag.
        if (!"layout/user_findpwd_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFindpwdFirstActBinding(bindingComponent, view);
    }

    /**
     * Forwards focus changes to onFocusChange of the bound view model.
     */
    public static class FocusChangeListener implements View.OnFocusChangeListener {
        private FindPwdViewModel viewModel;
        public FocusChangeListener bindModel(FindPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            this.viewModel.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Forwards touches to handleTouch of the bound view model, which tells whether it used them.
     */
    public static class TouchListener implements View.OnTouchListener {
        private FindPwdViewModel viewModel;
        public TouchListener bindModel(FindPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public boolean onTouch(View v, android.view.MotionEvent event) {
            return this.viewModel.handleTouch(v, event);
        }
    }

    /**
     * Forwards clicks to onGetCodeClick of the bound view model.
     */
    public static class GetCodeClickListener implements View.OnClickListener {
        private FindPwdViewModel viewModel;
        public GetCodeClickListener bindModel(FindPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onGetCodeClick(v);
        }
    }

    /**
     * Forwards clicks to onNextClick of the bound view model.
     */
    public static class NextClickListener implements View.OnClickListener {
        private FindPwdViewModel viewModel;
        public NextClickListener bindModel(FindPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onNextClick(v);
        }
    }

    /**
     * Forwards clicks to onTogglePwdClick of the bound view model.
     */
    public static class TogglePwdClickListener implements View.OnClickListener {
        private FindPwdViewModel viewModel;
        public TogglePwdClickListener bindModel(FindPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onTogglePwdClick(v);
        }
    }

    /**
     * Forwards clicks to onSubmitPwdClick of the bound view model.
     */
    public static class SubmitPwdClickListener implements View.OnClickListener {
        private FindPwdViewModel viewModel;
        public SubmitPwdClickListener bindModel(FindPwdViewModel value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onSubmitPwdClick(v);
        }
    }
}
