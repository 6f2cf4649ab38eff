/*
 * Binds the account tab's root and its pull-to-zoom scroll view, and holds an AccountViewModel
 * that setViewModel or setVariable stores and marks dirty. A pass only takes and clears the dirty
 * bits: no view reads the view model in this binding and no observable is watched. Bit 0x1 marks a
 * new view model and 0x2 a full pass.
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
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.pullToZoom.PullToZoomScrollViewEx;

/**
 * The account tab: a pull-to-zoom scroll view that the fragment fills with the account head, the
 * menu grid and the wave. The view model is held for the layout; the head and the grid bind it
 * themselves.
 */
public class AccountMyAccountActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PullToZoomScrollViewEx scrollView;
    // variables
    @Nullable
    private AccountViewModel viewModel;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountMyAccountActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing here is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Two bound views, the root at index 0 and the scroll view at index 1; the casts rely on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (PullToZoomScrollViewEx) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit; being nonzero, it keeps hasPendingBindings true until a
            // pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is accepted; any other id returns false.
            case BR.viewModel :
                setViewModel((AccountViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit and the rebind still happen, but since executeBindings reads no bits, a new
            // view model changes nothing in these views.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is all a pass does, and it is what makes hasPendingBindings turn
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AccountMyAccountActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountMyAccountActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountMyAccountActBinding>inflate(inflater, R.layout.account_my_account_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountMyAccountActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountMyAccountActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root's tag and binds it.
        return bind(inflater.inflate(R.layout.account_my_account_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountMyAccountActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountMyAccountActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_my_account_act layout carries this tag.
        if (!"layout/account_my_account_act_0".equals(view.getTag())) {
            // The message carries the tag actually found, so a view from another layout or an
            // unbound one shows up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAccountActBinding(bindingComponent, view);
    }
}
