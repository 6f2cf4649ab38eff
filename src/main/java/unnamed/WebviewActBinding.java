/*
 * Binds the webview_act layout, which has no variables and watches no fields. The constructor
 * takes the root, progress bar, web view and included app bar out of the inflated tree, clears the
 * views' tags and marks everything dirty. executeBindings only resets the flags and runs the app
 * bar's pending bindings. Views made without a parent and existing views pass through the tag
 * check in bind; the inflate overloads that take a parent go through DataBindingUtil.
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
import android.widget.ProgressBar;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.RdWebView;

/**
 * A web page: the app bar, a progress line while the page loads and the web view.
 */
public class WebviewActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: the root at 0, the progress bar at 1, the web view at 2 and the included app
        // bar at 3.
        sIncludes = new IncludedLayouts(4);
        // The appbar_layout include sits under view 0, and its binding goes into slot 3.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {3}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RdWebView webView;
    @NonNull
    public final AppbarLayoutBinding appBar;
    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to the single
     * flag.
     */
    private long mDirtyFlags = -1L;

    public WebviewActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero watched observable fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.webView = (RdWebView) bindings[2];
        this.webView.setTag(null);
        // The app bar is a binding, not a view, so it has no tag to clear.
        this.appBar = (AppbarLayoutBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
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
        // Work pending in the app bar counts as pending here even when this binding's own flags
        // are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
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
            // The flags are taken and reset under the lock, so an invalidation that arrives during
            // the pass marks the next pass.
            mDirtyFlags = 0;
        }
        // All the binding work here is the app bar's own.
        appBar.executePendingBindings();
    }

    @NonNull
    public static WebviewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebviewActBinding>inflate(inflater, R.layout.webview_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebviewActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the layout's root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.webview_act, null, false), bindingComponent);
    }

    @NonNull
    public static WebviewActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a webview_act layout carries this tag.
        if (!"layout/webview_act_0".equals(view.getTag())) {
            // A view from any other layout fails here instead of having its children cast into the
            // wrong fields.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebviewActBinding(bindingComponent, view);
    }
}
