/*
 * Fills one rate-increase list row from an UpRateMo model and a selected flag: rate, expiry, name,
 * icon and checkbox of account_my_uprate_item. Setters and model notifications only mark bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes the bits and
 * refreshes just the matching view groups. The model is watched as observed slot 0, whose
 * whole-object and isCheck notifications arrive through onFieldChange. The selected flag only
 * decides whether the checkbox is visible.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.UpRateMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class UpRateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // conditionText and typeIcon are found by these view IDs, not by binding tags, so the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.coupons_condition, 6);
        sViewsWithIds.put(R.id.coupons_type, 7);
    }

    // dirty bits: 0x1 upRate, 0x2 selected, 0x4 upRate check state, 0x8 everything
    private long mDirtyFlags = -1;
    private UpRateMo upRate;
    private boolean selected;

    public final TextView conditionText;



    public final TextView expiredTimeText;



    public final ImageView icon;



    public final TextView nameText;



    public final ImageView typeIcon;



    private final LinearLayout root;

    private final TextView upRateText;



    private final CheckBox checkBox;



    public UpRateItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, filled by setUpRate.
        super(bindingComponent, root, 1);
        // Eight views at indices 0 to 7, mapped from tags and the IDs above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.conditionText = (TextView) bindings[6];
        this.expiredTimeText = (TextView) bindings[3];
        this.expiredTimeText.setTag(null);
        this.icon = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.typeIcon = (ImageView) bindings[7];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.upRateText = (TextView) bindings[1];
        this.upRateText.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Swaps the initial -1 for 0x8, which every view mask below contains, and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setUpRate((UpRateMo) variable);
                break;
            case BR.isShow:
                // Unboxed for setSelected, so a null Boolean throws NullPointerException.
                setSelected((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUpRate(UpRateMo upRate) {
        // Re-targets the slot-0 listener at the new model; the previous model's notifications stop
        // reaching onFieldChange.
        updateRegistration(0, upRate);
        this.upRate = upRate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public UpRateMo getUpRate() {
        return upRate;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUpRate((UpRateMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpRate(UpRateMo UpRate, int fieldId) {
        switch (fieldId) {
            // Whole-object change marks the same bit as setUpRate, so every model-driven view is
            // refreshed.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // isCheck marks only 0x4, which only the checked-state block picks up.
            case BR.isCheck: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other field ids return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock; bits set while this pass runs wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String upRateValue = null;
        UpRateMo upRate = this.upRate;
        boolean selected = this.selected;
        String upRateGetName = null;
        Drawable upRateGetDrawable = null;
        String upRateExpiredTime = null;
        boolean upRateEnabled = false;
        boolean upRateDisabled;
        boolean checkBoxChecked;
        String formattedExpiredTime;
        Spannable formattedUpRate;
        // 0xd excludes the selected bit. Example: setSelected alone leaves dirtyFlags at 0x2,
        // lands in the else branch, and only the 0xa visibility block below applies.
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the model or everything bits re-read the display fields. A check-only change
            // (0x4) takes the else branch, whose values go unused because the 0x9 view block is
            // skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                if (upRate != null) {
                    upRateValue = upRate.getUpRate();
                    upRateGetName = upRate.getName();
                    upRateGetDrawable = upRate.getDrawable();
                    upRateExpiredTime = upRate.getExpiredTime();
                    upRateEnabled = upRate.enabled();
                }
                // With a null model, the rate and expiry reach the formatters as null and
                // upRateEnabled stays false, so upRateDisabled is true.
                formattedUpRate = FormatUtils.formatRate(upRateValue);
                formattedExpiredTime = FormatUtils.formatExpiry((Object) upRateExpiredTime);
                upRateDisabled = !upRateEnabled;
            } else {
                upRateEnabled = false;
                upRateGetName = null;
                upRateGetDrawable = null;
                upRateDisabled = false;
                formattedExpiredTime = null;
                formattedUpRate = null;
            }
            // Read on every pass through this branch, so a new model and an isCheck change both
            // refresh the checked state.
            if (upRate != null) {
                checkBoxChecked = upRate.getIsCheck();
            } else {
                checkBoxChecked = false;
            }
        } else {
            upRateEnabled = false;
            upRateGetName = null;
            upRateGetDrawable = null;
            checkBoxChecked = false;
            upRateDisabled = false;
            formattedExpiredTime = null;
            formattedUpRate = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setText(this.expiredTimeText, formattedExpiredTime);
            ViewBindingAdapters.setImageDrawable(this.icon, upRateGetDrawable);
            ViewBindingAdapters.setVisible((View) this.icon, upRateDisabled);
            ViewBindingAdapters.setText(this.nameText, upRateGetName);
            // The rate text's enabled state follows the model's enabled(), which is false when the
            // model is null.
            this.upRateText.setEnabled(upRateEnabled);
            ViewBindingAdapters.setText(this.upRateText, formattedUpRate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd: model, check or everything.
            ViewBindingAdapters.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa: selected or everything; the checkbox's visibility depends only on the
            // selected flag.
            ViewBindingAdapters.setVisible(this.checkBox, selected);
        }
    }
    public static UpRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UpRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UpRateItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_uprate_item, root, attachToRoot, bindingComponent);
    }
    public static UpRateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UpRateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_uprate_item, null, false), bindingComponent);
    }
    public static UpRateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpRateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from account_my_uprate_item carries this tag; any other view throws
        // before a binding is built.
        if (!"layout/account_my_uprate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpRateItemBinding(bindingComponent, view);
    }
}
