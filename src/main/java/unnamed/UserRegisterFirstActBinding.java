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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.EditTextWatcher;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;
import com.rd.zhongqipiaoetong.view.TimeButton;

import java.util.List;

/**
 * The first registration step. The phone input enables the code button through codeEnabled, which
 * the presenter leaves alone while the button counts down; both inputs enable the next button
 * through enabled. Both flags are observed. The code button asks for a code (onNextClick checks the
 * phone and requests the SMS code), the next button checks the code (onGetCodeClick verifies it and
 * goes on).
 */
public class UserRegisterFirstActBinding extends RegisterFirstBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {8}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final NoDoubleClickButton nextButton;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private FocusChangeListener focusChangeListener;
    private TouchListener touchListener;
    private NextClickListener nextListener;
    private GetCodeClickListener getCodeListener;
    private LoginLinkClickListener loginLinkListener;
    // variables
    @Nullable
    private RegisterFirstPresenter viewModel;
    private long mDirtyFlags = -1L;

    public UserRegisterFirstActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserRegisterFirstActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (TimeButton) bindings[5]);
        this.inputRoot.setTag(null);
        this.owner.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.codeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[6];
        this.nextButton.setTag(null);
        this.loginText = (TextView) bindings[7];
        this.loginText.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
                setViewModel((RegisterFirstPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterFirstPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterFirstPresenter getViewModel() {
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
        final RegisterFirstPresenter viewModel = this.viewModel;
        ObservableField<Boolean> viewModelEnabled = null;
        ObservableField<Boolean> viewModelCodeEnabled = null;
        boolean enabled = false;
        boolean codeEnabled = false;
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled = viewModel.enabled;
            }
            updateRegistration(0, viewModelEnabled);
            if (viewModelEnabled != null) {
                enabled = Boolean.TRUE.equals(viewModelEnabled.get());
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.codeEnabled
                viewModelCodeEnabled = viewModel.codeEnabled;
            }
            updateRegistration(1, viewModelCodeEnabled);
            if (viewModelCodeEnabled != null) {
                codeEnabled = Boolean.TRUE.equals(viewModelCodeEnabled.get());
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            List<EditText> inputs = viewModel == null ? null : viewModel.editTexts;
            ViewBindingAdapters.bindInputWatcher(this.phoneEdit, inputWatcher(viewModel == null ? null : viewModel.phoneListener), inputs);
            ViewBindingAdapters.bindInputWatcher(this.codeEdit, inputWatcher(viewModel == null ? null : viewModel.textChangeListener), inputs);
            View.OnFocusChangeListener focusListener = viewModel == null ? null : ((focusChangeListener == null) ? (focusChangeListener = new FocusChangeListener()) : focusChangeListener).bindModel(viewModel);
            this.phoneEdit.setOnFocusChangeListener(focusListener);
            this.codeEdit.setOnFocusChangeListener(focusListener);
            this.rootLayout.setOnTouchListener(viewModel == null ? null : ((touchListener == null) ? (touchListener = new TouchListener()) : touchListener).bindModel(viewModel));
            this.codeButton.setOnClickListener(viewModel == null ? null : ((nextListener == null) ? (nextListener = new NextClickListener()) : nextListener).bindModel(viewModel));
            this.nextButton.setOnClickListener(viewModel == null ? null : ((getCodeListener == null) ? (getCodeListener = new GetCodeClickListener()) : getCodeListener).bindModel(viewModel));
            this.loginText.setOnClickListener(viewModel == null ? null : ((loginLinkListener == null) ? (loginLinkListener = new LoginLinkClickListener()) : loginLinkListener).bindModel(viewModel));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.nextButton.setEnabled(enabled);
        }
        // Only a change of codeEnabled reaches the code button, so other changes do not enable it
        // while it counts down.
        if ((dirtyFlags & 0xdL) != 0) {
            this.codeButton.setEnabled(codeEnabled);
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
    public static UserRegisterFirstActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterFirstActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserRegisterFirstActBinding>inflate(inflater, R.layout.user_register_first_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserRegisterFirstActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterFirstActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_first_act, null, false), bindingComponent);
    }

    @NonNull
    public static UserRegisterFirstActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterFirstActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a user_register_first_act layout carries this tag.
        if (!"layout/user_register_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterFirstActBinding(bindingComponent, view);
    }

    /**
     * Forwards focus changes to onFocusChange of the bound view model.
     */
    public static class FocusChangeListener implements View.OnFocusChangeListener {
        private RegisterFirstPresenter viewModel;
        public FocusChangeListener bindModel(RegisterFirstPresenter value) {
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
        private RegisterFirstPresenter viewModel;
        public TouchListener bindModel(RegisterFirstPresenter value) {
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
     * Forwards clicks of the code button to onNextClick of the bound view model, which checks the
     * phone and asks for the SMS code.
     */
    public static class NextClickListener implements View.OnClickListener {
        private RegisterFirstPresenter viewModel;
        public NextClickListener bindModel(RegisterFirstPresenter value) {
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
     * Forwards clicks of the next button to onGetCodeClick of the bound view model, which verifies
     * the code and goes on.
     */
    public static class GetCodeClickListener implements View.OnClickListener {
        private RegisterFirstPresenter viewModel;
        public GetCodeClickListener bindModel(RegisterFirstPresenter value) {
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
     * Forwards clicks to onLoginLinkClick of the bound view model.
     */
    public static class LoginLinkClickListener implements View.OnClickListener {
        private RegisterFirstPresenter viewModel;
        public LoginLinkClickListener bindModel(RegisterFirstPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onLoginLinkClick(v);
        }
    }
}
