/*
 * Binds the account_email_bind layout to an EmailBindViewModel. executeBindings attaches the
 * model's text watchers and input list to the email and code fields, wires the send-code and bind
 * buttons to the model, and enables those buttons from two observable Boolean fields, codeEnabled
 * and formValid. In mDirtyFlags, bit 1 marks a formValid change, 2 a codeEnabled change, 4 a new
 * model and 8 a full invalidation; each group of views is refreshed only when a bit in its own
 * mask is set. The included app bar binding is invalidated and flushed along with this one.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;
import com.rd.zhongqipiaoetong.view.TimeButton;

import java.util.LinkedList;

public class AccountEmailBindBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout registerCenter;
    private final NoDoubleClickButton bindButton;
    public final EditText emailInput;
    public final EditText verifyCodeInput;
    /**
     * The app bar binding is not one of the observable slots here: slot 0 is formValid and slot 1
     * is codeEnabled.
     */
    private final AppbarLayoutBinding appBar;
    public final TimeButton sendCodeButton;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    private EmailBindViewModel mViewModel;
    private AccountEmailBindBinding.FirstClickListener mViewModelSendEmailCodeAndroidViewViewX;
    private AccountEmailBindBinding.SecondClickListener mViewModelSubmitBindEmailAndroidViewViewX;

    static {
        // The app bar layout is included at index 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{5}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // register_center is found by id only, so it keeps its tag and receives no bound values.
        sViewsWithIds.put(R.id.register_center, 6);
    }

    public AccountEmailBindBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for formValid and 1 for codeEnabled.
        super(bindingComponent, root, 2);
        // Seven slots: 0 is the root, 1–4 the inputs and buttons, 5 the app bar include and 6
        // register_center.
        Object[] views = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emailInput = (EditText) views[1];
        this.emailInput.setTag((Object) null);
        this.verifyCodeInput = (EditText) views[2];
        this.verifyCodeInput.setTag((Object) null);
        this.sendCodeButton = (TimeButton) views[3];
        this.sendCodeButton.setTag((Object) null);
        this.appBar = (AppbarLayoutBinding) views[5];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag((Object) null);
        this.bindButton = (NoDoubleClickButton) views[4];
        this.bindButton.setTag((Object) null);
        this.registerCenter = (LinearLayout) views[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in masks 13, 12 and 14, so one full pass rebinds the watchers, the
            // listeners and both enabled states.
            this.mDirtyFlags = 8L;
        }

        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((EmailBindViewModel) variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(EmailBindViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is also in all three masks. A new model re-reads and re-registers both Boolean
            // fields and swaps the watchers and listeners.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public EmailBindViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Each slot's handler sets its own bit. A formValid change therefore refreshes
                // only the bind button, and a codeEnabled change only the send-code button.
                changed = this.onChangeButtonEnabled((ObservableField<Boolean>) object, fieldId);
                break;
            case 1:
                changed = this.onChangeTimeButtonEnabled((ObservableField<Boolean>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeButtonEnabled(ObservableField<Boolean> enabled, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Only a whole-value change (BR._all) of the field counts; any other id returns false
            // and causes no rebind.
            case BR._all:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return changed;
                }
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTimeButtonEnabled(ObservableField<Boolean> enabled, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case BR._all:
                changed = true;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return changed;
                }
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means changes that arrive mid-pass set
        // new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EmailBindViewModel viewModel = this.mViewModel;
        ObservableField<Boolean> formValid = null;
        InputUtils.TextChangeListener emailWatcher = null;
        InputUtils.TextChangeListener fieldWatcher = null;
        AccountEmailBindBinding.FirstClickListener sendCodeListener = null;
        LinkedList<EditText> inputs = null;
        AccountEmailBindBinding.SecondClickListener submitListener = null;
        Boolean bindEnabled = null;
        Boolean codeEnabled = null;
        // 15 covers all four bits, so any pending change enters this block; the inner masks then
        // choose what to recompute.
        if ((15L & dirtyFlags) != 0L) {
            // Mask 13 matches a formValid change, a new model or a full invalidation.
            if ((13L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    formValid = viewModel.formValid;
                }

                // Registers slot 0 against the current model's field, or null when there is no
                // model, so the binding tracks the present model.
                this.updateRegistration(0, formValid);
                if (formValid != null) {
                    bindEnabled = formValid.get();
                }
            }

            // Mask 12 skips watcher and listener work when only a Boolean field changed.
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                emailWatcher = viewModel.emailWatcher;
                fieldWatcher = viewModel.fieldWatcher;
                if (mViewModelSendEmailCodeAndroidViewViewX == null) {
                    mViewModelSendEmailCodeAndroidViewViewX = new AccountEmailBindBinding.FirstClickListener();
                }
                // The holder returns itself for a non-null model, so the same listener object is
                // reused across binds.
                sendCodeListener = mViewModelSendEmailCodeAndroidViewViewX.setViewModel(viewModel);
                inputs = viewModel.inputs;
                if (mViewModelSubmitBindEmailAndroidViewViewX == null) {
                    mViewModelSubmitBindEmailAndroidViewViewX = new AccountEmailBindBinding.SecondClickListener();
                }
                submitListener = mViewModelSubmitBindEmailAndroidViewViewX.setViewModel(viewModel);
            }

            if ((14L & dirtyFlags) != 0L) {
                // Mask 14 matches a codeEnabled change, a new model or a full invalidation.
                ObservableField<Boolean> codeEnabledField = viewModel != null ? viewModel.codeEnabled : null;
                this.updateRegistration(1, codeEnabledField);
                if (codeEnabledField != null) {
                    codeEnabled = codeEnabledField.get();
                }
            }
        }

        if ((12L & dirtyFlags) != 0L) {
            // Both fields get the same input list, each with its own watcher. With a null model
            // all these arguments are null.
            ViewBindingAdapters.bindInputWatcher(this.emailInput, emailWatcher, inputs);
            ViewBindingAdapters.bindInputWatcher(this.verifyCodeInput, fieldWatcher, inputs);
            this.sendCodeButton.setOnClickListener(sendCodeListener);
            this.bindButton.setOnClickListener(submitListener);
        }

        if ((14L & dirtyFlags) != 0L) {
            // A null field or a null value counts as false. For example, codeEnabled holding TRUE
            // enables the button, while null leaves it disabled.
            this.sendCodeButton.setEnabled(codeEnabled != null && codeEnabled);
        }

        if ((13L & dirtyFlags) != 0L) {
            // The bind button follows formValid with the same rule that null means disabled.
            this.bindButton.setEnabled(bindEnabled != null && bindEnabled);
        }

        // The included app bar is flushed on every pass, whatever bits were set.
        this.appBar.executePendingBindings();
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (AccountEmailBindBinding) DataBindingUtil.inflate(inflater, R.layout.account_email_bind, parent, attachToParent, bindingComponent);
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountEmailBindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_email_bind, (ViewGroup) null, false), bindingComponent);
    }

    public static AccountEmailBindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountEmailBindBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/account_email_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AccountEmailBindBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks to sendEmailCode. setViewModel returns null for a null model, so the
     * button's handler is cleared when there is no model.
     */
    static public class FirstClickListener implements View.OnClickListener {

        private EmailBindViewModel viewModel;

        public AccountEmailBindBinding.FirstClickListener setViewModel(EmailBindViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.sendEmailCode(view);
        }
    }

    /**
     * Forwards clicks to submitBindEmail, with the same null-returning setViewModel.
     */
    static public class SecondClickListener implements View.OnClickListener {

        private EmailBindViewModel viewModel;

        public AccountEmailBindBinding.SecondClickListener setViewModel(EmailBindViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.submitBindEmail(view);
        }
    }
}
