/*
 * Binds one picture row of the product_borrower_info_list_item layout to a
 * ProductInfoMo.ImageList, showing the image at the item's address. setItem or setVariable stores
 * the item, marks it dirty and asks for a rebind. executeBindings then hands the address to
 * ViewBindingAdapters.loadImage. Every inflate and bind factory reaches the constructor, which
 * takes the two tagged views and schedules a first pass with no item.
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
import android.widget.ImageView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;

/**
 * One picture of the project's material, loaded from its address.
 */
public class ProductBorrowerInfoListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ImageView image;
    // variables
    @Nullable
    private ProductInfoMo.ImageList item;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation. The start value -1 sets every bit until
     * the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductBorrowerInfoListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two tagged views come back, root first and then the image, in the order of the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with no item and loads a null address.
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
            case BR.item :
                setItem((ProductInfoMo.ImageList) variable);
                break;
            default:
                // Other ids return false, because item is the only variable this layout declares.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProductInfoMo.ImageList item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the pass instead of running it now, so two setItem calls in a
        // row bind once.
        super.requestRebind();
    }

    @Nullable
    public ProductInfoMo.ImageList getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so a changed address shows only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so an item set during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfoMo.ImageList item = this.item;
        String itemImageUrl = null;
        // 0x3 covers a new item and invalidateAll. Either one reloads the image, for example 0x2 &
        // 0x3 = 2 on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
            // With no item the address is null, and loadImage still receives the banner_default
            // drawable and the flag false.
            ViewBindingAdapters.loadImage(this.image, itemImageUrl, getDrawableFromResource(R.drawable.banner_default), false);
        }
    }

    @NonNull
    public static ProductBorrowerInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBorrowerInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductBorrowerInfoListItemBinding>inflate(inflater, R.layout.product_borrower_info_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductBorrowerInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBorrowerInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.product_borrower_info_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ProductBorrowerInfoListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBorrowerInfoListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a product_borrower_info_list_item layout carries this tag.
        if (!"layout/product_borrower_info_list_item_0".equals(view.getTag())) {
            // Thrown for a view whose root tag belongs to another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoListItemBinding(bindingComponent, view);
    }
}
