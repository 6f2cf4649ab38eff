/*
 * Binds the second variant of the invitation screen, in which an image view rather than a button
 * starts the share. It holds a root layout, that image, a second image found by id and an included
 * appbar layout with its own binding. The only bound value is the image's click listener, a reused
 * handler that forwards to InviteQrShareHelper's onShareClick. Setters and appbar notices set bits
 * under the lock. executeBindings() takes and clears them, writes the listener when bit 0x2 or 0x4
 * is set, and then cascades into the appbar binding.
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

public class InvitationActTypeBBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final ImageView codeImage;
    /**
     * Public and filled from slot 1; executeBindings() sets its click listener.
     */
    public final ImageView inviteButton;
    public final AppbarLayoutBinding appbarLayout;
    private final LinearLayout rootLayout;
    private InviteQrShareHelper invitation;
    // bit 0: appbar changed, bit 1: invitation changed, bit 2: full rebind
    private long dirtyFlags = -1;

    public InvitationActTypeBBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,1);
        // The 4 slots are the root layout (0), the invite image (1), the appbar binding from
        // includes (2) and the code_iv image from viewsWithIds (3).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.codeImage = (ImageView) bindings[3];
        this.inviteButton = (ImageView) bindings[1];
        this.inviteButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appbarLayout = (AppbarLayoutBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Full rebind: only 0x4 stays set, which passes the 0x6 mask in executeBindings() and
        // re-sets the image's listener.
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // The appbar has separate flags, so it must be invalidated as well for a full rebind to
        // cover it.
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
        // Pending work in the include makes this binding pending too, since executePendingBindings
        // here runs it.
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
                // Any other type passed here throws ClassCastException rather than making the
                // method return false.
                setInvitation((InviteQrShareHelper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInvitation(InviteQrShareHelper invitation) {
        // A null helper is allowed and leaves inviteButton without a click listener after
        // executeBindings().
        this.invitation = invitation;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public InviteQrShareHelper getInvitation() {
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
            case BR._all : {
                // Marks bit 0x1 only for BR._all. Because 0x1 is outside the 0x6 mask, an appbar
                // change never rewrites the image's listener.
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
        // The flags are read and reset in one locked block, so a bit set by a setter after this
        // point is kept for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteQrShareHelper invitation = this.invitation;
        InviteTypeBClickHandler invitationOnShareClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // A flags value of 0x3 (appbar plus invitation) gives 0x3 & 0x6 = 2, so the listener is
        // rebuilt; 0x1 alone gives 0 and leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // The handler is built once, on the first non-null helper, and reused; each pass
                // only swaps the helper it points to.
                if (invitation != null) {
                    // read invitation::onShareClick
                    invitationOnShareClickAndroidViewViewAndroidViewViewOnClickListener = (((mInvitationClickHandler == null) ? (mInvitationClickHandler = new InviteTypeBClickHandler()) : mInvitationClickHandler).setInvitation((invitation)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.inviteButton.setOnClickListener(invitationOnShareClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        // Called on every pass, not only when this layout's bits were set, so appbar changes are
        // applied here too.
        appbarLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class InviteTypeBClickHandler implements View.OnClickListener{
        private InviteQrShareHelper invitation;
        public InviteTypeBClickHandler setInvitation(InviteQrShareHelper invitation) {
            this.invitation = invitation;
            // A null result tells executeBindings() to clear the listener.
            return ((invitation) == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Uses the helper stored at the time of the click; executeBindings() attaches this
            // handler only while that helper is non-null.
            invitation.onShareClick(arg0); 
        }
    }
    private InviteTypeBClickHandler mInvitationClickHandler;
    static {
        // Keep these slot numbers in step with the constructor: appbar_layout goes to slot 2,
        // code_iv to 3, and 4 matches the count passed to mapBindings(...).
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {R.layout.appbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.code_iv, 3);
    }
    public static InvitationActTypeBBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationActTypeBBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InvitationActTypeBBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_invitation_act_typeb, root, attachToRoot, bindingComponent);
    }
    public static InvitationActTypeBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationActTypeBBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_invitation_act_typeb, null, false), bindingComponent);
    }
    public static InvitationActTypeBBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvitationActTypeBBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag by throwing RuntimeException,
        // so a binding is never built on the wrong layout.
        if (!"layout/more_invitation_act_typeb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvitationActTypeBBinding(bindingComponent, view);
    }
}
