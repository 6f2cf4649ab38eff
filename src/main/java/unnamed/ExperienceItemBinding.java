/*
 * Fills one experience list row from an ExperienceMo model and a selected flag: time, name, icon,
 * amount text and checkbox of account_my_experience_item. The setters and the model's
 * notifications only OR bits into mDirtyFlags under the lock and request a rebind; executeBindings
 * applies the pending groups. The model sits in observed slot 0, so its whole-object and isCheck
 * notifications come through onFieldChange. The selected flag only decides whether the checkbox is
 * visible, and the row has no click handling.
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
import com.rd.zhongqipiaoetong.module.account.model.ExperienceMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class ExperienceItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // conditionText (index 6) and typeIcon (index 7) are found by view ID rather than by
        // binding tag, so their tags are left as they are.
        sViewsWithIds.put(R.id.coupons_condition, 6);
        sViewsWithIds.put(R.id.coupons_type, 7);
    }

    // dirty bits: 0x1 experience, 0x2 selected, 0x4 experience check state, 0x8 everything
    private long mDirtyFlags = -1;
    private ExperienceMo experience;
    private boolean selected;

    public final TextView conditionText;



    public final TextView timeText;



    public final ImageView icon;



    public final TextView nameText;



    public final ImageView typeIcon;



    private final LinearLayout root;

    private final TextView amountText;



    private final CheckBox checkBox;



    public ExperienceItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, filled by setExperience.
        super(bindingComponent, root, 1);
        // Eight views at indices 0 to 7; the tagged ones have their tags cleared after mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.conditionText = (TextView) bindings[6];
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.icon = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.typeIcon = (ImageView) bindings[7];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, which every view mask below includes, and schedules
        // the first full bind.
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
                setExperience((ExperienceMo) variable);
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

    public void setExperience(ExperienceMo experience) {
        // Moves the slot-0 listener to the new model, so the old one's notifications no longer
        // trigger rebinds.
        updateRegistration(0, experience);
        this.experience = experience;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ExperienceMo getExperience() {
        return experience;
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
                return onChangeExperience((ExperienceMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExperience(ExperienceMo Experience, int fieldId) {
        switch (fieldId) {
            // Whole-object change redraws every experience-driven view, the same as calling
            // setExperience.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // An isCheck change sets only 0x4, which only the checked-state block picks up, so
            // nothing else is redrawn.
            case BR.isCheck: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Unknown field ids return false and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock so changes arriving mid-pass stay pending for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ExperienceMo experience = this.experience;
        String experienceTime = null;
        boolean selected = this.selected;
        String experienceName = null;
        Drawable experienceDrawable = null;
        boolean experienceEnabled = false;
        String experienceAmount = null;
        boolean experienceDisabled;
        Spannable formattedAmount;
        boolean checkBoxChecked;
        String formattedTime;
        // Mask 0xd leaves out the selected bit. Example: after only setSelected, dirtyFlags is
        // 0x2, so the else branch runs and only the 0xa checkbox-visibility block below does any
        // work.
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the experience or everything bits re-read display fields. For a check-only
            // change (0x4) the nulls set in the else branch are never applied, because the 0x9
            // view block is skipped as well.
            if ((dirtyFlags & 0x9L) != 0) {
                if (experience != null) {
                    experienceTime = experience.getTime();
                    experienceName = experience.getName();
                    experienceDrawable = experience.getDrawable();
                    experienceEnabled = experience.enabled();
                    experienceAmount = experience.getAmount();
                }
                // Time goes through formatExpiry, while the coupon row uses formatTime.
                formattedTime = FormatUtils.formatExpiry((Object) experienceTime);
                // For a null experience, enabled stays false, so the icon's visibility flag
                // becomes true.
                experienceDisabled = !experienceEnabled;
                formattedAmount = FormatUtils.formatAmount(experienceAmount);
            } else {
                experienceDrawable = null;
                formattedAmount = null;
                experienceName = null;
                experienceDisabled = false;
                formattedTime = null;
            }
            // Read whenever this branch runs, so both a new experience and an isCheck change
            // refresh the checked state.
            if (experience != null) {
                checkBoxChecked = experience.getIsCheck();
            } else {
                checkBoxChecked = false;
            }
        } else {
            checkBoxChecked = false;
            experienceDrawable = null;
            formattedAmount = null;
            experienceName = null;
            experienceDisabled = false;
            formattedTime = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setText(this.timeText, formattedTime);
            ViewBindingAdapters.setImageDrawable(this.icon, experienceDrawable);
            ViewBindingAdapters.setVisible((View) this.icon, experienceDisabled);
            ViewBindingAdapters.setText(this.nameText, experienceName);
            // Enabled state follows the model's enabled(), which is false for a null model.
            this.amountText.setEnabled(experienceEnabled);
            ViewBindingAdapters.setText(this.amountText, formattedAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd: experience, check or everything.
            ViewBindingAdapters.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa: selected or everything; visibility depends only on the selected flag.
            ViewBindingAdapters.setVisible(this.checkBox, selected);
        }
    }
    public static ExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ExperienceItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_experience_item, root, attachToRoot, bindingComponent);
    }
    public static ExperienceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExperienceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_experience_item, null, false), bindingComponent);
    }
    public static ExperienceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExperienceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from account_my_experience_item carries this tag; any other view is
        // rejected before construction.
        if (!"layout/account_my_experience_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExperienceItemBinding(bindingComponent, view);
    }
}
