/*
 * Binds one investment record row. A FlowTenderMo set through setFlowTender or
 * setVariable(BR.item) supplies a user name, an add time and a copy count, which executeBindings
 * formats and writes to three text views. setFlowTender and invalidateAll mark dirtyFlags under
 * the lock and request a rebind, and executeBindings takes and clears those flags before writing.
 * The static inflate and bind methods create the binding from the
 * product_flow_invest_record_list_item layout after checking the root tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.FlowTenderMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class FlowInvestRecordListItemBinding extends
        ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every mapped view, slots 0 to 3, is a bound view; none is mapped by id alone.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final TextView userNameView;
    private final TextView copiesView;
    private final RelativeLayout itemLayout;
    private final TextView addTimeView;
    // 0x1: flowTender changed, 0x2: invalidateAll
    private long dirtyFlags = -1;
    private FlowTenderMo flowTender;

    public FlowInvestRecordListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes,
                viewsWithIds);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.userNameView = (TextView) bindings[1];
        this.userNameView.setTag(null);
        this.addTimeView = (TextView) bindings[2];
        this.addTimeView.setTag(null);
        this.copiesView = (TextView) bindings[3];
        this.copiesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which still passes the 0x3 mask in
            // executeBindings.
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
        // Only BR.item is handled; other ids return false, and a value for BR.item that is not a
        // FlowTenderMo fails at the cast.
        switch (variableId) {
            case BR.item:
                setFlowTender((FlowTenderMo) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    public void setFlowTender(FlowTenderMo flowTender) {
        // Stores the record, marks 0x1 under the lock, notifies listeners of BR.item and asks for
        // a rebind; the views change only when executeBindings runs.
        this.flowTender = flowTender;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public FlowTenderMo getFlowTender() {
        return flowTender;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a record set during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int buyCopies = 0;
        long addTime = 0;
        java.lang.String copies = null;
        java.lang.String userName = null;
        java.lang.String adddTime = null;
        com.rd.zhongqipiaoetong.module.product.model.FlowTenderMo flowTender = this.flowTender;
        // With a null record the defaults stay in place: addTime 0 is still formatted, and
        // buyCopies 0 gives the text "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (flowTender != null) {
                addTime = flowTender.getAddTime();
                userName = flowTender.getUserName();
                buyCopies = flowTender.getBuyCopies();
            }
            adddTime = FormatUtils.formatTime(addTime);
            // String concatenation turns the count into text; for example, 12 becomes "12".
            copies = buyCopies + "";
        }
        // The same 0x3 mask guards the writes, so all three views update together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setText(this.userNameView, userName);
            ViewBindingAdapters.setText(this.addTimeView, adddTime);
            ViewBindingAdapters.setText(this.copiesView, copies);
        }
    }

    public static FlowInvestRecordListItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component overloads forward to the versions that take a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FlowInvestRecordListItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FlowInvestRecordListItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.product_flow_invest_record_list_item,
                        root, attachToRoot, bindingComponent);
    }

    public static FlowInvestRecordListItemBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlowInvestRecordListItemBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind for the tag check.
        return bind(
                inflater.inflate(R.layout.product_flow_invest_record_list_item,
                        null, false), bindingComponent);
    }

    public static FlowInvestRecordListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlowInvestRecordListItemBinding bind(View view,
                                                       DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string, including a null tag, throws
        // RuntimeException.
        if (!"layout/product_flow_invest_record_list_item_0".equals(view
                .getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new FlowInvestRecordListItemBinding(bindingComponent, view);
    }
}
