/*
 * Wraps the account_wave layout, whose one mapped view is a WaveView at binding index 0. There are
 * no variables and no observed fields, so the only flag ever set is the refresh bit from
 * invalidateAll(). executeBindings() consumes that bit without touching the view. The factories
 * check the root's layout tag before constructing the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;

/**
 * Binding for account_wave with the single view waveView and no variables. executeBindings() only
 * clears the flags.
 */
public class AccountWaveBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final com.rd.zhongqipiaoetong.view.pullToZoom.WaveView waveView;

    // dirty flag
    private  long dirtyFlags = -1;
    public AccountWaveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is a single binding slot; the WaveView's tag is cleared and the binding is stored
        // on the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.waveView = (com.rd.zhongqipiaoetong.view.pullToZoom.WaveView) bindings[0];
        this.waveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used; hasPendingBindings() reports true from here until the
                // next executeBindings().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false because the binding has no variables to set.
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no notification can reach this method with real work to
        // do.
        return false;
    }





    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is the whole pass, and it is what makes
        // hasPendingBindings() false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static AccountWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountWaveBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_wave, root, attachToRoot, bindingComponent);
    }
    public static AccountWaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountWaveBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_wave, null, false), bindingComponent);
    }
    public static AccountWaveBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountWaveBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag and is rejected with that tag in
        // the message.
        if (!"layout/account_wave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWaveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
