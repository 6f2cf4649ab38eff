/*
 * Binds a qq_item row to a String. setItem stores the text and marks it dirty, and the next
 * executeBindings pass writes it into the row's one TextView. It uses the same dirty-flag scheme
 * as the return plan row binding: bit 0x1 for a new item and 0x2 for a full invalidation, both
 * read and cleared under the binding's monitor. Instances come from the static inflate and bind
 * methods, which end in the constructor.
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

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

/**
 * One QQ number of customer service.
 */
public class QqItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView qqText;
    // variables
    @Nullable
    private String item;
    /**
     * All bits are set at first, then narrowed to 0x2 by invalidateAll in the constructor; either
     * way the first pass writes the text.
     */
    private long mDirtyFlags = -1L;

    public QqItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has two views: the root at index 0 and the QQ text at index 1. Their tags are
        // cleared after the casts, and the root is tagged again by setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqText = (TextView) bindings[1];
        this.qqText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending item bit, but 0x2 still passes the 0x3 test, so the text is
            // rewritten all the same.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.item is taken; a non-String value throws ClassCastException, and any other
            // id returns false without a change.
            case BR.item :
                setItem((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable String item) {
        this.item = item;
        synchronized(this) {
            // Sets the bit under the lock executeBindings clears it with, so a change arriving
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = this.item;
        // A null item is passed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.qqText, item);
        }
    }

    @NonNull
    public static QqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QqItemBinding>inflate(inflater, R.layout.qq_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.qq_item, null, false), bindingComponent);
    }

    @NonNull
    public static QqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QqItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a qq_item layout carries this tag.
        if (!"layout/qq_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QqItemBinding(bindingComponent, view);
    }
}
