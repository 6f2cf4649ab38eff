/*
 * Fills a list row from one investment record and is built from the without_time layout: three
 * text views, three icons and a LinearLayout whose visibility comes from the record. inflate and
 * bind check that layout's tag and construct the binding, and the constructor maps eight views and
 * calls invalidateAll(). setInvestRecord, directly or through setVariable, stores a record and
 * marks bit 0x1. executeBindings() then takes and clears the bits under the object's lock, derives
 * texts, drawables and visibility flags from the record, and applies them through
 * ViewBindingAdapters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.InvestRecordMo;

public class ProductInvestRecordListItemWithoutTimeBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * Both are null when handed to mapBindings, meaning this layout has no included layouts and no
     * views mapped only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    /**
     * Holds whatever setInvestRecord received, null included. A null record leaves the username
     * text null, every amount at 0 and the row's visibility argument false.
     */
    private InvestRecordMo investRecord;
    /**
     * All bits start set. The constructor narrows this to 0x4 through invalidateAll(), and later
     * only 0x1, 0x4 or 0 are stored.
     */
    private long dirtyFlags = -1;

    /**
     * executeBindings() sets its visibility from isshow() and isShowIcon() combined, passing true
     * only if both are true.
     */
    public final android.widget.LinearLayout rootLayout;
        /**
         * Only its tag is touched, in the constructor. No binding pass writes to it.
         */
        private final android.widget.RelativeLayout contentLayout;
        private final android.widget.TextView usernameView;
        private final android.widget.TextView addTimeView;
        private final android.widget.TextView capitalView;
        /**
         * For every icon one amount decides both values: zero picks the _no drawable and a false
         * visibility flag, nonzero picks the plain drawable and true.
         */
        public final android.widget.ImageView redMoneyIcon;
        public final android.widget.ImageView experienceIcon;
        public final android.widget.ImageView upRateIcon;
    
    /**
     * Expects root to contain tagged views for all eight slots below. A slot holding another view
     * type makes its cast throw ClassCastException.
     */
    public ProductInvestRecordListItemWithoutTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns the tagged views under root in an array of 8, placed by binding tag number. Slot
        // 4 is the LinearLayout row and slot 0 the RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[4];
        // The tag that marked this view for mapBindings is removed, and each mapped view below is
        // treated alike.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[1];
        this.usernameView.setTag(null);
        this.addTimeView = (android.widget.TextView) bindings[2];
        this.addTimeView.setTag(null);
        this.capitalView = (android.widget.TextView) bindings[3];
        this.capitalView.setTag(null);
        this.redMoneyIcon = (android.widget.ImageView) bindings[5];
        this.redMoneyIcon.setTag(null);
        this.experienceIcon = (android.widget.ImageView) bindings[7];
        this.experienceIcon.setTag(null);
        this.upRateIcon = (android.widget.ImageView) bindings[6];
        this.upRateIcon.setTag(null);
        // Stores this binding on root, which lets the framework look the binding up from the view
        // later.
        setRootTag(root);
        // Must come after every view field is assigned, since the scheduled rebind reads them. It
        // marks bit 0x4 so the first pass writes all views even without a record.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4l;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case BR.item :
                    // Null is stored as a null record. A non-null value of a type other than
                    // InvestRecordMo throws ClassCastException at the cast.
                    setInvestRecord((InvestRecordMo) variable);
                    break;
                case BR.config :
                    // the handler variable is accepted but not bound
                    break;
                default :
                    variableSet = false;
                    break;
                }
        return variableSet;
    }
    
    
    public void setHandler(BindingHandler handler) {
    }
    public BindingHandler getHandler() {
        return null;
    }
    
    /**
     * The record is written before the lock, and executeBindings() reads it only after taking the
     * flags under that lock. This order makes the new record visible to the pass that clears bit
     * 0x1, so keep the write first.
     */
    public void setInvestRecord(InvestRecordMo investRecord) {
        this.investRecord = investRecord;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Observers of BR.item are notified before requestRebind schedules the pass that will
        // consume bit 0x1.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public InvestRecordMo getInvestRecord() {
        return investRecord;
    }
    
    /**
     * Always returns false, so within this class only setInvestRecord and invalidateAll() mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a later setInvestRecord sets
            // 0x1 again and triggers a further pass instead of being overwritten.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All values of this pass come from this single read, so a record set during the pass
        // cannot mix with the previous one.
        final com.rd.zhongqipiaoetong.module.product.model.InvestRecordMo investRecord = this.investRecord;
        boolean isShow = false;
        boolean redMoneyIconViewRedMoneyIsZeroViewVISIBLEViewGONE = false;
        java.lang.String capital = null;
        boolean experienceIconViewExperienceMoneyIsZeroViewVISIBLEViewGONE = false;
        java.lang.String investRecordAddTime = null;
        boolean upRateIconViewUpRateIsZeroViewVISIBLEViewGONE = false;
        java.lang.String investRecordUsername = null;
        android.graphics.drawable.Drawable upRateIconViewUpRateIsZeroR1Drawabledrawablexi_noR1Drawabledrawablexi = null;
        android.graphics.drawable.Drawable redMoneyIconViewRedMoneyIsZeroR1Drawabledrawablehong_noR1Drawabledrawablehong = null;
        android.graphics.drawable.Drawable experienceIconViewExperienceMoneyIsZeroR1Drawabledrawableti_noR1Drawabledrawableti = null;
        // Mask 0x5 combines bit 0x1 from setInvestRecord and bit 0x4 from invalidateAll(), and
        // either one recomputes all values. A null record leaves the defaults: amounts 0 and isShow
        // false.
        if((dirtyFlags & 0x5l) != 0) {
                // With a null record these defaults stand. Each amount is 0, so every icon gets
                // its _no drawable and false, and the date and money texts are whatever
                // formatDate(null) and formatMoney(null) return.
                java.lang.String addTime = null;
                double usedExperienceMoney = 0;
                double usedUpRate = 0;
                double usedRedMoney = 0;

                    if(investRecord != null) {
                        // read investRecord.addTime
                        addTime = investRecord.getAddTime();
                        // read investRecord.usedExperienceMoney
                        usedExperienceMoney = investRecord.getUsedExperienceMoney();
                        // read investRecord.capital
                        capital = investRecord.getCapital();
                        // read investRecord.usedUpRate
                        usedUpRate = investRecord.getUsedUpRate();
                        // read investRecord.usedRedMoney
                        usedRedMoney = investRecord.getUsedRedMoney();
                        // read investRecord.isshow()
                        isShow = investRecord.isshow();
                        // read investRecord.username
                        investRecordUsername = investRecord.getUsername();
                    }
                    // Bit 0x400 notes that isshow() was true. The showIcon line after this block
                    // checks it before calling isShowIcon().
                    if((dirtyFlags & 0x5l) != 0) {
                        if(isShow) {
                                dirtyFlags |= 0x400l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                        }
                    }


                    // read FormatUtils.formatDate((Object) investRecord.addTime)
                    investRecordAddTime = com.rd.zhongqipiaoetong.utils.FormatUtils.formatDate((Object) addTime);


                    // read investRecord.usedExperienceMoney == 0
                    boolean usedExperienceMoneyIsZero = usedExperienceMoney == 0;
                    // read investRecord.usedExperienceMoney != 0
                    experienceIconViewExperienceMoneyIsZeroViewVISIBLEViewGONE = usedExperienceMoney != 0;


                    // read FormatUtils.formatMoney((Object) capital)
                    capital = com.rd.zhongqipiaoetong.utils.FormatUtils.formatMoney((Object) capital);


                    // read investRecord.usedUpRate == 0
                    boolean usedUpRateIsZero = usedUpRate == 0;
                    // read investRecord.usedUpRate != 0
                    upRateIconViewUpRateIsZeroViewVISIBLEViewGONE = usedUpRate != 0;


                    // read investRecord.usedRedMoney != 0
                    redMoneyIconViewRedMoneyIsZeroViewVISIBLEViewGONE = usedRedMoney != 0;
                    // read investRecord.usedRedMoney == 0
                    boolean usedRedMoneyIsZero = usedRedMoney == 0;
                    if((dirtyFlags & 0x5l) != 0) {
                        // Each amount is tested with == 0 on a double. Both 0.0 and -0.0 count as
                        // zero. Any other value, including NaN, yields the plain drawable and a
                        // true visibility flag.
                        if(usedExperienceMoneyIsZero) {
                                dirtyFlags |= 0x100l;
                        }
                        else {
                                dirtyFlags |= 0x80l;
                        }
                    }
                    if((dirtyFlags & 0x5l) != 0) {
                        if(usedUpRateIsZero) {
                                dirtyFlags |= 0x10l;
                        }
                        else {
                                dirtyFlags |= 0x8l;
                        }
                    }
                    if((dirtyFlags & 0x5l) != 0) {
                        if(usedRedMoneyIsZero) {
                                dirtyFlags |= 0x40l;
                        }
                        else {
                                dirtyFlags |= 0x20l;
                        }
                    }


                        // read (investRecord.usedExperienceMoney == 0) ? @drawable/ti_no : @drawable/ti
                        experienceIconViewExperienceMoneyIsZeroR1Drawabledrawableti_noR1Drawabledrawableti = usedExperienceMoneyIsZero ? getDrawableFromResource(R.drawable.ti_no) : getDrawableFromResource(R.drawable.ti);
                        // read (investRecord.usedUpRate == 0) ? @drawable/xi_no : @drawable/xi
                        upRateIconViewUpRateIsZeroR1Drawabledrawablexi_noR1Drawabledrawablexi = usedUpRateIsZero ? getDrawableFromResource(R.drawable.xi_no) : getDrawableFromResource(R.drawable.xi);
                        // read (investRecord.usedRedMoney == 0) ? @drawable/hong_no : @drawable/hong
                        redMoneyIconViewRedMoneyIsZeroR1Drawabledrawablehong_noR1Drawabledrawablehong = usedRedMoneyIsZero ? getDrawableFromResource(R.drawable.hong_no) : getDrawableFromResource(R.drawable.hong);
        }
        // read investRecord.isShowIcon() only when investRecord.isshow() is true
        boolean showIcon = (dirtyFlags & 0x400l) != 0 && investRecord != null ? investRecord.isShowIcon() : false;
        // showIcon ends up true only when the record's isshow() and isShowIcon() both returned
        // true. A pass without a 0x5 bit also leaves it false. For example, isshow() true with
        // isShowIcon() false gives false.
        if((dirtyFlags & 0x5l) != 0) {
            if(!isShow) {
                showIcon = false;
            }
        }
        else {
            showIcon = false;
        }
        // batch finished
        if((dirtyFlags & 0x5l) != 0) {

            // All view writes happen here in a fixed order: row visibility, the three texts, then
            // each icon's drawable followed by its visibility flag.
            ViewBindingAdapters.setVisible(this.rootLayout, showIcon);

            // For a null record the username text is null, while the date and money texts take the
            // results of formatting null.
            ViewBindingAdapters.setText(this.usernameView, investRecordUsername);

            ViewBindingAdapters.setText(this.addTimeView, investRecordAddTime);

            ViewBindingAdapters.setText(this.capitalView, capital);

            // If usedRedMoney is 2.5, the icon gets hong and true. If it is 0, the icon gets
            // hong_no and false. The experience and up-rate icons apply the same rule to their own
            // amounts.
            ViewBindingAdapters.setImageDrawable(this.redMoneyIcon, redMoneyIconViewRedMoneyIsZeroR1Drawabledrawablehong_noR1Drawabledrawablehong);

            ViewBindingAdapters.setVisible((View) this.redMoneyIcon, redMoneyIconViewRedMoneyIsZeroViewVISIBLEViewGONE);

            ViewBindingAdapters.setImageDrawable(this.experienceIcon, experienceIconViewExperienceMoneyIsZeroR1Drawabledrawableti_noR1Drawabledrawableti);

            ViewBindingAdapters.setVisible((View) this.experienceIcon, experienceIconViewExperienceMoneyIsZeroViewVISIBLEViewGONE);

            ViewBindingAdapters.setImageDrawable(this.upRateIcon, upRateIconViewUpRateIsZeroR1Drawabledrawablexi_noR1Drawabledrawablexi);

            ViewBindingAdapters.setVisible((View) this.upRateIcon, upRateIconViewUpRateIsZeroViewVISIBLEViewGONE);

        }
    }
    /**
     * Delegates with the default binding component.
     */
    public static ProductInvestRecordListItemWithoutTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate creates the binding for
     * R.layout.product_invest_record_list_item_without_time, and the result is cast on the basis
     * that this layout produces this class.
     */
    public static ProductInvestRecordListItemWithoutTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProductInvestRecordListItemWithoutTimeBinding)android.databinding.DataBindingUtil.inflate(inflater,R.layout.product_invest_record_list_item_without_time, root, attachToRoot, bindingComponent);
    }
    public static ProductInvestRecordListItemWithoutTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then passes the view through bind so its tag is
     * checked.
     */
    public static ProductInvestRecordListItemWithoutTimeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_invest_record_list_item_without_time, null, false), bindingComponent);
    }
    public static ProductInvestRecordListItemWithoutTimeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductInvestRecordListItemWithoutTimeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout's tag string is accepted. Any other tag, or
        // none, throws, and the message includes the tag found, such as null.
        if (!"layout/product_invest_record_list_item_without_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestRecordListItemWithoutTimeBinding(bindingComponent, view);
    }
}
