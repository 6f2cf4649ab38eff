/*
 * Fills nine text views of a borrower information layout from one BorrowerDetailMo, set through
 * setBorrowerDetail or setVariable. The object itself is not observed, so the views change only
 * when the setter is called again or the binding is invalidated. executeBindings reads every field
 * of the detail and maps marriage, car and house to resource strings by comparing each value with
 * "1". It also formats work time and income, then writes all nine views in one block.
 * ProductBorrowerDetailActBinding includes this layout and passes its borrower detail down.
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
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class ProductBorrowerInfoCheckingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    // variables
    private BorrowerDetailMo borrowerDetail;
    /**
     * Dirty bits are 0x1 for a detail being set and 0x2 for full invalidation. Both lie in the 0x3
     * mask that guards all work in executeBindings.
     */
    private long mDirtyFlags = -1;
    private final TextView nameText;
    private final TextView ageText;
    private final TextView educationText;
    private final TextView marriageText;
    private final TextView cityText;
    private final TextView workTimeText;
    private final TextView incomeText;
    private final TextView carText;
    private final TextView houseText;

    public ProductBorrowerInfoCheckingBinding(DataBindingComponent bindingComponent, View root) {
        // No observable ids are used. mapBindings collects the root and nine text views into slots
        // 0 to 9, and each one's tag is cleared.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        this.educationText = (TextView) bindings[3];
        this.educationText.setTag(null);
        this.marriageText = (TextView) bindings[4];
        this.marriageText.setTag(null);
        this.cityText = (TextView) bindings[5];
        this.cityText.setTag(null);
        this.workTimeText = (TextView) bindings[6];
        this.workTimeText.setTag(null);
        this.incomeText = (TextView) bindings[7];
        this.incomeText.setTag(null);
        this.carText = (TextView) bindings[8];
        this.carText.setTag(null);
        this.houseText = (TextView) bindings[9];
        this.houseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, so the next pass rewrites every text view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The variable id for borrowerDetail. Any other id is refused.
            case BR.borrowerDetail :
                setBorrowerDetail((BorrowerDetailMo) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the detail, which may be null, marks 0x1, notifies observers of the borrowerDetail
     * property and schedules a rebind. Passing the same object again still causes a full rewrite.
     */
    public void setBorrowerDetail(BorrowerDetailMo borrowerDetail) {
        this.borrowerDetail = borrowerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.borrowerDetail);
        super.requestRebind();
    }

    public BorrowerDetailMo getBorrowerDetail() {
        return borrowerDetail;
    }

    /**
     * No observables are registered, so changes made inside the detail object are not seen until
     * setBorrowerDetail is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock; all work below is skipped when neither
        // 0x1 nor 0x2 was set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean borrowerDetailMarriageEquals1 = false;
        java.lang.String borrowerDetailEducation = null;
        java.lang.String ageString = null;
        java.lang.String workTimeString = null;
        java.lang.String borrowerDetailName = null;
        java.lang.String houseString = null;
        java.lang.String marriageString = null;
        boolean borrowerDetailHouseEquals1 = false;
        java.lang.String carString = null;
        java.lang.String incomeString = null;
        BorrowerDetailMo borrowerDetail = this.borrowerDetail;
        java.lang.String borrowerDetailGetCity = null;
        boolean borrowerDetailCarEquals1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String borrowerDetailIncome = null;
                java.lang.String borrowerDetailMarriage = null;
                java.lang.String borrowerDetailAge = null;
                java.lang.String borrowerDetailCar = null;
                java.lang.String borrowerDetailWorkTime = null;
                java.lang.String borrowerDetailHouse = null;

                    // With a null detail every read stays null, so name, education and city are
                    // written as null and all three flags stay false.
                    if (borrowerDetail != null) {
                        // read borrowerDetail.education
                        borrowerDetailEducation = borrowerDetail.getEducation();
                        // read borrowerDetail.marriage
                        borrowerDetailMarriage = borrowerDetail.getMarriage();
                        // read borrowerDetail.car
                        borrowerDetailCar = borrowerDetail.getCar();
                        // read borrowerDetail.workTime
                        borrowerDetailWorkTime = borrowerDetail.getWorkTime();
                        // read borrowerDetail.age
                        borrowerDetailAge = borrowerDetail.getAge();
                        // read borrowerDetail.income
                        borrowerDetailIncome = borrowerDetail.getIncome();
                        // read borrowerDetail.name
                        borrowerDetailName = borrowerDetail.getName();
                        // read borrowerDetail.house
                        borrowerDetailHouse = borrowerDetail.getHouse();
                        // read borrowerDetail.city
                        borrowerDetailGetCity = borrowerDetail.getCity();
                    }
                // Only the exact string "1" counts as true. Null, "0", "2" or any other value
                // gives false, which selects the product_no_marriage string.
                if (borrowerDetailMarriage != null) {
                    // read borrowerDetail.marriage.equals("1")
                    borrowerDetailMarriageEquals1 = borrowerDetailMarriage.equals("1");
                }

                // Records the marriage branch as local bit 0x20 or 0x10; car uses 0x80 or 0x40 and
                // house uses 0x8 or 0x4. The strings below are chosen from the booleans alone.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (borrowerDetailMarriageEquals1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (borrowerDetailCar != null) {
                    // read borrowerDetail.car.equals("1")
                    borrowerDetailCarEquals1 = borrowerDetailCar.equals("1");
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (borrowerDetailCarEquals1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            // The raw work time is substituted into the R.string.year format, and the age is
            // turned into text with String.valueOf.
            workTimeString = getRoot().getResources().getString(R.string.year, borrowerDetailWorkTime);
            ageString = java.lang.String.valueOf(borrowerDetailAge);
            // Income is passed to FormatUtils.formatMoney as an Object, unconverted.
            incomeString = FormatUtils.formatMoney((Object) borrowerDetailIncome);
                    if (borrowerDetailHouse != null) {
                        // read borrowerDetail.house.equals("1")
                        borrowerDetailHouseEquals1 = borrowerDetailHouse.equals("1");
                    }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (borrowerDetailHouseEquals1) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
            // Example: marriage "1" picks product_had_marriage. A car of "0" and a null house both
            // pick product_no, while a car or house of "1" picks product_had.
            marriageString = borrowerDetailMarriageEquals1 ? getRoot().getResources().getString(R.string.product_had_marriage) : getRoot().getResources().getString(R.string.product_no_marriage);
            carString = borrowerDetailCarEquals1 ? getRoot().getResources().getString(R.string.product_had) : getRoot().getResources().getString(R.string.product_no);
            houseString = borrowerDetailHouseEquals1 ? getRoot().getResources().getString(R.string.product_had) : getRoot().getResources().getString(R.string.product_no);
        }
        // All nine views are written under the same mask that computed their values, so one pass
        // never leaves them showing two different details.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.nameText, borrowerDetailName);
            ViewBindingAdapters.setText(this.ageText, ageString);
            ViewBindingAdapters.setText(this.educationText, borrowerDetailEducation);
            ViewBindingAdapters.setText(this.marriageText, marriageString);
            ViewBindingAdapters.setText(this.cityText, borrowerDetailGetCity);
            ViewBindingAdapters.setText(this.workTimeText, workTimeString);
            ViewBindingAdapters.setText(this.incomeText, incomeString);
            ViewBindingAdapters.setText(this.carText, carString);
            ViewBindingAdapters.setText(this.houseText, houseString);
        }
    }

    /**
     * Overloads with a parent go through DataBindingUtil.inflate; those without one inflate
     * unattached and then call bind, using the default component when none is given.
     */
    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductBorrowerInfoCheckingBinding)DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_checking, root, attachToRoot, bindingComponent);
    }
    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_borrower_info_checking, null, false), bindingComponent);
    }
    public static ProductBorrowerInfoCheckingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries the product_borrower_info_checking root tag.
     */
    public static ProductBorrowerInfoCheckingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_borrower_info_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoCheckingBinding(bindingComponent, view);
    }
}
