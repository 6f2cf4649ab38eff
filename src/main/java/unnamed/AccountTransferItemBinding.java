/*
 * Wraps an inflated transfer-list row and copies the fields of one BaseListItemMo into its nine
 * views. The factories check the root tag and call the constructor, which collects the tagged
 * views and starts a first refresh. setItem() and invalidateAll() only set bits in dirtyFlags and
 * request a rebind. executeBindings() later takes and clears those bits under the lock, reads the
 * item once, and sets visibility, text and the click listener on the views.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListItemMo;

/**
 * Binds one BaseListItemMo to the nine views of account_transfer_recycler_view_item. Bit 0x1 marks
 * a new item and bit 0x2 marks the full refresh set by invalidateAll(). executeBindings() updates
 * the views when either bit is set.
 */
public class AccountTransferItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings() finds all nine views by
     * their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;

    private final android.view.View upSpace;

    private final android.view.View upDriveIcon;

    private final android.view.View upNoDriveIcon;

    private final android.widget.TextView actionText;

    private final android.widget.TextView descText;

    private final android.widget.TextView contentText;

    private final android.view.View downDriveIcon;

    private final android.view.View downSpace;

    // variables
    private BaseListItemMo item;

    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * The 9 given to mapBindings() is the array size, and indexes 0 to 8 follow the layout's tag
     * order. Each setTag(null) frees the view's tag. invalidateAll() comes last, so the first pass
     * runs only after every final field is assigned.
     */
    public AccountTransferItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upSpace = (android.view.View) bindings[1];
        this.upSpace.setTag(null);
        this.upDriveIcon = (android.view.View) bindings[2];
        this.upDriveIcon.setTag(null);
        this.upNoDriveIcon = (android.view.View) bindings[3];
        this.upNoDriveIcon.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.downDriveIcon = (android.view.View) bindings[7];
        this.downDriveIcon.setTag(null);
        this.downSpace = (android.view.View) bindings[8];
        this.downSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is dropped; nothing is lost
                // because the 0x3 mask in executeBindings() handles both bits the same way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings() clears the flags,
            // and again after each setItem() or invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only the item variable exists here; any other id returns false to report that
            // nothing was set.
            case BR.item :
                setItem((com.rd.zhongqipiaoetong.common.ui.BaseListItemMo) variable);
                return true;
        }
        return false;
    }

    public void setItem(BaseListItemMo item) {
       // The field is written outside the lock and only the flag update is synchronized; the views
       // change later, when executeBindings() runs, not during this call.
       this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public BaseListItemMo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field notification can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem() arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemDesc = null;
        int itemDownDriveType = 0;
        boolean itemDownDriveTypeEq1 = false;
        boolean itemTypeEq1 = false;
        com.rd.zhongqipiaoetong.common.ui.BaseListItemMo item = this.item;
        int itemType = 0;
        boolean itemDownSpace = false;
        boolean itemUpSpace = false;
        int itemUpDriveType = 0;
        boolean itemUpDriveTypeEq1 = false;
        boolean itemUpDriveTypeEq0 = false;
        android.view.View.OnClickListener itemListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: itemUpDriveType stays 0, so
                // itemUpDriveTypeEq0 is true. upNoDriveIcon is then shown, while upDriveIcon,
                // actionText, the down icon and both spacers get false.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.downDriveType
                    itemDownDriveType = item.getDownDriveType();
                    // read item.type
                    itemType = item.getType();
                    // read item.upDriveType
                    itemUpDriveType = item.getUpDriveType();
                    // read item.downSpace
                    itemDownSpace = item.isDownSpace();
                    // read item.upSpace
                    itemUpSpace = item.isUpSpace();
                    // read item.listener
                    itemListener = item.getListener();
                }


                // read item.downDriveType == 1
                itemDownDriveTypeEq1 = (itemDownDriveType) == (1);
                // read item.type == 1
                itemTypeEq1 = (itemType) == (1);
                // read item.upDriveType == 1
                itemUpDriveTypeEq1 = (itemUpDriveType) == (1);
                // read item.upDriveType == 0
                itemUpDriveTypeEq0 = (itemUpDriveType) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // upDriveType 1 shows only upDriveIcon and 0 shows only upNoDriveIcon; another
                // value such as 2 hides both. The down side has one icon, shown only for
                // downDriveType 1.
                ViewBindingAdapters.setVisible(this.upSpace, itemUpSpace);
                ViewBindingAdapters.setVisible(this.upDriveIcon, itemUpDriveTypeEq1);
                ViewBindingAdapters.setVisible(this.upNoDriveIcon, itemUpDriveTypeEq0);
                // The listener is set even while actionText is hidden, and a null listener
                // replaces the previous one, so a reused row never keeps an earlier item's click
                // handler.
                this.actionText.setOnClickListener(itemListener);
                // desc feeds both actionText, through the library TextViewBindingAdapter, and
                // descText, through ViewBindingAdapters.
                TextViewBindingAdapter.setText(this.actionText, itemDesc);
                ViewBindingAdapters.setVisible(this.actionText, itemTypeEq1);
                ViewBindingAdapters.setText(this.descText, itemDesc);
                ViewBindingAdapters.setText(this.contentText, itemContent);
                ViewBindingAdapters.setVisible(this.downDriveIcon, itemDownDriveTypeEq1);
                ViewBindingAdapters.setVisible(this.downSpace, itemDownSpace);
        }
    }
    public static AccountTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountTransferItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_transfer_recycler_view_item, root, attachToRoot, bindingComponent);
    }
    public static AccountTransferItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_transfer_recycler_view_item, null, false), bindingComponent);
    }
    public static AccountTransferItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountTransferItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's binding tag is rejected, and the message shows
        // the tag that was found.
        if (!"layout/account_transfer_recycler_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountTransferItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
