/*
 * Loads the whole image URL of an ActivityMo.Activity into the ImageView that forms the entire
 * home_list_item layout, with a default banner drawable passed alongside. setActivity, also
 * reached through setVariable with BR.item, stores the activity, sets bit 0x1 and schedules
 * executeBindings. invalidateAll() does the same with bit 0x2.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.model.ActivityMo;

/**
 * Binds an ActivityMo.Activity image to the home_list_item layout. Dirty bits: 0x1 means
 * setActivity ran, and 0x2 is the full refresh from invalidateAll(). The 0x3 mask tests for either.
 */
public class HomeListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, as set in the static block: the only view is the root, so no id lookup is needed.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The ImageView is the layout root itself, slot 0 of the bindings array.
     */
    public final ImageView ivBanner;
    private ActivityMo.Activity activity;
    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public HomeListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 matches onFieldChange(int, Object, int), which watches no fields and always returns
        // false.
        super(bindingComponent, root, 0);
        // One slot, since the root is the only view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.ivBanner = (ImageView) bindings[0];
        this.ivBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.item is accepted, and its value must be an ActivityMo.Activity or the cast
            // throws.
            case BR.item:
                setActivity((ActivityMo.Activity) variable);
                return true;
        }
        return false;
    }

    public ActivityMo.Activity getActivity() {
        return activity;
    }

    public void setActivity(ActivityMo.Activity activity) {
        // The field is written before bit 0x1 so that the scheduled pass reads the new activity.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the activity is only shown after setActivity or
        // invalidateAll() runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setActivity arriving mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activityAdUrl = null;
        ActivityMo.Activity activity = this.activity;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the URL null, which still goes to loadImage along with
                // the default drawable.
                if (activity != null) {
                    // read activity.getWholeImageUrl()
                    activityAdUrl = activity.getWholeImageUrl();
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The default drawable is read from resources on every pass and is passed even when a
            // URL is present.
            ViewBindingAdapters.loadImage(this.ivBanner, activityAdUrl, getDrawableFromResource(R.drawable.banner_default), false);
        }
    }

    public static HomeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static HomeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeListItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_list_item, root, attachToRoot, bindingComponent);
    }


    public static HomeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static HomeListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_list_item, null, false), bindingComponent);
    }


    public static HomeListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static HomeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged layout/home_list_item_0 throws before the constructor casts it to
        // ImageView.
        if (!"layout/home_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeListItemBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = null;
    }
}
