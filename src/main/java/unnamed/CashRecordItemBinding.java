/*
 * Binds one cash record to a row of three texts: the type name as given, the add time through
 * FormatUtils.formatTime and the money through FormatUtils.formatMoney. setItem stores the record,
 * sets a dirty bit and asks for a rebind. The scheduled executeBindings then takes the bits and
 * writes all three texts in one pass. The static inflate and bind methods build the binding on a
 * cash_record_item root, and the constructor picks up the four views and schedules a first full
 * pass.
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
import com.rd.zhongqipiaoetong.module.account.model.CashRecordItem;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * One cash record: what it was, when, and the amount.
 */
public class CashRecordItemBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layout and has no views found only by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView typeNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView moneyText;
    // variables
    @Nullable
    private CashRecordItem item;
    /**
     * Bit 0x1 means the item was set and bit 0x2 means a full rebind was asked for; either runs
     * the one block in executeBindings. Every bit is set until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CashRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four entries come back, root at index 0, then the type, time and money texts in the
        // order the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it is mapped; setRootTag then ties the root view to this
        // binding object.
        this.rootLayout.setTag(null);
        this.typeNameText = (TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the texts are written even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x2 alone runs the same block as 0x1, so a pending item
            // bit is not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet been written to the views by executeBindings.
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
            // Lets code that knows only the BR id set the item. Any other id returns false, and a
            // value that is not a CashRecordItem throws ClassCastException.
            case BR.item :
                setItem((CashRecordItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores, marks and schedules; the texts change when the scheduled executeBindings runs,
     * not inside this call.
     */
    public void setItem(@Nullable CashRecordItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CashRecordItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so no field change can mark anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setItem racing this pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashRecordItem item = this.item;
        String itemTypeName = null;
        String timeText = null;
        String moneyText = null;
        // With 0x1 or 0x2 set, all three texts are written; a null item writes null to each, so a
        // reused row does not keep the previous record's values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.typeName
                itemTypeName = item.getTypeName();
                // read item.addTime
                timeText = FormatUtils.formatTime(item.getAddTime());
                // read item.money
                moneyText = FormatUtils.formatMoney(item.getMoney());
            }
            ViewBindingAdapters.setText(this.typeNameText, itemTypeName);
            ViewBindingAdapters.setText(this.timeText, timeText);
            ViewBindingAdapters.setText(this.moneyText, moneyText);
        }
    }

    @NonNull
    public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CashRecordItemBinding>inflate(inflater, R.layout.cash_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent; the tag check in bind still applies to the new root.
        return bind(inflater.inflate(R.layout.cash_record_item, null, false), bindingComponent);
    }

    @NonNull
    public static CashRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CashRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a cash_record_item layout carries this tag.
        if (!"layout/cash_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CashRecordItemBinding(bindingComponent, view);
    }
}
