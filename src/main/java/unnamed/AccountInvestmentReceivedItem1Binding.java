/*
 * Shows a string array as a title and value pair: element 0 goes to the first text and element 1
 * to the second. The array is a plain variable with no change watching. The texts update only when
 * setItems or invalidateAll raises a bit under the lock and the queued executeBindings pass clears
 * it and writes both views.
 */
package unnamed;

import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

public class AccountInvestmentReceivedItem1Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView valueText;
    // variables
    private java.lang.String[] items;

    public AccountInvestmentReceivedItem1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so onFieldChange never has a callback to dispatch. The three views
        // include the root layout at index 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 start value is replaced by invalidateAll before the constructor returns. 0x1 marks a
     * new array and 0x2 a full pass.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings treats this bit exactly like 0x1, so a full pass rewrites both
                // texts.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts the array under the item id. Any other id returns false, and a value that is
            // not a String array fails the cast.
            if (BR.item == variableId) {
                setItems((java.lang.String[]) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItems(java.lang.String[] items) {
        // Only the array reference is stored. Later changes to its elements are not noticed until
        // setItems or invalidateAll runs again.
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public java.lang.String[] getItems() {
        return items;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // There are no observed objects, so every change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = null;
        java.lang.String[] items = this.items;
        java.lang.String valueText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                    // getFromArray returns null for an index past the end. A one-element array
                    // therefore sets only the title, and a null array leaves both texts null.
                    if (items != null) {
                        // read items[1]
                        valueText = getFromArray(items, 1);
                        // read items[0]
                        titleText = getFromArray(items, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.titleText, titleText);
            ViewBindingAdapters.setText(this.valueText, valueText);
        }
    }
    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountInvestmentReceivedItem1Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item1, root, attachToRoot, bindingComponent);
    }
    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_received_item1, null, false), bindingComponent);
    }
    public static AccountInvestmentReceivedItem1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag, or the method throws with the tag it found.
     */
    public static AccountInvestmentReceivedItem1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/account_investment_received_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem1Binding(bindingComponent, view);
    }
}
