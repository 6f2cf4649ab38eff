/*
 * Binds one row of product_return_plan_list_item to a ReturnPlanMo. setItem stores the plan and
 * marks it dirty, and executeBindings, run later by the data binding framework, writes the period
 * text and the paid-back status into the two TextViews. A dirty-flag word, guarded by the
 * binding's own monitor, records what must be rewritten between a change and the next pass: bit
 * 0x1 marks a new item and bit 0x2 a full invalidation. The static inflate and bind methods are
 * the ways to get an instance, and each ends in the constructor that maps the three views.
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
import com.rd.zhongqipiaoetong.module.product.model.ReturnPlanMo;

/**
 * One period of a return plan: the period out of all periods and whether it has been paid back
 * (status 1) or is still to come.
 */
public class ProductReturnPlanListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView statusText;
    // variables
    @Nullable
    private ReturnPlanMo item;
    /**
     * Starts with every bit set so the first pass rewrites all views; the constructor's
     * invalidateAll then narrows it to 0x2, which still passes the 0x3 test in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductReturnPlanListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three views in order: root at index 0, period text at 1, status
        // text at 2. The casts below rely on that order; the tags are cleared afterwards, and the
        // root is tagged again by setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periodText = (TextView) bindings[1];
        this.periodText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending item bit is dropped, yet 0x2 alone still
            // makes executeBindings rewrite everything, because it tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has views to rewrite.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false,
        // and a value that isn't a ReturnPlanMo fails the cast with ClassCastException.
        switch (variableId) {
            case BR.item :
                setItem((ReturnPlanMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReturnPlanMo item) {
        this.item = item;
        synchronized(this) {
            // Sets the item bit under the same lock executeBindings uses to read and clear the
            // flags, so a change made after a pass took its snapshot is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ReturnPlanMo getItem() {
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
            // Reads and clears the flags in one locked step, so this pass works on a snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnPlanMo item = this.item;
        String periodText = null;
        boolean returned = false;
        // Runs when either bit is set. Example: status "1" makes returned true, and the status
        // shows product_had_return in text_red; any other status, a null status or a null item
        // shows product_no_return in text_grey, and a null item also leaves the period text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.period / item.totalPeriod
                periodText = getRoot().getResources().getString(R.string.return_plan_period, item.getPeriod(), item.getTotalPeriod());
                // read item.status == "1"
                returned = "1".equals(item.getStatus());
            }
            ViewBindingAdapters.setText(this.periodText, periodText);
            ViewBindingAdapters.setText(this.statusText, getRoot().getResources().getString(returned ? R.string.product_had_return : R.string.product_no_return));
            this.statusText.setTextColor(getColorFromResource(this.statusText, returned ? R.color.text_red : R.color.text_grey));
        }
    }

    @NonNull
    public static ProductReturnPlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductReturnPlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductReturnPlanListItemBinding>inflate(inflater, R.layout.product_return_plan_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductReturnPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductReturnPlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and then bind still checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.product_return_plan_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ProductReturnPlanListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductReturnPlanListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a product_return_plan_list_item layout carries this tag.
        if (!"layout/product_return_plan_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductReturnPlanListItemBinding(bindingComponent, view);
    }
}
