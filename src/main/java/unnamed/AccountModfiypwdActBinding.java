/*
 * Binds the password-change screen in both directions. A view model given to setViewModel or
 * setVariable sets a dirty bit and schedules a rebind. executeBindings later takes and clears the
 * bits under the lock, copies the view model's two observable fields into the edit texts and
 * points the button at the view model. Typed text goes back through two inverse listeners that
 * write into those same fields. Dirty bits are 0x1 for a new view model, 0x2 for firstText, 0x4
 * for secondText and 0x8 for a full pass, and the included app bar is invalidated, checked and
 * executed along with this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
 * Changing the login password: the old and the new password sync both ways with the presenter's
 * firstText and secondText, which are observed, and the button calls onSubmitClick.
 */
public class AccountModfiypwdActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized for the five bound views; slot 0, the root, holds one include, appbar_layout,
        // whose binding lands at index 4 of the mapped bindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private SubmitClickListener submitListener;
    // variables
    @Nullable
    private ModifyLoginPwdPresenter viewModel;
    /**
     * Starts with every bit set; the constructor narrows it to 0x8 through invalidateAll before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public AccountModfiypwdActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observables this binding can watch: local field 0 is firstText
        // and field 1 is secondText, as registered in executeBindings.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and returns the tagged views by index, so the casts below
        // rely on the layout keeping root, first edit text, second edit text, button and include
        // at indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEditText = (EditText) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (EditText) bindings[2];
        this.secondEditText.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        // This entry is the included layout's binding object, not a view, so it gets no tag
        // clearing.
        this.appBar = (AppbarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-pass bit and every mask in executeBindings contains it, so the next
            // pass rewrites both texts, puts the watchers on and resets the click listener.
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
        // Pending work in the included app bar counts too, so a caller that waits on this method
        // also waits for the header.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewmodel id is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewmodel :
                setViewModel((ModifyLoginPwdPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ModifyLoginPwdPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass; the
        // 0x1 bit makes that pass reread both fields and rebind the button, since masks 0xb, 0xd
        // and 0x9 all contain it.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ModifyLoginPwdPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Case 0 is firstText, as registered by updateRegistration(0, ...); 0x2 reruns
                    // only the 0xb blocks, so the second edit text and the button are left alone.
                    // Returning true asks for a rebind.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Any other field id is ignored and no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for a following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ModifyLoginPwdPresenter viewModel = this.viewModel;
        ObservableField<String> viewModelFirstText = null;
        ObservableField<String> viewModelSecondText = null;
        String firstText = null;
        String secondText = null;
        // 0xb is 0x8, 0x2 and 0x1: a full pass, a firstText change or a new view model. After
        // setViewModel alone the flags are 0x1, and 0x1 & 0xb is nonzero, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.firstText
                viewModelFirstText = viewModel.firstText;
            }
            // Registering even a null field moves observation from any earlier field to the
            // current one, or drops it, so a replaced view model stops triggering rebinds.
            updateRegistration(0, viewModelFirstText);
            if (viewModelFirstText != null) {
                firstText = viewModelFirstText.get();
            }
        }
        // 0xd is 0x8, 0x4 and 0x1; a firstText change alone gives 0x2 & 0xd = 0, so the second
        // field is not reread.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.secondText
                viewModelSecondText = viewModel.secondText;
            }
            updateRegistration(1, viewModelSecondText);
            if (viewModelSecondText != null) {
                secondText = viewModelSecondText.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no field, firstText stays null and that null is what is passed
            // on.
            ViewBindingAdapters.setText(this.firstEditText, firstText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setText(this.secondEditText, secondText);
        }
        // The watchers are put on once per full pass; they read the view model when text changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setTextWatcher(this.firstEditText, null, null, null, firstTextCallback);
            ViewBindingAdapters.setTextWatcher(this.secondEditText, null, null, null, secondTextCallback);
        }
        // 0x9 covers a full pass or a new view model; field changes (0x2, 0x4) leave the listener
        // as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            // One SubmitClickListener is made on first need and reused; bindModel only swaps its
            // target. A null view model sets a null listener instead.
            this.submitButton.setOnClickListener(viewModel == null ? null : ((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).bindModel(viewModel));
        }
        // The app bar's own pending bindings run at the end of every pass of this one.
        appBar.executePendingBindings();
    }

    /**
     * Writes what is typed into viewModel.firstText; skipped while there is no view model or no
     * field.
     */
    private final InverseBindingListener firstTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = ViewBindingAdapters.getTextString(firstEditText);
            // The view model is looked up on each change, so typing always writes into whatever
            // setViewModel stored last.
            ModifyLoginPwdPresenter viewModel = AccountModfiypwdActBinding.this.viewModel;
            if (viewModel != null && viewModel.firstText != null) {
                viewModel.firstText.set(value);
            }
        }
    };

    /**
     * Writes what is typed into viewModel.secondText; skipped while there is no view model or no
     * field.
     */
    private final InverseBindingListener secondTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = ViewBindingAdapters.getTextString(secondEditText);
            ModifyLoginPwdPresenter viewModel = AccountModfiypwdActBinding.this.viewModel;
            if (viewModel != null && viewModel.secondText != null) {
                viewModel.secondText.set(value);
            }
        }
    };

    @NonNull
    public static AccountModfiypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller supply another.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountModfiypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns its binding of this type.
        return DataBindingUtil.<AccountModfiypwdActBinding>inflate(inflater, R.layout.account_modfiypwd_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountModfiypwdActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountModfiypwdActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root's tag and binds it.
        return bind(inflater.inflate(R.layout.account_modfiypwd_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountModfiypwdActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountModfiypwdActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_modfiypwd_act layout carries this tag.
        if (!"layout/account_modfiypwd_act_0".equals(view.getTag())) {
            // The message carries the tag actually found, so a view from another layout or an
            // unbound one shows up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountModfiypwdActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onSubmitClick of the bound view model.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        /**
         * The view model most recently passed to bindModel; onClick calls it directly.
         */
        private ModifyLoginPwdPresenter viewModel;
        public SubmitClickListener bindModel(ModifyLoginPwdPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // executeBindings installs this listener only after binding a non-null view model and
            // sets a null listener otherwise, so viewModel is set whenever the button can reach
            // here.
            this.viewModel.onSubmitClick(v);
        }
    }
}
