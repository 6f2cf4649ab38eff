/*
 * Writes the first string of an array into a single text view that is itself the layout's root.
 * setLabels or invalidateAll raises a bit under the lock and asks for a rebind. executeBindings
 * then clears the bits and writes labels[0], or null when there is no array.
 */
package unnamed;

import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

public class AccountInvestmentReceivedItem2Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView labelText;
    // variables
    private java.lang.String[] labels;

    public AccountInvestmentReceivedItem2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed slots and one view: bindings[0] is the root TextView itself, not a child.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.labelText = (android.widget.TextView) bindings[0];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 start value is replaced by invalidateAll before the constructor returns. 0x1 marks
     * new labels and 0x2 a full pass.
     */
    private long dirtyFlags = -1;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the item id is accepted. Any other id returns false.
            if (BR.item == variableId) {
                setLabels((java.lang.String[]) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLabels(java.lang.String[] labels) {
        // The array reference is stored as given. Later edits to its elements show only after
        // another setLabels or invalidateAll.
        this.labels = labels;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public java.lang.String[] getLabels() {
        return labels;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observed objects exist, so every change callback returns false.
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
        java.lang.String labelText = null;
        java.lang.String[] labels = this.labels;

        if ((dirtyFlags & 0x3L) != 0) {


                    // Only element 0 is read, so any further elements are ignored. An empty array
                    // gives null through getFromArray, which clears the text.
                    if (labels != null) {
                        // read labels[0]
                        labelText = getFromArray(labels, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.labelText, labelText);
        }
    }
    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountInvestmentReceivedItem2Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item2, root, attachToRoot, bindingComponent);
    }
    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_investment_received_item2, null, false), bindingComponent);
    }
    public static AccountInvestmentReceivedItem2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountInvestmentReceivedItem2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws, with its tag in the
        // message.
        if (!"layout/account_investment_received_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem2Binding(bindingComponent, view);
    }
}
