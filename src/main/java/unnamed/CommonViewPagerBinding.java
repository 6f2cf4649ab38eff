/*
 * Binds the common_view_pager layout: a root linear layout holding a tab strip and a pager, plus a
 * title bar that is found by its id and bound through its own binding. The only variable, config,
 * is an adapter. setConfig stores it and marks it dirty, and executeBindings later hands it to the
 * pager. Dirty state is one bit field guarded by the object's monitor and shared by the setter,
 * invalidateAll and executeBindings. Each pass also runs the title bar's pending bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.TabPagerAdapter;

/**
 * A title bar over tabs and a pager. The config is the pager's adapter; the screen ties the tabs to
 * the pager itself once the bindings have run, so the tabs read the adapter's page titles.
 */
public class CommonViewPagerBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar is located by its id and lands in slot 3 of the array that mapBindings
        // fills, where the constructor turns it into the appBar binding.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TitleBarBinding appBar;
    // variables
    @Nullable
    private TabPagerAdapter config;
    /**
     * Bit 0x1 means config changed and bit 0x2 means everything must be bound again; starting at
     * -1 sets every bit, so a binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public CommonViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 the tabs, 2 the pager and 3 the title bar view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        this.appBar = TitleBarBinding.bind((View) bindings[3], bindingComponent);
        setRootTag(root);
        // Marks everything dirty, so the first pass compares the pager's adapter with config and
        // binds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: a full rebind replaces any pending config bit, since
            // the 0x3 mask in executeBindings covers both.
            mDirtyFlags = 0x2L;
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
        // Even when its own flags are clear, the included title bar may still have work, and that
        // also counts as pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.config :
                setConfig((TabPagerAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setConfig(@Nullable TabPagerAdapter config) {
        this.config = config;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and (0x1 & 0x3) != 0 lets the next executeBindings
            // reach the pager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Nullable
    public TabPagerAdapter getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setConfig during this
            // pass sets a bit that schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabPagerAdapter config = this.config;
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting the same adapter again would drop the pager's fragments and pages, so only a
            // new config reaches the pager.
            if (this.viewPager.getAdapter() != config) {
                this.viewPager.setAdapter(config);
            }
        }
        // Runs whether or not this binding's bits were set, so title bar changes are applied
        // whenever this binding executes.
        appBar.executePendingBindings();
    }

    @NonNull
    public static CommonViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonViewPagerBinding>inflate(inflater, R.layout.common_view_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_view_pager, null, false), bindingComponent);
    }

    @NonNull
    public static CommonViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonViewPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a common_view_pager layout carries this tag.
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinding(bindingComponent, view);
    }
}
