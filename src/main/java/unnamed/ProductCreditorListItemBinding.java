/*
 * Binds one CreditorMo to a creditor list row. The constructor looks up the row's views from the
 * inflated layout. setCreditor or setVariable stores the model and marks it dirty, and
 * executeBindings later reads the model's fields, formats them through FormatUtils and string
 * resources, and pushes text, colours and progress into the views. Dirty bits in mDirtyFlags are
 * guarded by synchronizing on this and record what changed between the setter and the scheduled
 * rebind. The static inflate and bind methods are the entry points; bind refuses a view whose root
 * tag does not name this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.CreditorMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.RoundProgressBar;

public class ProductCreditorListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the array built by
     * mapBindings; slots 6 to 9 are filled this way, while slots 0 to 5 are the expression-bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView borrowName;
    private CreditorMo creditor;
    /**
     * Bit 0x1 means the creditor was replaced and bit 0x2 means a full invalidation;
     * executeBindings refreshes every view when either is set (mask 0x3). The starting value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final View mboundView7;
    private final RoundProgressBar progressBar;
    public final View mboundView9;
    public final TextView rateYear;
    public final LinearLayout productCreditorLayout;
    public final TextView discountRate;
    public final TextView timeLimit;
    public final TextView creditorRateKey;

    static {
        sViewsWithIds.put(R.id.product_creditor_layout, 6);
        sViewsWithIds.put(R.id.divider_layout, 7);
        sViewsWithIds.put(R.id.creditor_rate_key, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
    }

    public ProductCreditorListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree into a 10-slot array, one slot per view this binding touches;
        // the indices used below must match the ones the layout assigns.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.borrowName = (TextView) bindings[1];
        // The tag is cleared on each expression-bound view after lookup; views found through
        // sViewsWithIds keep their tags.
        this.borrowName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView9 = (View) bindings[9];
        this.rateYear = (TextView) bindings[2];
        this.rateYear.setTag(null);
        this.productCreditorLayout = (LinearLayout) bindings[6];
        this.discountRate = (TextView) bindings[4];
        this.discountRate.setTag(null);
        this.timeLimit = (TextView) bindings[3];
        this.timeLimit.setTag(null);
        this.creditorRateKey = (TextView) bindings[8];
        // Stores this binding on the root view. invalidateAll then schedules the first
        // executeBindings, so the views are filled with null-model defaults even if setCreditor is
        // never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending 0x1 can be dropped because 0x2 alone already
            // makes executeBindings refresh every view.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // The creditor variable id. Any other id returns false so the caller knows the
            // value was not taken. A value of another type throws ClassCastException.
            case BR.info:
                setCreditor((CreditorMo) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x1 so the scheduled executeBindings reads the new
     * value, and notifyPropertyChanged tells this binding's observers that the info variable
     * changed. Null is accepted, and the views are then rebound with defaults.
     */
    public void setCreditor(CreditorMo creditor) {
        this.creditor = creditor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public CreditorMo getCreditor() {
        return creditor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The creditor is a plain object rather than an observable, so nothing here triggers a
        // rebind; only setCreditor or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setCreditor arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String creditorBorrowName = null;
        String creditorRateYear = null;
        int remainDays = 0;
        double creditorSellingProgress = 0;
        boolean creditorBorrowNameJavaLangObjectNull = false;
        boolean productsIsSoldOut = false;
        String creditorDiscountRate = null;
        java.lang.String productsDiscountRateJavaLangReflectProxy0DiscountRatePercentageSign = null;
        java.lang.String creditorTimeLimitTheresAreDaysToGetc = null;
        java.lang.String creditorSellingProgressText = null;
        android.text.Spannable productDiscountRateFormatMComponentAPPDiscountRateTextColor = null;
        android.text.Spannable productsRateYearProductRate20Size = null;
        android.text.Spannable productTimeLimitFormatMComponentAPPDiscountRateColor = null;
        int productsIsSoldOutAppColorSecondaryMComponentAPPGrey_bg = 0;
        CreditorMo creditor = this.creditor;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null creditor every value keeps its default from above: null strings, 0
            // remaining days, 0 progress and not sold out. The row then takes the not-sold-out
            // colour.
            if (creditor != null) {
                // read creditor.borrowName
                creditorBorrowName = creditor.getBorrowName();
                // read creditor.rateYear
                creditorRateYear = creditor.getRateYear();
                // read creditor.remainDays
                remainDays = creditor.getRemainDays();
                // read creditor.sellingProgress
                creditorSellingProgress = creditor.getSellingProgress();
                // read creditor.discountRate
                creditorDiscountRate = creditor.getDiscountRate();
                // read creditor.soldOut
                productsIsSoldOut = creditor.isSoldOut();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productsIsSoldOut) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read creditor.borrowName != null
            creditorBorrowNameJavaLangObjectNull = (creditorBorrowName) != (null);
            // read FormatUtils.formatMoney(creditor.sellingProgress)
            creditorSellingProgressText = FormatUtils.formatMoney(Double.valueOf(creditorSellingProgress));
            // read creditor.soldOut ? @color/grey_bg : @color/app_color_secondary
            productsIsSoldOutAppColorSecondaryMComponentAPPGrey_bg = ((productsIsSoldOut) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.grey_bg))
                    : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary)));


            // read FormatUtils.formatRate(creditor.rateYear)
            productsRateYearProductRate20Size = FormatUtils.formatRate(creditorRateYear);
            // read @string/product_time_limit
            creditorTimeLimitTheresAreDaysToGetc = getRoot().getResources().getString(R.string.product_time_limit, remainDays);
            // read FormatUtils.formatMoney(creditor.discountRate) + "%"
            productsDiscountRateJavaLangReflectProxy0DiscountRatePercentageSign = FormatUtils.formatMoney((Object) creditorDiscountRate) + "%";
            // the time limit and discount rate texts are highlighted in @color/text_dark
            productTimeLimitFormatMComponentAPPDiscountRateColor = FormatUtils.highlight(creditorTimeLimitTheresAreDaysToGetc, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_dark));
            // The raw rate goes through formatMoney, gets "%" appended, is placed into
            // product_discount_rate, and is then highlighted. If formatMoney yields "9.5", the
            // string argument is "9.5%".
            productDiscountRateFormatMComponentAPPDiscountRateTextColor = FormatUtils.highlight(getRoot().getResources()
                    .getString(R.string.product_discount_rate, productsDiscountRateJavaLangReflectProxy0DiscountRatePercentageSign), android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_dark));

        }


        // Writes all six values together, so every pass overwrites each bound view, including with
        // nulls when no creditor is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(borrowName, creditorBorrowName);
            // The third argument is always null here; the progress text and the presence flag
            // carry the data.
            RoundProgressBar.bindProgress(progressBar, creditorSellingProgressText, (String) (null), creditorBorrowNameJavaLangObjectNull);
            ViewBindingAdapters.setText(rateYear, productsRateYearProductRate20Size);
            rateYear.setTextColor(productsIsSoldOutAppColorSecondaryMComponentAPPGrey_bg);
            ViewBindingAdapters.setText(discountRate, productDiscountRateFormatMComponentAPPDiscountRateTextColor);
            ViewBindingAdapters.setText(timeLimit, productTimeLimitFormatMComponentAPPDiscountRateColor);

        }
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast relies on this
        // layout resolving to this class.
        return (ProductCreditorListItemBinding) DataBindingUtil.inflate(inflater, R.layout.product_creditor_list_item, root, attachToRoot, bindingComponent);
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCreditorListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // validates the result through bind.
        return bind(inflater.inflate(R.layout.product_creditor_list_item, null, false), bindingComponent);
    }

    public static ProductCreditorListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCreditorListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view from another layout, or one with no tag,
        // fails here, and its tag appears in the message.
        if (!"layout/product_creditor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCreditorListItemBinding(bindingComponent, view);
    }
}
