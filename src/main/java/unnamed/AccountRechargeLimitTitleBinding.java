/*
 * Wraps the root LinearLayout of the recharge limit title layout without binding any data to it.
 * With no observables and no stored variables, its bind cycle only sets and clears one dirty bit.
 * setVariable reports the item id as accepted without keeping the value, and the view model
 * accessors do nothing.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

public class AccountRechargeLimitTitleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor calls invalidateAll, which sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public AccountRechargeLimitTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No local observable fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        // A single slot for the root layout.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit used here; executeBindings clears it without updating any view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Becomes false again once executeBindings has run after an invalidation.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returns true for BR.item without storing the value; other ids return false.
            case BR.item:
                return true;
        }
        return false;
    }

    /**
     * A no-op; getViewModel returns null whatever was passed here.
     */
    public void setViewModel(RechargeViewModel viewModel) {

    }

    public RechargeViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; no view is updated afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Delegates with the default binding component.
     */
    public static AccountRechargeLimitTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeLimitTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountRechargeLimitTitleBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_recharge_limit_title, root, attachToRoot, bindingComponent);
    }

    public static AccountRechargeLimitTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and validates the result through bind.
     */
    public static AccountRechargeLimitTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_recharge_limit_title, null, false), bindingComponent);
    }

    public static AccountRechargeLimitTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeLimitTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the layout/account_recharge_limit_title_0 tag makes bind throw.
        if (!"layout/account_recharge_limit_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeLimitTitleBinding(bindingComponent, view);
    }
}
