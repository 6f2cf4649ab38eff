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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.EditTextWatcher;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

/**
 * The second registration step. The password input enables the register button through enabled, and
 * the agreement box follows agreeChecked; both are observed, and the button needs both. The eye
 * shows or hides the password, the box and the agreement link call the presenter.
 */
public class UserRegisterSecondActBinding extends RegisterSecondBinding {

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
    public final CheckBox agreeBox;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final NoDoubleClickButton registerButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private FocusChangeListener focusChangeListener;
    private TouchListener touchListener;
    private TogglePasswordClickListener togglePasswordListener;
    private AgreeClickListener agreeListener;
    private ProtocolClickListener protocolListener;
    private RegisterClickListener registerListener;
    // variables
    @Nullable
    private RegisterSecondPresenter viewModel;
    private long mDirtyFlags = -1L;

    public UserRegisterSecondActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserRegisterSecondActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (ImageView) bindings[4]);
        this.inputRoot.setTag(null);
        this.owner.setTag(null);
        this.passwordEdit.setTag(null);
        this.inviteEdit.setTag(null);
        this.eyeIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeBox = (CheckBox) bindings[6];
        this.agreeBox.setTag(null);
        this.protocolText = (TextView) bindings[7];
        this.protocolText.setTag(null);
        this.registerButton = (NoDoubleClickButton) bindings[8];
        this.registerButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[9];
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
                setViewModel((RegisterSecondPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterSecondPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterSecondPresenter getViewModel() {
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
        final RegisterSecondPresenter viewModel = this.viewModel;
        ObservableField<Boolean> viewModelEnabled = null;
        ObservableField<Boolean> viewModelAgreeChecked = null;
        boolean enabled = false;
        boolean agreeChecked = false;
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled = viewModel.enabled;
                // read viewModel.agreeChecked
                viewModelAgreeChecked = viewModel.agreeChecked;
            }
            updateRegistration(0, viewModelEnabled);
            updateRegistration(1, viewModelAgreeChecked);
            if (viewModelEnabled != null) {
                enabled = Boolean.TRUE.equals(viewModelEnabled.get());
            }
            if (viewModelAgreeChecked != null) {
                agreeChecked = Boolean.TRUE.equals(viewModelAgreeChecked.get());
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.bindInputWatcher(this.passwordEdit, inputWatcher(viewModel == null ? null : viewModel.textChangeListener), viewModel == null ? null : viewModel.editTexts);
            View.OnFocusChangeListener focusListener = viewModel == null ? null : ((focusChangeListener == null) ? (focusChangeListener = new FocusChangeListener()) : focusChangeListener).bindModel(viewModel);
            this.passwordEdit.setOnFocusChangeListener(focusListener);
            this.inviteEdit.setOnFocusChangeListener(focusListener);
            this.rootLayout.setOnTouchListener(viewModel == null ? null : ((touchListener == null) ? (touchListener = new TouchListener()) : touchListener).bindModel(viewModel));
            this.eyeIcon.setOnClickListener(viewModel == null ? null : ((togglePasswordListener == null) ? (togglePasswordListener = new TogglePasswordClickListener()) : togglePasswordListener).bindModel(viewModel));
            this.agreeBox.setOnClickListener(viewModel == null ? null : ((agreeListener == null) ? (agreeListener = new AgreeClickListener()) : agreeListener).bindModel(viewModel));
            this.protocolText.setOnClickListener(viewModel == null ? null : ((protocolListener == null) ? (protocolListener = new ProtocolClickListener()) : protocolListener).bindModel(viewModel));
            this.registerButton.setOnClickListener(viewModel == null ? null : ((registerListener == null) ? (registerListener = new RegisterClickListener()) : registerListener).bindModel(viewModel));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The box only shows agreeChecked; a click goes to onAgreeClick, which flips it.
            ViewBindingAdapters.setChecked(this.agreeBox, agreeChecked);
            this.registerButton.setEnabled(enabled && agreeChecked);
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
    public static UserRegisterSecondActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterSecondActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserRegisterSecondActBinding>inflate(inflater, R.layout.user_register_second_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserRegisterSecondActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterSecondActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_second_act, null, false), bindingComponent);
    }

    @NonNull
    public static UserRegisterSecondActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterSecondActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a user_register_second_act layout carries this tag.
        if (!"layout/user_register_second_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterSecondActBinding(bindingComponent, view);
    }

    /**
     * Forwards focus changes to onFocusChange of the bound view model.
     */
    public static class FocusChangeListener implements View.OnFocusChangeListener {
        private RegisterSecondPresenter viewModel;
        public FocusChangeListener bindModel(RegisterSecondPresenter value) {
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
        private RegisterSecondPresenter viewModel;
        public TouchListener bindModel(RegisterSecondPresenter value) {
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
        private RegisterSecondPresenter viewModel;
        public TogglePasswordClickListener bindModel(RegisterSecondPresenter value) {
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
     * Forwards clicks to onAgreeClick of the bound view model.
     */
    public static class AgreeClickListener implements View.OnClickListener {
        private RegisterSecondPresenter viewModel;
        public AgreeClickListener bindModel(RegisterSecondPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onAgreeClick(v);
        }
    }

    /**
     * Forwards clicks to onProtocolClick of the bound view model.
     */
    public static class ProtocolClickListener implements View.OnClickListener {
        private RegisterSecondPresenter viewModel;
        public ProtocolClickListener bindModel(RegisterSecondPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.viewModel.onProtocolClick(v);
        }
    }

    /**
     * Forwards clicks to onRegisterClick of the bound view model.
     */
    public static class RegisterClickListener implements View.OnClickListener {
        private RegisterSecondPresenter viewModel;
        public RegisterClickListener bindModel(RegisterSecondPresenter value) {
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
