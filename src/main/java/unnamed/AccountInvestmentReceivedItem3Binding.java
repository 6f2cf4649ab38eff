/*
 * Binds a five-element String array to one list row, putting each element in a fixed view and
 * using the element at index 4 to pick the row's icon and which of two views is visible. setItems
 * stores the array and sets bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes the values to the
 * views through ViewBindingAdapters. The static inflate and bind methods build an instance from
 * layout account_investment_received_item3, and bind rejects any view whose tag doesn't match that
 * layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountInvestmentReceivedItem3Binding extends ViewDataBinding {

    /**
     * This layout has no included layouts and no extra view ids, so both tables stay null and
     * mapBindings finds every view by its tag index alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tvTitle;

    public final TextView tvStatus;

    public final TextView tvName;

    private final LinearLayout llRoot;

    private final ImageView ivIcon;

    private final View viewPhone;

    private final View viewDivider;

    private final TextView tvAmount;

    private String[] items;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2 before
     * any binding runs. Bit 0x1 means the items changed and bit 0x2 means everything must be
     * rebound.
     */
    private long dirtyFlags = -1L;

    public AccountInvestmentReceivedItem3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's 8 tagged views into an array whose index order is
        // fixed by the layout. Indexes 0 to 7 are read below, and each view's tag is cleared once
        // it has been taken.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes,
            sViewsWithIds);
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvStatus = (TextView) bindings[6];
        this.tvStatus.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.viewPhone = (View) bindings[3];
        this.viewPhone.setTag(null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag(null);
        this.tvAmount = (TextView) bindings[7];
        this.tvAmount.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full pass, which runs with items still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x2 left by the constructor before
            // the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The id this layout uses for items. Any other id returns false and changes
            // nothing.
            case BR.item :
                setItems((String[]) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the array outside the lock and only sets the bit inside it. requestRebind defers the
     * view update, so several calls made before the pending pass runs collapse into one
     * executeBindings.
     */
    public void setItems(String[] items) {
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public String[] getItems() {
        return items;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes the field in one locked step. A setItems that arrives during
        // this pass therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String[] items = this.items;
        String androidTextTextViewAndroidStringReceivedAmount = null;
        String androidTextTextViewAndroidStringNumberOfRepayments = null;
        String itemsPhoneText = null;
        String itemsName = null;
        String androidTextTextViewAndroidStringState1 = null;
        boolean viewDividerVisibilityIsPhoneViewDividerVisibilityIsPhoneDianXIsPhone = false;
        Drawable ivIconAndroidDrawableDianHaIvIconAndroidDrawableDianHaIvIconAndroidDrawableDianH = null;
        boolean dianXIsPhone = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null array leaves every string null, so the four TextViews are cleared and the
                // phone test below runs on null.
                if (items != null) {
                    // out-of-range indexes read as null
                    androidTextTextViewAndroidStringReceivedAmount = getFromArray(items, 2);
                    androidTextTextViewAndroidStringNumberOfRepayments = getFromArray(items, 1);
                    itemsPhoneText = getFromArray(items, 4);
                    itemsName = getFromArray(items, 0);
                    androidTextTextViewAndroidStringState1 = getFromArray(items, 3);
                }


                // Example: items {"A","3","100.00","paid","x"} gives tvName "A", tvTitle "3",
                // tvAmount "100.00" and tvStatus "paid", and "x" is the value FormatUtils.isValid
                // decides on. True selects R.drawable.icon_dianh, shows viewPhone and hides
                // viewDivider, while false selects icon_dianx and reverses the visibility.
                dianXIsPhone = FormatUtils.isValid(itemsPhoneText);
            if((dirtyFlags & 0x3L) != 0) {
                if(dianXIsPhone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                ivIconAndroidDrawableDianHaIvIconAndroidDrawableDianHaIvIconAndroidDrawableDianH = (dianXIsPhone) ? getDrawableFromResource(R.drawable.icon_dianh) : getDrawableFromResource(R.drawable.icon_dianx);
                // Derived from the same boolean as viewPhone, so the two views always get opposite
                // visibility.
                viewDividerVisibilityIsPhoneViewDividerVisibilityIsPhoneDianXIsPhone = !dianXIsPhone;
        }

        // Both 0x1 and 0x2 fall under mask 0x3, so a new array and a full invalidate update all
        // seven views in the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setText(this.tvTitle, androidTextTextViewAndroidStringNumberOfRepayments);
            ViewBindingAdapters.setText(this.tvStatus, androidTextTextViewAndroidStringState1);
            ViewBindingAdapters.setText(this.tvName, itemsName);
            ViewBindingAdapters.setImageDrawable(this.ivIcon, ivIconAndroidDrawableDianHaIvIconAndroidDrawableDianHaIvIconAndroidDrawableDianH);
            ViewBindingAdapters.setVisible(this.viewPhone, dianXIsPhone);
            ViewBindingAdapters.setVisible(this.viewDivider, viewDividerVisibilityIsPhoneViewDividerVisibilityIsPhoneDianXIsPhone);
            ViewBindingAdapters.setText(this.tvAmount, androidTextTextViewAndroidStringReceivedAmount);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, and DataBindingUtil chooses
     * this class from the layout id.
     */
    public static AccountInvestmentReceivedItem3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountInvestmentReceivedItem3Binding)DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item3, root, attachToRoot, bindingComponent);
    }
    public static AccountInvestmentReceivedItem3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the view through bind, so the tag check applies
        // on this path too.
        return bind(inflater.inflate(R.layout.account_investment_received_item3, null, false), bindingComponent);
    }
    public static AccountInvestmentReceivedItem3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem3Binding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names this layout. Any other tag, including null, fails with a
        // RuntimeException that reports the tag it found.
        if (!"layout/account_investment_received_item3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem3Binding(bindingComponent, view);
    }
}
