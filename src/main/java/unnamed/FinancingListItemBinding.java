/*
 * Binds one financing product row. A FinancingMo set through setFinancing or setVariable is read
 * in executeBindings and pushed into the name, rate, remaining time, share amount, icons, labels
 * and a round progress bar. Setting the model or calling invalidateAll marks bits in dirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * and redraws every bound view whenever either bit was set. The static inflate and bind methods
 * build an instance from the product_financing_list_item layout, and bind rejects a root whose tag
 * does not match that layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.RoundProgressBar;

public class FinancingListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views that carry an id but no binding expression, mapped to slots 10 to 13 of the 14-slot
     * array that mapBindings fills; slots 0 to 9 are the bound views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_financing_layout, 10);
        viewsWithIds.put(R.id.divider_layout, 11);
        viewsWithIds.put(R.id.financing_rate_key, 12);
        viewsWithIds.put(R.id.divider_view, 13);
    }

    public final View dividerLayout;

    public final View dividerView;

    public final TextView leftTimeView;

    public final TextView shareView;

    public final TextView rateView;

    public final TextView financingRateKey;
    public final LinearLayout financingLayout;
    private final TextView nameView;
    private final RelativeLayout rootLayout;
    // 0x1: financing changed, 0x2: invalidateAll; higher bits are derived while binding
    private long dirtyFlags = -1;
    private final TextView categoryLabel;

    private final ImageView typeIcon;
    private FinancingMo financing;

    private final ImageView directIcon;

    private final TextView classifyLabel;

    private final RoundProgressBar progressBar;

    /**
     * Passes 0 to the superclass because no observable fields are tracked, then takes each view
     * out of the array that mapBindings filled and clears the tag on each bound view;
     * invalidateAll at the end schedules the first full bind.
     */
    public FinancingListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.dividerLayout = (View) bindings[11];
        this.dividerView = (View) bindings[13];
        this.leftTimeView = (TextView) bindings[7];
        this.leftTimeView.setTag(null);
        this.shareView = (TextView) bindings[8];
        this.shareView.setTag(null);
        this.rateView = (TextView) bindings[6];
        this.rateView.setTag(null);
        this.financingRateKey = (TextView) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.typeIcon = (ImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.directIcon = (ImageView) bindings[3];
        this.directIcon.setTag(null);
        this.classifyLabel = (TextView) bindings[4];
        this.classifyLabel.setTag(null);
        this.categoryLabel = (TextView) bindings[5];
        this.categoryLabel.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.financingLayout = (LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so any earlier pending bits collapse into 0x2, which
        // executeBindings treats like a model change through its 0x3 mask.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.info is accepted; a value of another type for it throws ClassCastException at
        // the cast, and any other id returns false so the caller knows the variable does not
        // belong to this layout.
        switch (variableId) {
            case BR.info:
                setFinancing((FinancingMo) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    public void setFinancing(FinancingMo financing) {
        // The reference is stored outside the lock; the lock guards only dirtyFlags, which
        // executeBindings reads and clears in one step.
        this.financing = financing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public FinancingMo getFinancing() {
        return financing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero observable fields, so no field
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setFinancing arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int expectedValue = 0;
        boolean isDay = false;
        java.lang.String TimeLimit = null;
        java.lang.String MamountBorrow = null;
        java.lang.String amountBorrow = null;
        java.lang.String type = null;
        java.lang.String status = null;
        java.lang.String timeString = null;
        java.lang.String progressPercentage = null;
        java.lang.String name = null;
        android.text.Spannable rateStr = null;
        boolean soldOut = false;
        int classify = 0;
        int colorRate = 0;
        boolean direct = false;
        int category = 0;
        boolean classifyVisible = false;
        boolean categoryVisible = false;
        android.text.Spannable timterStr = null;
        android.text.Spannable shareString = null;
        java.lang.String progress = null;
        com.rd.zhongqipiaoetong.module.product.model.FinancingMo financing = this.financing;
        // Bit 0x1 or 0x2 means the model changed or everything was invalidated. With a null model
        // the locals keep their defaults (soldOut false, isDay false, classify 0, category 0), so
        // the row is drawn as not sold out, month-based and without labels.
        if ((dirtyFlags & 0x3L) != 0) {
            if (financing != null) {
                amountBorrow = financing.getAmountBorrow();
                expectedValue = financing.getIsDirect();
                soldOut = financing.isSoldOut();
                isDay = financing.isDay();
                status = financing.getStatus();
                rateStr = financing.showRateYearMin();
                classify = financing.getClassify();
                type = financing.getType();
                progressPercentage = financing.getProgressPercentage();
                name = financing.getName();
                category = financing.getCategory();
            }
            // These branches record soldOut as 0x20 or 0x10 and isDay as 0x8 (day) or 0x4 (month),
            // in the local copy only; the 0xc block below reads the isDay bits to choose which
            // time string to build.
            if ((dirtyFlags & 0x3L) != 0) {
                if (soldOut) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDay) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            MamountBorrow = FormatUtils.formatMoney((Object) amountBorrow);
            // Example: getIsDirect() returning 1 shows directIcon, while 0 or 2 hides it; likewise
            // classify must be exactly 4 and category exactly 1 for their labels to show.
            direct = (expectedValue == 1);
            // A sold-out product draws its rate in hint_grey, and any other product in
            // app_color_secondary.
            colorRate = soldOut ? DynamicUtil.getColorFromResource(this.getRoot(), R.color.hint_grey) : DynamicUtil.getColorFromResource(this.getRoot(), R.color.app_color_secondary);
            classifyVisible = (classify == 4);
            progress = FormatUtils.formatPercent((Object) progressPercentage);
            categoryVisible = (category == 1);
            // Built from MamountBorrow while it still holds the formatted amount; the month branch
            // below overwrites that variable with the time text, so this line must stay before it.
            shareString = FormatUtils.highlight(this.getRoot().getResources().getString(R.string.product_project_share, MamountBorrow), DynamicUtil.getColorFromResource(this.getRoot(), R.color.text_dark));
        }
        // Entered whenever the 0x3 block ran, because that block always sets either 0x8 or 0x4, so
        // the time limit is read on every model change.
        if ((dirtyFlags & 0xcL) != 0) {
            if (financing != null) {
                TimeLimit = financing.getTimeLimit();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Day case: the time limit fills product_lave_time.
                timeString = this.getRoot().getResources().getString(R.string.product_lave_time, TimeLimit);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Month case: the time limit fills product_lave_time_month and is stored in
                // MamountBorrow, which the highlight step below picks when isDay is false.
                MamountBorrow = this.getRoot().getResources().getString(R.string.product_lave_time_month, TimeLimit);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the day or month string by isDay and highlights it in text_dark; for example,
            // isDay true uses timeString.
            timterStr = FormatUtils.highlight(isDay ? timeString : MamountBorrow, DynamicUtil.getColorFromResource(this.getRoot(), R.color.text_dark));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together whenever either base bit was set, so a single model
            // change redraws the whole row.
            ViewBindingAdapters.setText(this.leftTimeView, timterStr);
            ViewBindingAdapters.setText(this.shareView, shareString);
            ViewBindingAdapters.setText(this.rateView, rateStr);
            this.rateView.setTextColor(colorRate);
            ViewBindingAdapters.setText(this.nameView, name);
            ViewBindingAdapters.setTypeImage(this.typeIcon, type);
            ViewBindingAdapters.setVisible((View) this.directIcon, direct);
            ViewBindingAdapters.setVisible(this.classifyLabel, classifyVisible);
            ViewBindingAdapters.setVisible(this.categoryLabel, categoryVisible);
            // The formatted percentage and the status go to the progress bar, with false passed as
            // the last argument.
            RoundProgressBar.bindProgress(this.progressBar, progress, status, false);
        }
    }

    /**
     * Default-component overloads forward to the versions that take a DataBindingComponent.
     */
    public static FinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FinancingListItemBinding) DataBindingUtil.inflate(inflater, R.layout.product_financing_list_item, root, attachToRoot, bindingComponent);
    }

    public static FinancingListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FinancingListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.product_financing_list_item, null, false), bindingComponent);
    }

    public static FinancingListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FinancingListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; a view from any other layout, or one
        // with a null tag, throws RuntimeException instead of being mis-cast.
        if (!"layout/product_financing_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinancingListItemBinding(bindingComponent, view);
    }
}
