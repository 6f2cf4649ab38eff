/*
 * Holds one String and pushes it into the AssetsPie of the assets-list header layout through a
 * dirty-bit scheme. setAssets and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and hands the string to the pie. Every
 * static inflate and bind factory ends in the constructor, which maps the two tagged views and
 * forces a first full bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.AssetsPie;

public class AssetsHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so both views are found by their binding tags and none by view ID.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final AssetsPie assetsPie;
    private String assets;
    private final LinearLayout root;
    // dirty bits: 0x1 assets, 0x2 everything
    private long mDirtyFlags = -1;

    public AssetsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, because a String cannot be observed, so no field listener is
        // ever registered.
        super(bindingComponent, root, 0);
        // Collects two views, the root at index 0 and the pie at index 1, from their binding tags;
        // the tags are cleared right after.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.assetsPie = (AssetsPie) bindings[1];
        this.assetsPie.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the 'everything' bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. A pending 0x1 bit may be dropped because the 0x3
            // mask in executeBindings also covers 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Must match the id notified in setAssets. Any other id returns false and leaves
            // the binding unchanged.
            case BR.title:
                setAssets((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAssets(String assets) {
        this.assets = assets;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public String getAssets() {
        return this.assets;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String assets = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setAssets arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        assets = this.assets;
        // 0x3 takes both the assets bit and the everything bit. A value set before the first bind,
        // or after invalidateAll, still reaches the pie.
        if ((dirtyFlags & 0x3L) != 0) {
            this.assetsPie.setAssets(assets);
        }
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AssetsHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_header, root, attachToRoot, bindingComponent);
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AssetsHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached and not attached anywhere.
        return bind(inflater.inflate(R.layout.account_my_assets_list_header, null, false), bindingComponent);
    }

    public static AssetsHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssetsHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from account_my_assets_list_header carries this tag; any other view
        // is rejected before a binding is built.
        if (!"layout/account_my_assets_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetsHeaderBinding(bindingComponent, view);
    }
}
