package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.model.HelpMo;

/**
 * Binds one help entry: its title is the only value shown. Dirty bits are set under the lock and
 * consumed by executeBindings().
 */
public class HelpItemBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final TextView titleView;
    private HelpMo.HelpItem item;
    // bit 0: item changed, bit 1: full rebind
    private long dirtyFlags = -1;

    /**
     * dirtyFlags starts at -1, so every bit is set; invalidateAll() then narrows it to 0x2, which
     * still passes the 0x3 mask in executeBindings(), so the first pass writes the title.
     */
    public HelpItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. A pending item bit 0x1 is dropped, but
        // 0x2 alone already makes executeBindings() rewrite the title.
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException.
        switch (variableId) {
            // item variable
            case BR.item :
                setItem((HelpMo.HelpItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(HelpMo.HelpItem item) {
        // The field is written before the bit is set under the lock, so an executeBindings() that
        // sees 0x1 also reads this item. Null is accepted; executeBindings() then passes a null
        // title.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HelpMo.HelpItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setItem call during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelpMo.HelpItem item = this.item;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setText(this.titleView, itemTitle);
        }
    }
    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HelpItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_helpcenter_item, root, attachToRoot, bindingComponent);
    }
    public static HelpItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HelpItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_helpcenter_item, null, false), bindingComponent);
    }
    public static HelpItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HelpItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal "layout/more_helpcenter_item_0". Any other tag, or none,
        // throws.
        if (!"layout/more_helpcenter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpItemBinding(bindingComponent, view);
    }
}
