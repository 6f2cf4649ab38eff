/*
 * Binds the custom_service layout, whose root holds a phone row with its text, a container for the
 * QQ list and an included app bar that has its own binding. It declares no variables, so
 * setVariable rejects every id and no view here gets a bound value. A binding pass only clears the
 * single dirty bit and runs the app bar's pending bindings. The static inflate and bind methods
 * create it, and bind accepts only a view tagged as this layout's root.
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
import android.widget.TextView;

import com.rd.zhongqipiaoetong.R;

/**
 * Customer service: the service phone, which the screen dials when tapped, and the QQ numbers,
 * which the screen lists in qqList.
 */
public class CustomServiceBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(5);
        // The app bar layout is included directly under the root (slot 0), and its binding lands
        // in slot 4 of the five-slot array, where the constructor casts it to AppbarLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout qqList;
    @NonNull
    public final AppbarLayoutBinding appBar;
    /**
     * Only bit 0x1 is used, and it means rebind all; the starting value of -1 leaves a binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 the root, 1 the phone row, 2 the phone text, 3 the QQ list and 4 the included
        // app bar's binding, which mapBindings creates rather than this constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[1];
        this.phoneLayout.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.qqList = (LinearLayout) bindings[3];
        this.qqList.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The app bar is invalidated too, so a full rebind also redoes the included layout.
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
        // Pending work in the app bar keeps this binding pending too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is known here, so every call reports the variable as not set.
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
            // The flags are only cleared; with no variables, this binding has nothing of its own
            // to apply.
            mDirtyFlags = 0;
        }
        // The app bar's bindings run on every pass, whatever this binding's flags held.
        appBar.executePendingBindings();
    }

    @NonNull
    public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomServiceBinding>inflate(inflater, R.layout.custom_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_service, null, false), bindingComponent);
    }

    @NonNull
    public static CustomServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a custom_service layout carries this tag.
        if (!"layout/custom_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomServiceBinding(bindingComponent, view);
    }
}
