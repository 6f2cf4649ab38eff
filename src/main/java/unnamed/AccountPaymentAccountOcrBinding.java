/*
 * Binds the ID-card photo form to a PaymentAccountOCRPresenter, which supplies only click
 * handlers. No observable field is watched: the base class gets zero slots and onFieldChange
 * always returns false. The binding therefore touches its views only after setViewModel or
 * invalidateAll. Bit 0x1 of mDirtyFlags marks a new presenter and 0x2 a full refresh, and
 * executeBindings re-attaches both listeners for either one. The included app bar is invalidated,
 * checked for pending work and flushed together with this binding. Every inflate and bind overload
 * reaches the constructor, which maps the six views and requests the first bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

/**
 * Opening the payment account by photographing the ID card: the picture button asks the presenter
 * for a photo (onScanClick), whose result fills the real name and the ID card number, which can be
 * corrected before submitPayment.
 */
public class AccountPaymentAccountOcrBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(6);
        // appbar_layout is included under the root; mapBindings puts its binding at index 5 of the
        // six slots, which the constructor reads as appBar.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {5}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current view model
    private ScanClickListener scanListener;
    private SubmitPaymentClickListener submitPaymentListener;
    // variables
    @Nullable
    private PaymentAccountOCRPresenter viewModel;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2, which still
     * triggers the first pass.
     */
    private long mDirtyFlags = -1L;

    public AccountPaymentAccountOcrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing on the presenter is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings finds the views through their binding tags; each tag is cleared once the
        // view is stored.
        this.rootLayout.setTag(null);
        this.cardImage = (ImageView) bindings[1];
        this.cardImage.setTag(null);
        this.realNameEdit = (EditText) bindings[2];
        this.realNameEdit.setTag(null);
        this.idCardEdit = (EditText) bindings[3];
        this.idCardEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[5];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so a full refresh re-attaches both listeners.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // Only schedules executeBindings; the listeners change when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included app bar's pending work counts as this binding's, since executeBindings
        // flushes it too.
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
                setViewModel((PaymentAccountOCRPresenter) variable);
                break;
            default:
                // False tells the caller the variable does not belong to this layout; the value is
                // dropped.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaymentAccountOCRPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The lock matches the one executeBindings holds while it reads and clears the flags,
            // and the OR keeps bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PaymentAccountOCRPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bit set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        final PaymentAccountOCRPresenter viewModel = this.viewModel;
        // Either a new presenter (0x1) or a full refresh (0x2) runs this block; no other bit
        // exists.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener object is created once and re-pointed at the current presenter. A null
            // presenter leaves both the picture and the button with no click listener.
            this.cardImage.setOnClickListener(viewModel == null ? null : ((scanListener == null) ? (scanListener = new ScanClickListener()) : scanListener).bindModel(viewModel));
            this.submitButton.setOnClickListener(viewModel == null ? null : ((submitPaymentListener == null) ? (submitPaymentListener = new SubmitPaymentClickListener()) : submitPaymentListener).bindModel(viewModel));
        }
        // Flushes the included app bar in the same pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountPaymentAccountOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPaymentAccountOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns this layout's binding.
        return DataBindingUtil.<AccountPaymentAccountOcrBinding>inflate(inflater, R.layout.account_payment_account_ocr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountPaymentAccountOcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPaymentAccountOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.account_payment_account_ocr, null, false), bindingComponent);
    }

    @NonNull
    public static AccountPaymentAccountOcrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountPaymentAccountOcrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_payment_account_ocr layout carries this tag.
        if (!"layout/account_payment_account_ocr_0".equals(view.getTag())) {
            // Any view other than this layout's root, such as another layout's root or an untagged
            // view, ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountPaymentAccountOcrBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onScanClick of the bound view model.
     */
    public static class ScanClickListener implements View.OnClickListener {
        private PaymentAccountOCRPresenter viewModel;
        public ScanClickListener bindModel(PaymentAccountOCRPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // Set on a view only with a non-null presenter, because bindModel returns null for a
            // null one.
            this.viewModel.onScanClick(v);
        }
    }

    /**
     * Forwards clicks to submitPayment of the bound view model.
     */
    public static class SubmitPaymentClickListener implements View.OnClickListener {
        private PaymentAccountOCRPresenter viewModel;
        public SubmitPaymentClickListener bindModel(PaymentAccountOCRPresenter value) {
            this.viewModel = value;
            // A null view model gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // As with the scan listener, viewModel is non-null whenever this listener is attached.
            this.viewModel.submitPayment(v);
        }
    }
}
