/*
 * Binds a two-field form with a submit button to a ModifyLoginPwdPresenter, in both directions.
 * executeBindings copies the presenter's firstText and secondText into the two EditTexts and
 * installs a submit listener. Two inverse callbacks, attached as text watchers, copy what the user
 * types back into those fields. Changes to either field come back through onFieldChange slots 0
 * and 2, set a dirty bit and cause another pass. The included app bar binding is invalidated and
 * flushed along with this one, and static helpers inflate or bind the product_modfiypwd_act
 * layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;

public class ProductModifyPwdBinding extends android.databinding.ViewDataBinding {

    /**
     * Five slots: the root at 0, the two edit texts at 1 and 2, the button at 3, and the appbar
     * include at 4 inside the root. There are no id-only views, so sViewsWithIds is null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] { "appbar_layout" }, new int[] { 4 }, new int[] { com.rd.zhongqipiaoetong.R.layout.appbar_layout });
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.EditText firstEditText;
    private final android.widget.EditText secondEditText;
    private final android.widget.Button submitButton;
    public final unnamed.AppbarLayoutBinding appBarBinding;
    // variables
    private unnamed.ModifyLoginPwdPresenter viewModel;
    /**
     * Created on first need in executeBindings, then rebound to each new presenter.
     */
    private unnamed.ProductModifyPwdBinding.ModifyPwdClickListener clickListener;
    // values
    private long dirtyFlags = -1;

    /**
     * The 3 passed to super matches cases 0 to 2 of onFieldChange. The closing invalidateAll
     * replaces the initial -1 flags with 0x10.
     */
    public ProductModifyPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEditText = (android.widget.EditText) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (android.widget.EditText) bindings[2];
        this.secondEditText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.appBarBinding = (unnamed.AppbarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests (0x1d, 0x19, 0x18, 0x1c,
                // 0x10). A full pass therefore runs, and it is the only pass that attaches the
                // text watchers.
                dirtyFlags = 0x10L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId)  {
            case BR.viewmodel :
                setViewModel(((unnamed.ModifyLoginPwdPresenter) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * 0x8 selects the text and listener groups (0x19, 0x18 and 0x1c) but not the 0x10 watcher
     * step, so the watchers attached on the first full pass stay in place.
     */
    public void setViewModel(unnamed.ModifyLoginPwdPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public unnamed.ModifyLoginPwdPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBar((unnamed.AppbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSecondText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstText(android.databinding.ObservableField<java.lang.String> firstText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask in executeBindings; it only keeps hasPendingBindings true until the
     * next pass.
     */
    private boolean onChangeAppBar(unnamed.AppbarLayoutBinding appBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondText(android.databinding.ObservableField<java.lang.String> secondText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Source bits are 0x1 firstText, 0x2 app
        // bar, 0x4 secondText, 0x8 presenter and 0x10 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelFirstTextGet = null;
        unnamed.ModifyLoginPwdPresenter viewModel = this.viewModel;
        unnamed.ProductModifyPwdBinding.ModifyPwdClickListener viewModelClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
        java.lang.String viewModelSecondTextGet = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs on 0x1, 0x8 or 0x10. A null presenter or a null field leaves the text null and
            // drops the slot 0 observation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstText
                    viewModelFirstText = viewModel.firstText;
                }
                updateRegistration(0, viewModelFirstText);

                if (viewModelFirstText != null) {
                    // read viewModel.firstText.get()
                    viewModelFirstTextGet = viewModelFirstText.get();
                }
            }
            // The listener depends only on the presenter. With a null presenter it stays null, and
            // the button loses its handler below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelClickListener = clickListener;
                if (viewModelClickListener == null) {
                    viewModelClickListener = new unnamed.ProductModifyPwdBinding.ModifyPwdClickListener();
                    clickListener = viewModelClickListener;
                }
                viewModelClickListener = viewModelClickListener.withViewModel(viewModel);
            }
            // Mirrors the first-text group for 0x4, 0x8 or 0x10, observing secondText through slot
            // 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondText
                    viewModelSecondText = viewModel.secondText;
                }
                updateRegistration(2, viewModelSecondText);

                if (viewModelSecondText != null) {
                    // read viewModel.secondText.get()
                    viewModelSecondTextGet = viewModelSecondText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            unnamed.ViewBindingAdapters.setText(this.firstEditText, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation. Each watcher receives the matching inverse
            // callback as its last argument, which carries edits back to the presenter.
            unnamed.ViewBindingAdapters.setTextWatcher(this.firstEditText, (unnamed.ViewBindingAdapters.BeforeTextChanged)null, (unnamed.ViewBindingAdapters.OnTextChanged)null, (unnamed.ViewBindingAdapters.AfterTextChanged)null, firstTextCallback);
            unnamed.ViewBindingAdapters.setTextWatcher(this.secondEditText, (unnamed.ViewBindingAdapters.BeforeTextChanged)null, (unnamed.ViewBindingAdapters.OnTextChanged)null, (unnamed.ViewBindingAdapters.AfterTextChanged)null, secondTextCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            unnamed.ViewBindingAdapters.setText(this.secondEditText, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setOnClickListener(viewModelClickListener);
        }
        // The app bar's pending changes are flushed on every pass.
        appBarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class ModifyPwdClickListener implements android.view.View.OnClickListener{
        /**
         * A null presenter makes withViewModel return null, so the button is never given a
         * listener whose onClick would dereference null.
         */
        private unnamed.ModifyLoginPwdPresenter viewModel;
        public unnamed.ProductModifyPwdBinding.ModifyPwdClickListener withViewModel(unnamed.ModifyLoginPwdPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmitClick(arg0);
        }
    }
    /**
     * Reads the EditText's current text and stores it in presenter.firstText. If there is no
     * presenter or no field, the edit is dropped. The set() call notifies slot 0, which marks 0x1
     * for the next pass. As an instance field initializer, it is assigned before the constructor
     * body runs.
     */
    private android.databinding.InverseBindingListener firstTextCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstText.get()
            java.lang.String firstEditTextValue = unnamed.ViewBindingAdapters.getTextString(firstEditText);
            // viewModel
            unnamed.ModifyLoginPwdPresenter viewModel = ProductModifyPwdBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.firstText
                android.databinding.ObservableField<java.lang.String> viewModelFirstText = viewModel.firstText;
                // viewModel.firstText != null
                boolean viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {
                    viewModelFirstText.set(firstEditTextValue);
                }
            }
        }
    };
    /**
     * Same as firstTextCallback, but for secondEditText and secondText, which is observed through
     * slot 2 and bit 0x4.
     */
    private android.databinding.InverseBindingListener secondTextCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondText.get()
            java.lang.String secondEditTextValue = unnamed.ViewBindingAdapters.getTextString(secondEditText);
            // viewModel
            unnamed.ModifyLoginPwdPresenter viewModel = ProductModifyPwdBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.secondText
                android.databinding.ObservableField<java.lang.String> viewModelSecondText = viewModel.secondText;
                // viewModel.secondText != null
                boolean viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {
                    viewModelSecondText.set(secondEditTextValue);
                }
            }
        }
    };
    public static unnamed.ProductModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.ProductModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates product_modfiypwd_act under root and returns the binding
        // created for it.
        return (unnamed.ProductModifyPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rd.zhongqipiaoetong.R.layout.product_modfiypwd_act, root, attachToRoot, bindingComponent);
    }
    public static unnamed.ProductModifyPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.ProductModifyPwdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(com.rd.zhongqipiaoetong.R.layout.product_modfiypwd_act, null, false), bindingComponent);
    }
    public static unnamed.ProductModifyPwdBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.ProductModifyPwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/product_modfiypwd_act_0" is accepted; any other view,
        // including one with no tag, throws a RuntimeException.
        if (!"layout/product_modfiypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new unnamed.ProductModifyPwdBinding(bindingComponent, view);
    }
}
