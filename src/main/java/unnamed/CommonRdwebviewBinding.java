/*
 * Holds the views of a layout with a frame root and one RdWebView, exposed as webView for callers
 * to use directly. It declares no variables and registers no observables, so setVariable rejects
 * every id and executeBindings only clears the dirty flags. The static inflate and bind methods
 * check that the view is a common_rdwebview root before building the binding on it.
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
import android.widget.FrameLayout;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.RdWebView;

/**
 * A web view filling the page; the fragment that shows it loads the url or the html.
 */
public class CommonRdwebviewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RdWebView webView;
    /**
     * Only bit 0x1 is used, set by invalidateAll; it keeps hasPendingBindings true until the next
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CommonRdwebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two entries: the frame root at index 0 and the web view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (RdWebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        // Schedules one pass that only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only effect of the pass, and it is what lets
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonRdwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRdwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonRdwebviewBinding>inflate(inflater, R.layout.common_rdwebview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonRdwebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRdwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.common_rdwebview, null, false), bindingComponent);
    }

    @NonNull
    public static CommonRdwebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRdwebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a common_rdwebview layout carries this tag.
        if (!"layout/common_rdwebview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRdwebviewBinding(bindingComponent, view);
    }
}
