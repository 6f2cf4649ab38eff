/*
 * Binds one FinancingMo to a list-item row. The constructor finds the row's views once, and
 * setFinancing (or setVariable with BR.info) stores the model and asks for a rebind.
 * executeBindings then computes every derived value and pushes them to the views through
 * ViewBindingAdapters and RoundProgressBar. Derived values include the formatted money, the
 * highlighted remaining-time text, the rate color and the visibility flags. The dirtyFlags bit set
 * is shared between setters and executeBindings, always under a lock on the binding: setters OR in
 * bits, and executeBindings takes and clears them before deciding what to redo.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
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

public class HomeFinancingListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to the slots that mapBindings fills for views without binding tags (10 to
     * 13); the views cleared with setTag(null) below occupy slots 0 to 9.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.product_financing_layout, 10);
        viewIdIndices.put(R.id.divider_layout, 11);
        viewIdIndices.put(R.id.financing_rate_key, 12);
        viewIdIndices.put(R.id.divider_view, 13);
    }
    // views
    public final View dividerLayout;
    public final View dividerView;
    public final TextView financingRateKey;
    public final LinearLayout productFinancingLayout;
    public final TextView rateYearMin;
    public final TextView shareText;
    public final TextView timeRemaining;
    private final RelativeLayout itemLayout;
    private final TextView classifyLabel;
    private final TextView productName;
    private final ImageView directIcon;
    private final TextView categoryLabel;
    private final ImageView typeIcon;
    private final RoundProgressBar progressBar;
    // variables
    private FinancingMo financing;

    /**
     * Pending-work bits. 0x1 means financing changed and 0x2 means redraw everything.
     * executeBindings adds 0x4 or 0x8 for the month or day time text and 0x10 or 0x20 for the
     * sold-out branch. The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public HomeFinancingListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding watches; it watches
        // none, so field changes never reach onFieldChange.
        super(bindingComponent, root, 0);
        // 14 is the number of view slots, and each cast below must match the view type at that
        // index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewIdIndices);
        this.dividerLayout = (View) bindings[11];
        this.dividerView = (View) bindings[13];
        this.financingRateKey = (TextView) bindings[12];
        this.productFinancingLayout = (LinearLayout) bindings[10];
        this.rateYearMin = (TextView) bindings[6];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.rateYearMin.setTag(null);
        this.shareText = (TextView) bindings[8];
        this.shareText.setTag(null);
        this.timeRemaining = (TextView) bindings[7];
        this.timeRemaining.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.classifyLabel = (TextView) bindings[4];
        this.classifyLabel.setTag(null);
        this.productName = (TextView) bindings[1];
        this.productName.setTag(null);
        this.directIcon = (ImageView) bindings[3];
        this.directIcon.setTag(null);
        this.categoryLabel = (TextView) bindings[5];
        this.categoryLabel.setTag(null);
        this.typeIcon = (ImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[9];
        this.progressBar.setTag(null);
        // Tags the root with this binding, then marks it fully dirty so the first pass fills every
        // view even if setFinancing is never called.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone passes every 0x3 check in executeBindings
            // and so leads to every branch.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has arrived since the last executeBindings cleared the
            // flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The variable id for financing. Any other id returns false so the caller knows
            // the value was not consumed.
            case BR.info :
                setFinancing((FinancingMo) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts null; the next pass then draws the row from default values. Bit 0x1 is set under the
     * same lock executeBindings uses, then property observers are notified and a rebind is
     * scheduled.
     */
    public void setFinancing(FinancingMo financing) {
        this.financing = financing;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FinancingMo financing = this.financing;
        boolean financingGetCategoryEquals1 = false;
        boolean financingIsDay = false;
        String financingGetStatus = null;
        Spannable financingShowRateYearMin = null;
        String financingProgressPercentageText = null;
        Spannable financingAmountBorrowAndroidStringProductProjectShareViewTextDark = null;
        int financingIsSoldOutViewHintGreyViewAppColorSecondary = 0;
        String financingGetType = null;
        boolean financingGetClassifyEquals4 = false;
        boolean financingGetIsDirectEquals1 = false;
        String financingName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String financingAmountBorrow = null;
            int financingGetIsDirect = 0;
            boolean financingIsSoldOut = false;
            int financingGetClassify = 0;
            String financingProgressPercentage = null;
            int financingGetCategory = 0;
            // With a null financing the locals keep their defaults: isDay and isSoldOut false and
            // every code 0. The labels and icon therefore get false visibility, and the time text
            // uses the month string with a null limit.
            if (financing != null) {
                financingAmountBorrow = financing.getAmountBorrow();
                financingGetIsDirect = financing.getIsDirect();
                financingIsSoldOut = financing.isSoldOut();
                financingIsDay = financing.isDay();
                financingGetStatus = financing.getStatus();
                financingShowRateYearMin = financing.showRateYearMin();
                financingGetClassify = financing.getClassify();
                financingGetType = financing.getType();
                financingProgressPercentage = financing.getProgressPercentage();
                financingName = financing.getName();
                financingGetCategory = financing.getCategory();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The text color further down is chosen directly from financingIsSoldOut, not from
                // these bits.
                if(financingIsSoldOut) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which time string to build. For example, flags 0x1 with isDay true
                // become 0x9, so the 0xc block formats only product_lave_time.
                if(financingIsDay) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            String financingAmountBorrowText = FormatUtils.formatMoney((Object) financingAmountBorrow);
            financingGetIsDirectEquals1 = (financingGetIsDirect) == 1;
            // Sold-out products show the rate in hint grey; the others show it in the secondary
            // app color.
            financingIsSoldOutViewHintGreyViewAppColorSecondary = (financingIsSoldOut) ? DynamicUtil.getColorFromResource(getRoot(), R.color.hint_grey) : DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary);
            financingGetClassifyEquals4 = (financingGetClassify) == 4;
            financingProgressPercentageText = FormatUtils.formatPercent((Object) financingProgressPercentage);
            financingGetCategoryEquals1 = (financingGetCategory) == 1;
            // The formatted money goes into the product_project_share string, which is then passed
            // to FormatUtils.highlight with the text_dark color.
            financingAmountBorrowAndroidStringProductProjectShareViewTextDark = FormatUtils.highlight(getRoot().getResources().getString(R.string.product_project_share, financingAmountBorrowText), DynamicUtil.getColorFromResource(getRoot(), R.color.text_dark));
        }

        String timeRemainingAndroidStringProductLaveTimeFinancingTimeLimit = null;
        String financingIsDayAndroidStringProductLaveTimeMonthFinancingTimeLimit = null;
        // One of 0x4 or 0x8 is always added whenever 0x3 matched, so this block runs in the same
        // passes as the one above.
        if ((dirtyFlags & 0xcL) != 0) {
            String financingTimeLimit = null;
            if (financing != null) {
                financingTimeLimit = financing.getTimeLimit();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                timeRemainingAndroidStringProductLaveTimeFinancingTimeLimit = getRoot().getResources().getString(R.string.product_lave_time, financingTimeLimit);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                financingIsDayAndroidStringProductLaveTimeMonthFinancingTimeLimit = getRoot().getResources().getString(R.string.product_lave_time_month, financingTimeLimit);
            }
        }
        Spannable timeRemainingAndroidStringProductLaveTimeFinancingTimeLimitViewTextDark = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string built for the recorded branch; the other one was never formatted
            // and stays null.
            timeRemainingAndroidStringProductLaveTimeFinancingTimeLimitViewTextDark = FormatUtils.highlight(!financingIsDay ? financingIsDayAndroidStringProductLaveTimeMonthFinancingTimeLimit : timeRemainingAndroidStringProductLaveTimeFinancingTimeLimit, DynamicUtil.getColorFromResource(getRoot(), R.color.text_dark));
        }
        // All view writes happen together after the values are computed. A null financing still
        // reaches this block and pushes nulls, zero codes as false visibility, and the
        // non-sold-out color.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(timeRemaining, timeRemainingAndroidStringProductLaveTimeFinancingTimeLimitViewTextDark);
            ViewBindingAdapters.setText(shareText, financingAmountBorrowAndroidStringProductProjectShareViewTextDark);
            ViewBindingAdapters.setText(rateYearMin, financingShowRateYearMin);
            rateYearMin.setTextColor(financingIsSoldOutViewHintGreyViewAppColorSecondary);
            ViewBindingAdapters.setText(productName, financingName);
            ViewBindingAdapters.setTypeImage(typeIcon, financingGetType);
            ViewBindingAdapters.setVisible((View) directIcon, financingGetIsDirectEquals1);
            ViewBindingAdapters.setVisible(classifyLabel, financingGetClassifyEquals4);
            ViewBindingAdapters.setVisible(categoryLabel, financingGetCategoryEquals1);
            // The formatted percentage and the status string both go to the progress bar.
            RoundProgressBar.bindProgress(this.progressBar, financingProgressPercentageText, financingGetStatus, false);
        }

    }
    /**
     * The overloads without a component use the default one. Those given a parent go through
     * DataBindingUtil.inflate, while the parentless ones inflate the view with no parent and pass
     * it to bind.
     */
    public static HomeFinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (HomeFinancingListItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_financing_list_item, root, attachToRoot, component);
    }
    public static HomeFinancingListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFinancingListItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.home_financing_list_item, null, false), component);
    }
    public static HomeFinancingListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFinancingListItemBinding bind(View view, DataBindingComponent component) {
        // The root's tag must be this layout's marker, so views from other layouts are rejected
        // before the constructor's casts could fail.
        if (!"layout/home_financing_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFinancingListItemBinding(component, view);
    }
}
