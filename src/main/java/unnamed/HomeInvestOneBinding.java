/*
 * Fills the text views of the home_invest_one layout from the FinancingMo inside an
 * InvestItemModel's observable financing field. setItem, invalidateAll() and a change notice from
 * that field each set a bit in dirtyFlags and request a rebind. executeBindings then takes the
 * bits under the lock and re-registers the listener on item.financing. It reads the name, minimum,
 * sold count, term and time type, formats them with string resources and hands them to
 * ViewBindingAdapters. Real values appear only after a model arrives through setItem or
 * setVariable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;

/**
 * Binds an InvestItemModel to the home_invest_one layout. Dirty bits: 0x1 means the observed
 * financing changed, 0x2 means setItem ran, and 0x4 is the full refresh set by invalidateAll(). The
 * 0x7 mask tests for any of the three.
 */
public class HomeInvestOneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * it is filled once by the static block at the end of the class.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * llContent, btnBuy, tvGuarantee and tvPer are found by id only, and executeBindings never
     * writes to them.
     */
    public final LinearLayout llContent;
    public final Button btnBuy;
    public final TextView tvGuarantee;
    public final TextView tvName;
    public final TextView tvPer;
    private final LinearLayout llRoot;
    private final TextView tvSold;
    private final TextView tvPurchase;
    private final TextView tvTerm;
    private final TextView tvUnit;
    /**
     * Last model given to setItem. Null is allowed and leaves every text at the defaults set up at
     * the top of executeBindings.
     */
    private InvestItemModel item;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first pass
     * has run.
     */
    private long dirtyFlags = -1L;

    public HomeInvestOneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single local field, 0, that onFieldChange(int, Object, int) handles.
        super(bindingComponent, root, 1);
        // Ten slots: 0 is the root, 1 to 5 are the views filled by executeBindings, and 6 to 9
        // come from sViewsWithIds. The indexes and casts below must stay in step with the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[7];
        this.btnBuy = (Button) bindings[8];
        this.tvGuarantee = (TextView) bindings[9];
        this.tvName = (TextView) bindings[1];
        // Clears the binding tag through which mapBindings found this view, leaving the view's tag
        // free for other use.
        this.tvName.setTag(null);
        this.tvPer = (TextView) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSold = (TextView) bindings[2];
        this.tvSold.setTag(null);
        this.tvPurchase = (TextView) bindings[3];
        this.tvPurchase.setTag(null);
        this.tvTerm = (TextView) bindings[4];
        this.tvTerm.setTag(null);
        this.tvUnit = (TextView) bindings[5];
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x4 alone passes every check in executeBindings, so older
            // bits add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        switch (variableId) {
            case BR.model:
                setItem((InvestItemModel) variable);
                return true;
        }
        return false;
    }

    public InvestItemModel getItem() {
        return item;
    }

    public void setItem(InvestItemModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable(int, Object) accepts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFinancingChanged((ObservableField<FinancingMo>) object, fieldId);
        }
        return false;
    }

    private boolean onFinancingChanged(ObservableField<FinancingMo> financing, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole-value notice an observable field sends when its value is
            // set, marks the binding dirty. Returning true tells the base class to schedule a
            // pass.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them inside one lock. A change that lands while this pass
            // runs therefore sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tvNameTextValue = null;
        InvestItemModel item = this.item;
        double finInvestMinitemDouble = 0.0;

        android.databinding.ObservableField<FinancingMo> itemFinancing = null;
        java.lang.String stringFormatTvSoldfinInvestedCount = null;
        boolean finTimeTypeequals2 = false;
        java.lang.String stringFormatTvPurchasefinInvestMin = null;
        java.lang.String stringFormatTvTermfinTimeLimit = null;
        FinancingMo financing = null;
        java.lang.String finInvestedCount = null;
        java.lang.String finTimeLimit = null;
        java.lang.String finTimeType = null;
        java.lang.String tvUnitString = null;

        // Bits 0x1, 0x2 and 0x4 all lead to the same full recomputation, because every text comes
        // from the single financing value.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.financing
                    itemFinancing = item.financing;
                }
                // Moves the listener for local field 0 to the current financing field and drops
                // the one on a previous field. With null it only drops the old listener. It runs
                // on each pass because setItem may have swapped the item.
                updateRegistration(0, itemFinancing);


                if (itemFinancing != null) {
                    // read item.financing.get()
                    financing = itemFinancing.get();
                }


                // Without a FinancingMo, the name, count, limit and type stay null and the minimum
                // stays 0.0.
                if (financing != null) {
                    // read item.financing.get().getName()
                    tvNameTextValue = financing.getName();
                    // read item.financing.get().getInvestMin()
                    finInvestMinitemDouble = financing.getInvestMin();
                    // read item.financing.get().getInvestedCount()
                    finInvestedCount = financing.getInvestedCount();
                    // read item.financing.get().getTimeLimit()
                    finTimeLimit = financing.getTimeLimit();
                    // read item.financing.get().getTimeType()
                    finTimeType = financing.getTimeType();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Each string resource takes one format argument. The minimum goes in as a double,
                // so an empty model still formats with 0.0, while a missing count or limit goes in
                // as null.
                stringFormatTvPurchasefinInvestMin = getRoot().getResources().getString(R.string.home_invest_purchase, finInvestMinitemDouble);
                stringFormatTvTermfinTimeLimit = getRoot().getResources().getString(R.string.home_invest_term, finTimeLimit);
                stringFormatTvSoldfinInvestedCount = getRoot().getResources().getString(R.string.home_invest_sold, finInvestedCount);
                // A null type skips the test and keeps false, so it takes the same branch as any
                // value other than "1", for example "2".
                if (finTimeType != null) {
                    // read finTimeType.equals("1")
                    finTimeTypeequals2 = finTimeType.equals("1");
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (finTimeTypeequals2) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // time type "1" counts in days, anything else in months
                tvUnitString = finTimeTypeequals2 ? getRoot().getResources().getString(R.string.day) : getRoot().getResources().getString(R.string.month);
            }
        }

        // Views are written only when a bit in 0x7 is set; a pass with none of them leaves the
        // views untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setText(this.tvName, tvNameTextValue);
            ViewBindingAdapters.setText(this.tvUnit, tvUnitString);
            // Colors are looked up on every pass: orange for the sold count, black for purchase
            // and term.
            ViewBindingAdapters.setTextAndColor(this.tvSold, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.orange), stringFormatTvSoldfinInvestedCount);
            ViewBindingAdapters.setTextAndColor(this.tvPurchase, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.black), stringFormatTvPurchasefinInvestMin);
            ViewBindingAdapters.setTextAndColor(this.tvTerm, android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.black), stringFormatTvTermfinTimeLimit);
        }
    }

    public static HomeInvestOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * DataBindingUtil inflates the layout and builds the binding that matches this layout id, so
     * the cast holds.
     */
    public static HomeInvestOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeInvestOneBinding) DataBindingUtil.inflate(inflater, R.layout.home_invest_one, root, attachToRoot, bindingComponent);
    }


    public static HomeInvestOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static HomeInvestOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_invest_one, null, false), bindingComponent);
    }


    public static HomeInvestOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static HomeInvestOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view is rejected before any child view
        // is cast.
        if (!"layout/home_invest_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeInvestOneBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_product_tv_per, 6);
        sViewsWithIds.put(R.id.home_ll_content, 7);
        sViewsWithIds.put(R.id.home_product_btn_buy, 8);
        sViewsWithIds.put(R.id.home_product_tv_guarantee, 9);
    }
}
