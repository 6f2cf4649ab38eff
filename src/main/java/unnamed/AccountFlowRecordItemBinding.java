/*
 * Fills one flow-record row from a FlowTenderMo: the project name, status, bought copies and add
 * time are read from the item and written to four text views. The row registers no observable
 * fields, so onFieldChange returns false and only setFlowTender or invalidateAll schedule a
 * rebind. In mDirtyFlags, bit 1 marks a new item and bit 2 a full invalidation; executeBindings
 * redraws every text when either bit is set.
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

public class AccountFlowRecordItemBinding extends ViewDataBinding {

    private final TextView statusText;
    public final TextView projectNameText;
    private final TextView addTimeText;
    private long mDirtyFlags;
    private FlowTenderMo mFlowTender;
    /**
     * No includes and no id-only views, so every bound view is located by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView buyCopiesText;
    private final RelativeLayout mbindingRootView;

    public AccountFlowRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches the constant false returned by onFieldChange.
        super(bindingComponent, root, 0);
        // Set to all bits before invalidateAll replaces it with 2.
        this.mDirtyFlags = -1L;
        // Five slots: the root layout at 0 and the four text views at 1–4.
        Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.projectNameText = (TextView) views[1];
        this.projectNameText.setTag((Object) null);
        this.mbindingRootView = (RelativeLayout) views[0];
        this.mbindingRootView.setTag((Object) null);
        this.statusText = (TextView) views[2];
        this.statusText.setTag((Object) null);
        this.buyCopiesText = (TextView) views[3];
        this.buyCopiesText.setTag((Object) null);
        this.addTimeText = (TextView) views[4];
        this.addTimeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the next executeBindings writes all four texts.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id returns false.
        boolean handled = true;
        switch (variableId) {
            case BR.item:
                this.setFlowTender((FlowTenderMo) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setFlowTender(FlowTenderMo flowTender) {
        this.mFlowTender = flowTender;
        synchronized (this) {
            // Bit 1 is also inside mask 3, so any new item, including null, redraws every text.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public FlowTenderMo getFlowTender() {
        return this.mFlowTender;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String projectName = null;
        int buyCopies = 0;
        // Snapshot and clear under the lock, so a change made during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FlowTenderMo flowTender = this.mFlowTender;
        String buyCopiesString = null;
        String addTimeString = null;
        String statusString = null;
        if ((dirtyFlags & 3L) != 0L) {
            long addTime = 0L;
            byte status = 0;
            // With a null item, the row shows time 0 as formatted by FormatUtils.formatTime,
            // status "0", copies "0" and a null project name.
            if (flowTender != null) {
                addTime = flowTender.getAddTime();
                status = flowTender.getStatus();
                projectName = flowTender.getProjectName();
                buyCopies = flowTender.getBuyCopies();
            }

            addTimeString = FormatUtils.formatTime(Long.valueOf(addTime));
            // The status byte becomes its decimal text, for example 3 gives "3", and setStatusText
            // receives that string.
            statusString = String.valueOf(status);
            // The count is boxed and then converted to decimal text, so 12 copies gives "12".
            buyCopiesString = String.valueOf(Integer.valueOf(buyCopies));
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.setText(this.projectNameText, projectName);
            ViewBindingAdapters.setStatusText(this.statusText, statusString);
            ViewBindingAdapters.setText(this.buyCopiesText, buyCopiesString);
            ViewBindingAdapters.setText(this.addTimeText, addTimeString);
        }

    }

    public static AccountFlowRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AccountFlowRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (AccountFlowRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_flow_record_item, parent, attachToParent, bindingComponent);
    }

    public static AccountFlowRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountFlowRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_flow_record_item, (ViewGroup) null, false), bindingComponent);
    }

    public static AccountFlowRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountFlowRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/account_flow_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AccountFlowRecordItemBinding(bindingComponent, view);
        }
    }
}
