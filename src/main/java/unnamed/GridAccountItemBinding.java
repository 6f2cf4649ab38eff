/*
 * Binds one account grid cell to two variables, an item and a principal flag. Each setter stores
 * its value, sets its own dirty bit (0x1 for the item, 0x2 for the flag) and calls requestRebind.
 * invalidateAll sets 0x4, which stands for both. executeBindings later takes and clears the bits
 * in one locked step, then updates only the views those bits cover. The static inflate and bind
 * methods are the ways to build an instance, and each ends in the constructor, which maps the
 * three views and marks everything dirty.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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
import com.rd.zhongqipiaoetong.module.account.model.AccountGridMo;

/**
 * One cell of the account menu grid: the item's icon over its title. Cells marked principal have
 * the white background and the others a light grey one, so neighbouring cells alternate.
 */
public class GridAccountItemBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs an id lookup beyond the three bound views, which mapBindings
     * returns in layout order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private AccountGridMo item;
    /**
     * Starts false, so before the first setIsPrincipal call the cell gets the alternate grey
     * background.
     */
    private boolean isPrincipal;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GridAccountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots are the root, the icon and the title in that order, and the casts below
        // depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the layout marker, so bind's tag check can't accept one of
        // these views again.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view has not caught up with a variable.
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
            // An id this binding doesn't own returns false, so callers can offer the same variable
            // to many bindings.
            case BR.item :
                setItem((AccountGridMo) variable);
                break;
            case BR.isPrincipal :
                // The Boolean is unboxed before setIsPrincipal is called.
                setIsPrincipal((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable AccountGridMo item) {
        this.item = item;
        synchronized(this) {
            // The bit is set under the lock, so it can't be lost while executeBindings is copying
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public AccountGridMo getItem() {
        return item;
    }

    public void setIsPrincipal(boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPrincipal);
        super.requestRebind();
    }

    public boolean getIsPrincipal() {
        return isPrincipal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observable, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before the views are updated, means a setter that runs during the
            // update leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        AccountGridMo item = this.item;
        boolean isPrincipal = this.isPrincipal;
        Drawable itemIcon = null;
        String itemTitle = null;
        // 0x5 is the item bit plus the all bit. With only the principal flag changed (0x2), the
        // icon and title are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both values null, so the cell's icon and title are set to null.
            if (item != null) {
                // read item.icon
                itemIcon = item.getIcon();
                // read item.titleId; 0 leaves the title empty
                itemTitle = item.getTitleId() == 0 ? null : getRoot().getResources().getString(item.getTitleId());
            }
            ViewBindingAdapters.setImageDrawable(this.iconImage, itemIcon);
            ViewBindingAdapters.setText(this.titleText, itemTitle);
        }
        // 0x6 covers the principal bit and the all bit. For example, setIsPrincipal(true) gives
        // 0x2, and 0x2 & 0x6 is not zero, so the cell turns white.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setBackgroundColor(getColorFromResource(this.rootLayout, isPrincipal ? R.color.white : R.color.grid_cell_alt));
        }
    }

    @NonNull
    public static GridAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and calls bind.
        return DataBindingUtil.<GridAccountItemBinding>inflate(inflater, R.layout.grid_account_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GridAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and then checked and bound by bind.
        return bind(inflater.inflate(R.layout.grid_account_item, null, false), bindingComponent);
    }

    @NonNull
    public static GridAccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridAccountItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a grid_account_item layout carries this tag.
        if (!"layout/grid_account_item_0".equals(view.getTag())) {
            // Binding a view from another layout would cast the wrong views, so this fails early
            // instead.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridAccountItemBinding(bindingComponent, view);
    }
}
