/*
 * Binds the my-assets layout: a root, an expandable list and the included app bar, the list and
 * app bar left public for the screen to use. There are no variables and no watched observables. A
 * pass only clears its single dirty bit and runs the app bar's pending bindings, and invalidateAll
 * and hasPendingBindings likewise reach through to the app bar.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.R;

/**
 * My assets: the app bar over an expandable list of asset groups; the screen fills the list and
 * puts the assets chart above it.
 */
public class AccountMyAssetsActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Three bound views; slot 0, the root, includes appbar_layout, whose binding is placed at
        // index 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {2}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ExpandableListView assetsList;
    @NonNull
    public final AppbarLayoutBinding appBar;
    private long mDirtyFlags = -1L;

    public AccountMyAssetsActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        // Root, list and include arrive at indices 0, 1 and 2; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.assetsList = (ExpandableListView) bindings[1];
        this.assetsList.setTag(null);
        // This entry is the included layout's binding object, not a view, so it gets no tag
        // clearing.
        this.appBar = (AppbarLayoutBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit and stands for a full pass.
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes a full refresh of this screen reach the header
        // too.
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
        // Pending work in the app bar counts, so this stays true until the header has been bound
        // too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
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
            mDirtyFlags = 0;
        }
        // The only real work of a pass is running the app bar's bindings.
        appBar.executePendingBindings();
    }

    @NonNull
    public static AccountMyAssetsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountMyAssetsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountMyAssetsActBinding>inflate(inflater, R.layout.account_my_assets_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountMyAssetsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountMyAssetsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root's tag and binds it.
        return bind(inflater.inflate(R.layout.account_my_assets_act, null, false), bindingComponent);
    }

    @NonNull
    public static AccountMyAssetsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountMyAssetsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_my_assets_act layout carries this tag.
        if (!"layout/account_my_assets_act_0".equals(view.getTag())) {
            // The message carries the tag actually found, so a view from another layout or an
            // unbound one shows up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsActBinding(bindingComponent, view);
    }
}
