/*
 * Binds one row of an invitation record list: three text views show the inviter name, the invited
 * name and the formatted invite time taken from one InviteMo.InviteList. setInvite and
 * invalidateAll() set bits in dirtyFlags under the lock, and executeBindings() takes and clears
 * them. When bit 0x1 or 0x2 is set, it reads the record once and writes all three texts together.
 * The row observes no fields, so onFieldChange never marks anything. The inflate and bind methods
 * end in the constructor after bind has checked the root view's tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.model.InviteMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class InvitationRecordItemBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final TextView inviterNameView;
    private final TextView inviteTimeView;
    private final TextView invitedNameView;
    private final LinearLayout rootLayout;
    private InviteMo.InviteList invite;
    // bit 0: invite changed, bit 1: full rebind
    private long dirtyFlags = -1;

    /**
     * Starts with every bit set (-1); invalidateAll() narrows that to 0x2, still inside 0x3, so the
     * first executeBindings() fills all three texts.
     */
    public InvitationRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,0);
        // With includes and viewsWithIds both null, the 4 slots hold only the root layout (0), the
        // inviter text (1), the invited text (2) and the time text (3), matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviterNameView = (TextView) bindings[1];
        this.inviterNameView.setTag(null);
        this.invitedNameView = (TextView) bindings[2];
        this.invitedNameView.setTag(null);
        this.inviteTimeView = (TextView) bindings[3];
        this.inviteTimeView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of ORing can drop a pending 0x1, which costs nothing because
                // 0x2 passes the same 0x3 mask and rewrites every text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use, so a bit set by setInvite on another thread
        // is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // invite variable
            case BR.item :
                // Passing a value that is not an InviteMo.InviteList throws ClassCastException
                // here instead of returning false.
                setInvite((InviteMo.InviteList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInvite(InviteMo.InviteList invite) {
        // Null is accepted; executeBindings() then passes null names and formats time 0.
        this.invite = invite;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public InviteMo.InviteList getInvite() {
        return invite;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a field count of 0, so nothing is registered and no
        // localFieldId can mark this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setInvite that runs during this
        // pass sets its bit again for the next pass rather than having it erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteMo.InviteList invite = this.invite;
        String inviteInviter = null;
        String inviteTimeFormatInviteDateTimeD = null;
        String inviteInvited = null;

        // Only setInvite and invalidateAll() set these bits, so edits made inside the same record
        // object show only after one of them runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // without an invite the time is formatted from 0
                long inviteTime = 0;

                // All three values are read from the same snapshot of the field, so a setInvite
                // from another thread mid-pass cannot mix two records in one row.
                if (invite != null) {
                    inviteInviter = invite.getInviteUsername();
                    inviteTime = invite.getInviteTime();
                    inviteInvited = invite.getInvitedUsername();
                }
                // Formatting runs on every pass that passes the mask, whether or not a record is
                // present, so the time view is always rewritten together with the names.
                inviteTimeFormatInviteDateTimeD = FormatUtils.formatDate(inviteTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written even when only one value changed, since the single 0x1
            // bit covers the whole record.
            ViewBindingAdapters.setText(this.inviterNameView, inviteInviter);
            ViewBindingAdapters.setText(this.invitedNameView, inviteInvited);
            ViewBindingAdapters.setText(this.inviteTimeView, inviteTimeFormatInviteDateTimeD);
        }
    }
    public static InvitationRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InvitationRecordItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_invitation_record_item, root, attachToRoot, bindingComponent);
    }
    public static InvitationRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationRecordItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_invitation_record_item, null, false), bindingComponent);
    }
    public static InvitationRecordItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationRecordItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view tagged for this row layout is accepted; any other view throws
        // RuntimeException before a binding is built.
        if (!"layout/more_invitation_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvitationRecordItemBinding(bindingComponent, view);
    }
}
