/*
 * Fills one coupon list row from a CouponMo model and a selected flag: name, times, icon, amount,
 * exchange button and checkbox. Setters and the model's own change callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes the bits
 * and updates only the view groups whose masks they hit. The coupon is observed as local field 0,
 * so its whole-object and check notifications arrive through onFieldChange; selected is a plain
 * flag. One shared CouponClickHandler sends exchange-button clicks to the current coupon.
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
import com.rd.zhongqipiaoetong.module.account.model.CouponMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class CouponItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created on the first pass with a non-null coupon, then reused and pointed at each newer
     * coupon.
     */
    private CouponClickHandler clickHandler;

    static {
        // typeIcon at index 8 is found by this view ID, not by a binding tag, which is why its tag
        // is left untouched in the constructor.
        sViewsWithIds.put(R.id.coupons_type, 8);
    }

    // dirty bits: 0x1 coupon, 0x2 selected, 0x4 coupon check state, 0x8 everything
    private long mDirtyFlags = -1;
    private CouponMo coupon;
    private boolean selected;

    public final TextView showTimeText;



    public final TextView timeText;



    public final ImageView icon;



    public final TextView nameText;



    public final ImageView typeIcon;



    private final LinearLayout root;

    private final TextView amountText;



    private final TextView exchangeButton;



    private final CheckBox checkBox;



    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, filled by the coupon in setCoupon.
        super(bindingComponent, root, 1);
        // Nine views at indices 0 to 8; each tagged one has its tag cleared after mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.showTimeText = (TextView) bindings[3];
        this.showTimeText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.icon = (ImageView) bindings[6];
        this.icon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.typeIcon = (ImageView) bindings[8];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.exchangeButton = (TextView) bindings[5];
        this.exchangeButton.setTag(null);
        this.checkBox = (CheckBox) bindings[7];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x8 and schedules the first bind. 0x8 is inside every
        // mask in executeBindings, so every view gets set on that pass.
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
                setCoupon((CouponMo) variable);
                break;
            case BR.isShow:
                // The value is unboxed for setSelected, so a null Boolean throws
                // NullPointerException.
                setSelected((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(CouponMo coupon) {
        // Moves the slot-0 listener from the previous coupon to this one. Notifications from the
        // old model stop reaching onFieldChange.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public CouponMo getCoupon() {
        return coupon;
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
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((CouponMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoupon(CouponMo Coupon, int fieldId) {
        switch (fieldId) {
            // A whole-object notification marks the same bit as setCoupon, so every coupon-driven
            // view is redrawn.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A check change sets only 0x4, which among the view masks only 0xd picks up, so just
            // the checkbox's checked state is refreshed.
            case BR.check: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so changes made during this pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CouponMo coupon = this.coupon;
        String couponTime = null;
        boolean selected = this.selected;
        String couponName = null;
        Drawable couponDrawable = null;
        String couponShowTime = null;
        boolean couponEnabled = false;
        CouponClickHandler couponClickListener = null;
        String couponAmount = null;
        String formattedTime;
        boolean couponDisabled;
        boolean checkBoxChecked;
        Spannable formattedAmount;
        // 0xf holds every bit, so this branch runs whenever anything is pending; the outer else
        // only gives the locals values.
        if ((dirtyFlags & 0xfL) != 0) {
            // Coupon or everything bits re-read all coupon fields. Example: after only
            // setSelected, dirtyFlags is 0x2, so this is skipped and the locals are nulled. Below,
            // only the exchange-visibility (0xb) and checkbox-visibility (0xa) blocks then run.
            if ((dirtyFlags & 0x9L) != 0) {
                if (coupon != null) {
                    couponTime = coupon.getTime();
                    couponName = coupon.getName();
                    couponDrawable = coupon.getDrawable();
                    couponShowTime = coupon.getShowTime();
                    couponEnabled = coupon.enabled();
                    CouponClickHandler handler;
                    // Lazy creation keeps a single listener object for the life of the binding.
                    if (clickHandler == null) {
                        handler = new CouponClickHandler();
                        clickHandler = handler;
                    } else {
                        handler = clickHandler;
                    }
                    // Returns the handler itself here, because the coupon is known non-null at
                    // this point.
                    couponClickListener = handler.setCoupon(coupon);
                    couponAmount = coupon.getAmount();
                }
                // With a null coupon, time and amount reach the formatters as null. couponEnabled
                // stays false, so couponDisabled becomes true for the icon.
                formattedTime = FormatUtils.formatTime((Object) couponTime);
                couponDisabled = !couponEnabled;
                formattedAmount = FormatUtils.formatAmount(couponAmount);
            } else {
                formattedAmount = null;
                couponDrawable = null;
                couponShowTime = null;
                couponName = null;
                couponDisabled = false;
                formattedTime = null;
            }
            // Mask 0xd means coupon, check or everything, so a check-only change (0x4) re-reads
            // isCheck without touching the other views.
            if ((dirtyFlags & 0xdL) != 0 && coupon != null) {
                checkBoxChecked = coupon.isCheck();
            } else {
                checkBoxChecked = false;
            }
        } else {
            couponDisabled = false;
            formattedTime = null;
            formattedAmount = null;
            couponDrawable = null;
            checkBoxChecked = false;
            couponName = null;
            couponShowTime = null;
        }
        // Mask 0xb means coupon, selected or everything, because isExchang takes both the coupon
        // and the selected flag; a null coupon yields false.
        boolean couponExchang = (dirtyFlags & 0xbL) != 0 && coupon != null ? coupon.isExchang(selected) : false;

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setText(this.showTimeText, couponShowTime);
            ViewBindingAdapters.setText(this.timeText, formattedTime);
            ViewBindingAdapters.setImageDrawable(this.icon, couponDrawable);
            ViewBindingAdapters.setVisible((View) this.icon, couponDisabled);
            ViewBindingAdapters.setText(this.nameText, couponName);
            // The amount text's enabled state follows the coupon's enabled(); it is false when the
            // coupon is null.
            this.amountText.setEnabled(couponEnabled);
            ViewBindingAdapters.setText(this.amountText, formattedAmount);
            // couponClickListener is null when the coupon is null, which removes the button's
            // previous listener.
            this.exchangeButton.setOnClickListener(couponClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.exchangeButton, couponExchang);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setChecked(this.checkBox, checkBoxChecked);
        }
        // Mask 0xa means selected or everything; the checkbox's visibility follows only the
        // selected flag.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.checkBox, selected);
        }
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CouponItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_coupon_item, root, attachToRoot, bindingComponent);
    }
    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_coupon_item, null, false), bindingComponent);
    }
    public static CouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from account_my_coupon_item carries this tag; any other view throws
        // before construction.
        if (!"layout/account_my_coupon_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);
    }

    /**
     * One instance per binding. setCoupon repoints it at each new coupon, and it is installed as
     * the exchange button's click listener.
     */
    public static class CouponClickHandler implements android.view.View.OnClickListener {
        private CouponMo coupon;

        public CouponClickHandler setCoupon(CouponMo coupon) {
            this.coupon = coupon;
            return (coupon == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Delegates to whichever coupon was last passed to setCoupon.
            this.coupon.exchangClick(view);
        }
    }
}
