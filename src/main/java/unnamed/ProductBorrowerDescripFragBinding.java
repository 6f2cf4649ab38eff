/*
 * Binds a borrower description layout made of a root LinearLayout and an RdWebView, exposed as
 * descripWebView. It declares no variables and observes nothing, so its binding pass only clears
 * the dirty flags and callers fill the web view themselves. The static inflate and bind methods
 * create the binding after checking the layout's root tag.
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

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.RdWebView;

public class ProductBorrowerDescripFragBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The web view is located by its id borrower_descrip_wv and placed in slot 1 of the mapped
        // bindings. No layouts are included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.borrower_descrip_wv, 1);
    }

    public final RdWebView descripWebView;
    // views
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a full invalidation. The -1 start value is replaced by the invalidateAll call
     * in the constructor.
     */
    private long mDirtyFlags = -1;

    public ProductBorrowerDescripFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The web view keeps its tag because it was found by id; only the root layout's tag is
        // cleared.
        this.descripWebView = (RdWebView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Nothing is registered for observation, so every change id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only consumes the dirty bits. No view is written here, so the web view's content depends
     * entirely on callers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Overloads with a parent go through DataBindingUtil.inflate; those without one inflate
     * unattached and then call bind, using the default component when none is given.
     */
    public static ProductBorrowerDescripFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBorrowerDescripFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductBorrowerDescripFragBinding)DataBindingUtil.inflate(inflater, R.layout.product_borrower_descrip_frag, root, attachToRoot, bindingComponent);
    }
    public static ProductBorrowerDescripFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBorrowerDescripFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_borrower_descrip_frag, null, false), bindingComponent);
    }
    public static ProductBorrowerDescripFragBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries the product_borrower_descrip_frag root tag.
     */
    public static ProductBorrowerDescripFragBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_borrower_descrip_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerDescripFragBinding(bindingComponent, view);
    }
}
