/*
 * Fills one product list row from a FlowDetailMo: the name, the APR text and its color, the
 * per-unit money text, the remaining-time label and the progress value. No observable fields are
 * registered, so views change only after setFlowDetail (or setVariable with BR.info) marks bit
 * 0x1, or after invalidateAll marks 0x2. executeBindings reads every value from the model in one
 * pass and writes all the row's views together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.RoundProgressBar;

/**
 * product_flow_list_item 布局的绑定类
 */
public class FlowListItemBinding extends ViewDataBinding {
    /**
     * No includes; views listed in sViewsWithIds have ids but no bound expression, and the numbers
     * are their slots in the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_financing_layout, 6);
        sViewsWithIds.put(R.id.divider_layout, 7);
        sViewsWithIds.put(R.id.financing_rate_key, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
    }
    // views
    public final View dividerLayout;
    public final View dividerView;
    public final TextView timeLabel;
    public final TextView eachMoneyText;
    public final TextView aprText;
    public final TextView financingRateKey;
    private final RelativeLayout financingRootLayout;
    private final TextView nameText;
    private final RoundProgressBar progressBar;
    public final LinearLayout productFinancingLayout;
    // variables
    private FlowDetailMo flowDetail;
    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * The 0 given to super means no observable slots; 10 is the size of the view array, with slots
     * 0 to 5 for bound views and 6 to 9 for the id-only views, which keep their tags.
     */
    public FlowListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dividerLayout = (View) bindings[7];
        this.dividerView = (View) bindings[9];
        this.timeLabel = (TextView) bindings[3];
        this.timeLabel.setTag(null);
        this.eachMoneyText = (TextView) bindings[4];
        this.eachMoneyText.setTag(null);
        this.aprText = (TextView) bindings[2];
        this.aprText.setTag(null);
        this.financingRateKey = (TextView) bindings[8];
        this.financingRootLayout = (RelativeLayout) bindings[0];
        this.financingRootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.progressBar = (RoundProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.productFinancingLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x2 forces a full pass; both it and the setter's 0x1 fall inside the 0x3 mask tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR.info is accepted and cast to FlowDetailMo; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // flowDetail 变量的 id
            case BR.info:
                setFlowDetail((FlowDetailMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is read only during a pass, so changes made later inside the same FlowDetailMo
     * object stay invisible until this setter or invalidateAll is called again.
     */
    public void setFlowDetail(FlowDetailMo FlowDetail) {
        this.flowDetail = FlowDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public FlowDetailMo getFlowDetail() {
        return this.flowDetail;
    }
    /**
     * Nothing is registered, so no field callback can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spannable eachMoneySpannable = null;
        boolean positionIsEachDay = false;
        Spannable aprSpannable = null;
        FlowDetailMo flowDetail = this.flowDetail;
        String progressText = null;
        String positionName = null;
        int aprTextColor = 0;
        // A null model gives zero APR, scale and per-unit money, a null name and a monthly term.
        if ((dirtyFlags & 0x3L) != 0) {
            double positionEachMoney;
            double positionApr;
            double positionScales;
            if (flowDetail != null) {
                positionApr = flowDetail.getApr();
                positionIsEachDay = flowDetail.isDay();
                positionScales = flowDetail.getScales();
                positionName = flowDetail.getName();
                positionEachMoney = flowDetail.getEachMoney();
            }
            else {
                positionEachMoney = 0.0;
                positionScales = 0.0;
                positionApr = 0.0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a daily term and 0x4 a monthly one; exactly one is set whenever the
                // model is rebound, so the 0xc test below passes on those passes.
                if(positionIsEachDay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The APR is turned into text with String.valueOf before formatRate, so 12.5 becomes
            // "12.5" and a null model gives "0.0".
            String aprTextValueOf = String.valueOf(positionApr);
            // 已售完时显示灰色
            boolean positionScalesBoolean = positionScales == 100.0;
            // The scale is multiplied by 100 before formatPercent, so 0.5 becomes 50.0.
            double positionScalesPercent = positionScales * 100.0;
            String eachMoneyTextFormatNumber = FormatUtils.formatMoney(positionEachMoney);
            if ((dirtyFlags & 0x3L) != 0) {
                if(positionScalesBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            aprSpannable = FormatUtils.formatRate(aprTextValueOf);
            // Grey only when the scale equals exactly 100.0, as an exact double comparison; any
            // other value, such as 99.9, uses the secondary app color.
            aprTextColor = positionScalesBoolean ? DynamicUtil.getColorFromResource(getRoot(), R.color.grey_bg)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary);
            progressText = FormatUtils.formatPercent(positionScalesPercent);
            // The per-unit amount is formatted as money, placed into product_each_money and
            // highlighted with text_dark.
            eachMoneySpannable = FormatUtils.highlight(
                    getRoot().getResources().getString(R.string.product_each_money, eachMoneyTextFormatNumber),
                    DynamicUtil.getColorFromResource(getRoot(), R.color.text_dark));
        }
        String timeLabelEachDay;
        String timeLabelEachMonth;
        // Only the label for the flagged term is built and the other stays null; for example isDay
        // true with timeLimit 30 builds getString(R.string.product_lave_time, 30).
        if ((dirtyFlags & 0xcL) != 0) {
            int positionTimeLimit;
            if (flowDetail != null) {
                positionTimeLimit = flowDetail.getTimeLimit();
            }
            else {
                positionTimeLimit = 0;
            }
            timeLabelEachDay = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.product_lave_time, positionTimeLimit) : null;
            timeLabelEachMonth = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(R.string.product_lave_time_month, positionTimeLimit) : null;
        }
        else {
            timeLabelEachMonth = null;
            timeLabelEachDay = null;
        }
        // The label matching the term is chosen and highlighted with text_dark; isDay false with
        // timeLimit 6 uses the product_lave_time_month string formatted with 6.
        Spannable timeSpannable = (dirtyFlags & 0x3L) != 0
                ? FormatUtils.highlight(!positionIsEachDay ? timeLabelEachMonth : timeLabelEachDay,
                        DynamicUtil.getColorFromResource(getRoot(), R.color.text_dark))
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeLabel, timeSpannable);
            TextViewBindingAdapter.setText(this.eachMoneyText, eachMoneySpannable);
            TextViewBindingAdapter.setText(this.aprText, aprSpannable);
            this.aprText.setTextColor(aprTextColor);
            TextViewBindingAdapter.setText(this.nameText, positionName);
            // The progress bar receives the percent text built above, with null and false as the
            // remaining arguments.
            RoundProgressBar.bindProgress(this.progressBar, progressText, (String) null, false);
        }
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default DataBindingComponent.
     */
    public static FlowListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlowListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowListItemBinding>inflate(inflater, R.layout.product_flow_list_item, root, attachToRoot, bindingComponent);
    }
    public static FlowListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FlowListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_flow_list_item, null, false), bindingComponent);
    }
    public static FlowListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's binding tag, otherwise a RuntimeException is thrown.
     */
    public static FlowListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_flow_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlowListItemBinding(bindingComponent, view);
    }
}
