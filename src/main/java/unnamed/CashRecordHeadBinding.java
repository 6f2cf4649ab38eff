/*
 * Data binding class for the cash_record_head layout, whose root is its single TextView, showing
 * the title variable in it. Setting the title marks bit 0x1 dirty and asks for a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock and
 * writes the text when either bit is set. Every static inflate and bind method ends in the
 * constructor, after the layout's root tag has been checked.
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
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

/**
 * The heading over a group of cash records, such as the month they fall in.
 */
public class CashRecordHeadBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private String title;
    /**
     * Bit 0x1 means the title changed and 0x2 means everything must be redrawn; the constructor's
     * invalidateAll replaces this start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CashRecordHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one view in the layout; slot 0 is the root, which is the title TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag stores this binding on the
        // root.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            case BR.title :
                setTitle((String) variable);
                break;
            default:
                // Unknown ids return false, which makes BindingFactories.bind throw when a row
                // layout lacks the item's variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before binding, so a setTitle during the pass
            // sets 0x1 again and gets its own rebind. For example, after the constructor the flags
            // are 0x2; 0x2 & 0x3 is nonzero, so the text is written once even if no title was set.
            mDirtyFlags = 0;
        }
        String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.titleText, title);
        }
    }

    @NonNull
    public static CashRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CashRecordHeadBinding>inflate(inflater, R.layout.cash_record_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CashRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so that bind can check the root tag first.
        return bind(inflater.inflate(R.layout.cash_record_head, null, false), bindingComponent);
    }

    @NonNull
    public static CashRecordHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashRecordHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a cash_record_head layout carries this tag.
        if (!"layout/cash_record_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CashRecordHeadBinding(bindingComponent, view);
    }
}
