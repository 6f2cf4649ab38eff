/*
 * Binds the more_feedback_act layout: the constructor maps its views, the included app bar among
 * them, onto fields, and the one variable, handler, is wired to clicks on contentView. Setting the
 * handler marks a dirty bit and asks for a rebind; executeBindings later reads and clears the bits
 * under the lock, sets or clears the click listener, then runs the app bar's pending bindings. The
 * static inflate and bind methods build the binding, and bind accepts only a view tagged as this
 * layout's root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

/**
 * The feedback form: the text and a contact. Clicks on the content area go to the handler, which
 * ignores them; the activity uses the area to take the focus from the inputs.
 */
public class MoreFeedbackActBinding extends ViewDataBinding {

    /**
     * Five binding slots; the root (slot 0) includes appbar_layout, whose binding lands in slot 4
     * as appBar.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {4}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // listeners, one of each kind per binding, pointed at the current handler
    private HandlerClickListener handlerListener;
    // variables
    @Nullable
    private EmptyClickHandler handler;
    /**
     * Bit 0x1 marks a changed handler and 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MoreFeedbackActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (LinearLayout) bindings[1];
        this.contentView.setTag(null);
        this.feedbackEdit = (EditText) bindings[2];
        this.feedbackEdit.setTag(null);
        this.contactEdit = (EditText) bindings[3];
        this.contactEdit.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included app bar has its own binding, so it is invalidated along with this one.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The layout names the variable listener, so BR.listener sets the handler; any other
            // id returns false to say it is not one of this binding's variables.
            case BR.listener :
                setHandler((EmptyClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(@Nullable EmptyClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public EmptyClickHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field here is observed, so no change can mark the binding dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a handler set while bindings run
            // marks them dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyClickHandler handler = this.handler;
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit (0x3) means the handler or the whole binding changed. A null handler
            // clears the listener; otherwise one HandlerClickListener is created on first use and
            // pointed at the current handler.
            this.contentView.setOnClickListener(handler == null ? null : ((handlerListener == null) ? (handlerListener = new HandlerClickListener()) : handlerListener).bindModel(handler));
        }
        appBar.executePendingBindings();
    }

    @NonNull
    public static MoreFeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreFeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreFeedbackActBinding>inflate(inflater, R.layout.more_feedback_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreFeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreFeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_feedback_act, null, false), bindingComponent);
    }

    @NonNull
    public static MoreFeedbackActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreFeedbackActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a more_feedback_act layout carries this tag.
        if (!"layout/more_feedback_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFeedbackActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onClick of the bound handler.
     */
    public static class HandlerClickListener implements View.OnClickListener {
        private EmptyClickHandler handler;
        public HandlerClickListener bindModel(EmptyClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // executeBindings calls bindModel only with a non-null handler, so the listener it
            // sets has a handler to forward to.
            this.handler.onClick(v);
        }
    }
}
