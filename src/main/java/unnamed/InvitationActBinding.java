/*
 * Binds the invitation screen: a root layout, a share button, an image found by id and an included
 * appbar layout that has its own binding. The only value written to a view is the button's click
 * listener, a reusable handler that forwards clicks to the helper's onShareClick. setInvitation
 * and appbar change notices set bits in dirtyFlags under the lock. executeBindings() takes and
 * clears those bits, updates the button when bit 0x2 or 0x4 is set, and then runs the appbar's
 * pending bindings whatever the bits were.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

public class InvitationActBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final ImageView codeImage;
    public final AppbarLayoutBinding appbarLayout;
    private final LinearLayout rootLayout;
    private final NoDoubleClickButton actionButton;
    private InviteQrShareHelper2 invitation;
    // bit 0: appbar changed, bit 1: invitation changed, bit 2: full rebind
    private long dirtyFlags = -1;

    public InvitationActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field slot, which onFieldChange maps from localFieldId 0 to
        // the appbar binding.
        super(bindingComponent, root,1);
        // mapBindings fills 4 slots: 0 the root layout, 1 the button, 2 the appbar binding built
        // from includes, and 3 the view with id code_iv taken from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.codeImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (NoDoubleClickButton) bindings[1];
        this.actionButton.setTag(null);
        this.appbarLayout = (AppbarLayoutBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4. That bit is inside the 0x6 mask of executeBindings(), so the
        // button listener is set again even when no invitation was ever given.
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately for a full
        // rebind to reach its views.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the appbar also counts, because this binding's executeBindings() is
        // what runs it.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // invitation variable
            case BR.viewModel :
                setInvitation((InviteQrShareHelper2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInvitation(InviteQrShareHelper2 invitation) {
        // Null is accepted; executeBindings() then clears the button's listener.
        this.invitation = invitation;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public InviteQrShareHelper2 getInvitation() {
        return invitation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeAppbar(AppbarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the appbar marks bit 0x1. That bit lies outside the
            // 0x6 mask below, so it leaves the button alone and only keeps hasPendingBindings()
            // true until the next pass.
            case BR._all : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the rest
        // of this pass sets its bit again for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteQrShareHelper2 invitation = this.invitation;
        InviteClickHandler invitationOnShareClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // After setInvitation alone the flags are 0x2, and 0x2 & 0x6 is 2, so the listener is
        // rebuilt; after an appbar change alone they are 0x1, and 0x1 & 0x6 is 0, so the button is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // One handler is created on first use and kept in mInvitationClickHandler; later
                // passes repoint it at the current helper, so the button keeps the same listener
                // object.
                if (invitation != null) {
                    // read invitation::onShareClick
                    invitationOnShareClickAndroidViewViewAndroidViewViewOnClickListener = (((mInvitationClickHandler == null) ? (mInvitationClickHandler = new InviteClickHandler()) : mInvitationClickHandler).setInvitation((invitation)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(invitationOnShareClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        // The included layout applies its own pending changes in the same pass as this one.
        appbarLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class InviteClickHandler implements View.OnClickListener{
        private InviteQrShareHelper2 invitation;
        public InviteClickHandler setInvitation(InviteQrShareHelper2 invitation) {
            this.invitation = invitation;
            // Returning null for a null invitation is what clears the listener in
            // executeBindings().
            return ((invitation) == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The helper is read at click time, so the click goes to whichever helper this handler
            // was last given; the handler is attached only while that helper is non-null.
            invitation.onShareClick(arg0); 
        }
    }
    private InviteClickHandler mInvitationClickHandler;
    static {
        // These indices must match the constructor's casts: appbar_layout fills slot 2, code_iv
        // slot 3, 4 slots in all as passed to mapBindings(...).
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {R.layout.appbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.code_iv, 3);
    }
    public static InvitationActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InvitationActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_invitation_act, root, attachToRoot, bindingComponent);
    }
    public static InvitationActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_invitation_act, null, false), bindingComponent);
    }
    public static InvitationActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view tagged for this layout is accepted; any other view throws
        // RuntimeException before a binding is built.
        if (!"layout/more_invitation_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvitationActBinding(bindingComponent, view);
    }
}
