/*
 * Binds one BaseListItemMo to a row of a label, a value and an arrow. setItem sets a dirty bit and
 * asks for a rebind. executeBindings then reads the label, content, type and listener from the
 * item and writes every part of the row in one pass, so a reused row is fully rewritten. A null
 * item clears both texts, hides the value and the arrow, sets a normal typeface and leaves the row
 * not clickable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListItemMo;

/**
 * One line of a record's details: a label and its value. Type 1 is a heading line, shown bold
 * without a value; a line with a listener can be tapped (for example to open the product or the
 * agreement) and shows the arrow.
 */
public class CommonRecyclerItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView arrowImage;
    // variables
    @Nullable
    private BaseListItemMo item;
    /**
     * Bit 0x1 is set by setItem and 0x2 by invalidateAll; either one runs the single block in
     * executeBindings. All bits are set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommonRecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four entries: the root, the label text, the value text and the arrow image, in the order
        // of the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[1];
        this.descText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.arrowImage = (ImageView) bindings[3];
        this.arrowImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is reset even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x2 alone runs the same block as 0x1.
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
            // Only the item id is accepted; any other id returns false, and a value that is not a
            // BaseListItemMo throws ClassCastException.
            case BR.item :
                setItem((BaseListItemMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores, marks and schedules; the row changes when the scheduled executeBindings runs.
     */
    public void setItem(@Nullable BaseListItemMo item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public BaseListItemMo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a later change inside the item shows only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a setItem during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListItemMo item = this.item;
        String itemDesc = null;
        String itemContent = null;
        boolean heading = false;
        View.OnClickListener itemListener = null;
        // For example, an item of type 1 with content "" gives a bold label, a hidden value and,
        // with no listener, no arrow; an item of another type with content "100" and a listener
        // gives a normal label, the value shown and the arrow.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.desc
                itemDesc = item.getDesc();
                // read item.content
                itemContent = item.getContent();
                // read item.type == 1
                heading = item.getType() == 1;
                // read item.listener
                itemListener = item.getListener();
            }
            ViewBindingAdapters.setText(this.descText, itemDesc);
            // A null typeface with a style asks for the default family in that style; NORMAL is
            // written too, so a row that last held a heading goes back to plain.
            this.descText.setTypeface(null, heading ? Typeface.BOLD : Typeface.NORMAL);
            ViewBindingAdapters.setText(this.contentText, itemContent);
            // A null or empty value hides the text view rather than leaving a blank line.
            ViewBindingAdapters.setVisible(this.contentText, itemContent != null && itemContent.length() > 0);
            // The arrow shows exactly when the line has a listener, the same test that makes the
            // row clickable below.
            ViewBindingAdapters.setVisible(this.arrowImage, itemListener != null);
            // A line without a listener is not clickable, so a recycled row loses the last one's.
            ViewBindingAdapters.setOnClick(this.rootLayout, itemListener, itemListener != null);
        }
    }

    @NonNull
    public static CommonRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonRecyclerItemBinding>inflate(inflater, R.layout.common_recycler_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_recycler_item, null, false), bindingComponent);
    }

    @NonNull
    public static CommonRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a common_recycler_item layout carries this tag.
        if (!"layout/common_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerItemBinding(bindingComponent, view);
    }
}
