package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.EditTextWatcher;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

import java.util.List;

/**
 * The login screen. Both inputs report their text to the presenter, which enables the login button
 * through loginEnabled (observed); focus changes and touches outside the inputs go to the
 * presenter's focus handling, and the buttons and links call its click handlers.
 */
public class UserLoginActBinding extends LoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {9}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final NoDoubleClickButton loginButton;
    @NonNull
    public final TextView forgetText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private FocusChangeListener focusChangeListener;
    private TouchListener touchListener;
    private TogglePasswordClickListener togglePasswordListener;
    private LoginClickListener loginListener;
    private ForgetClickListener forgetListener;
    private RegisterClickListener registerListener;
    // variables
    @Nullable
    private LoginPresenter viewModel;
    private long mDirtyFlags = -1L;

    public UserLoginActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserLoginActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]);
        this.inputRoot.setTag(null);
        this.owner.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.eyeIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (NoDoubleClickButton) bindings[6];
        this.loginButton.setTag(null);
        this.forgetText = (TextView) bindings[7];
        this.forgetText.setTag(null);
        this.registerText = (TextView) bindings[8];
        this.registerText.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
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
                setViewModel((LoginPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LoginPresenter getViewModel() {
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
        final LoginPresenter viewModel = this.viewModel;
        ObservableField<Boolean> viewModelLoginEnabled = null;
        boolean loginEnabled = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loginEnabled
                viewModelLoginEnabled = viewModel.loginEnabled;
            }
            updateRegistration(0, viewModelLoginEnabled);
            if (viewModelLoginEnabled != null) {
                // A null value counts as disabled.
                loginEnabled = Boolean.TRUE.equals(viewModelLoginEnabled.get());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            List<EditText> inputs = viewModel == null ? null : viewModel.editTexts;
            InputUtils.TextChangeListener watcher = inputWatcher(viewModel == null ? null : viewModel.textChangeListener);
            ViewBindingAdapters.bindInputWatcher(this.phoneEdit, watcher, inputs);
            ViewBindingAdapters.bindInputWatcher(this.passwordEdit, watcher, inputs);
            View.OnFocusChangeListener focusListener = viewModel == null ? null : ((focusChangeListener == null) ? (focusChangeListener = new FocusChangeListener()) : focusChangeListener).bindModel(viewModel);
            this.phoneEdit.setOnFocusChangeListener(focusListener);
            this.passwordEdit.setOnFocusChangeListener(focusListener);
            this.rootLayout.setOnTouchListener(viewModel == null ? null : ((touchListener == null) ? (touchListener = new TouchListener()) : touchListener).bindModel(viewModel));
            this.eyeIcon.setOnClickListener(viewModel == null ? null : ((togglePasswordListener == null) ? (togglePasswordListener = new TogglePasswordClickListener()) : togglePasswordListener).bindModel(viewModel));
            this.loginButton.setOnClickListener(viewModel == null ? null : ((loginListener == null) ? (loginListener = new LoginClickListener()) : loginListener).bindModel(viewModel));
            this.forgetText.setOnClickListener(viewModel == null ? null : ((forgetListener == null) ? (forgetListener = new ForgetClickListener()) : forgetListener).bindModel(viewModel));
            this.registerText.setOnClickListener(viewModel == null ? null : ((registerListener == null) ? (registerListener = new RegisterClickListener()) : registerListener).bindModel(viewModel));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        appBar.executePendingBindings();
    }

    /**
     * The presenters listen with EditTextWatcher.TextChangeListener; the input adapter takes an
     * InputUtils.TextChangeListener, so the listener is passed on through one.
     */
    private static InputUtils.TextChangeListener inputWatcher(final EditTextWatcher.TextChangeListener listener) {
        if (listener == null) {
            return null;
        }
        return new InputUtils.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                listener.onTextChanged(text);
            }
        };
    }

    @NonNull
    public static UserLoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserLoginActBinding>inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLoginActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
    }

    @NonNull
    public static UserLoginActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a user_login_act layout carries this tag.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(bindingComponent, view);
    }

    /**
     * Forwards focus changes to onFocusChange of the bound view model.
     */
    public static class FocusChangeListener implements View.OnFocusChangeListener {
        private LoginPresenter viewModel;
        public FocusChangeListener bindModel(LoginPresenter value) {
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
     * Forwards touches to onTouch of the bound view model, which tells whether it used them.
     */
    public static class TouchListener implements View.OnTouchListener {
        private LoginPresenter viewModel;
        public TouchListener bindModel(LoginPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public boolean onTouch(View v, android.view.MotionEvent event) {
            return this.viewModel.onTouch(v, event);
        }
    }

    /**
     * Forwards clicks to onTogglePasswordClick of the bound view model.
     */
    public static class TogglePasswordClickListener implements View.OnClickListener {
        private LoginPresenter viewModel;
        public TogglePasswordClickListener bindModel(LoginPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onTogglePasswordClick(v);
        }
    }

    /**
     * Forwards clicks to onLoginClick of the bound view model.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private LoginPresenter viewModel;
        public LoginClickListener bindModel(LoginPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onLoginClick(v);
        }
    }

    /**
     * Forwards clicks to onForgetClick of the bound view model.
     */
    public static class ForgetClickListener implements View.OnClickListener {
        private LoginPresenter viewModel;
        public ForgetClickListener bindModel(LoginPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onForgetClick(v);
        }
    }

    /**
     * Forwards clicks to onRegisterClick of the bound view model.
     */
    public static class RegisterClickListener implements View.OnClickListener {
        private LoginPresenter viewModel;
        public RegisterClickListener bindModel(LoginPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onRegisterClick(v);
        }
    }
}
