package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

/**
 * The more tab: a title bar over a list of entries, each opening its page through the click
 * handler, and the handler's info text at the bottom. The info text is observed.
 */
public class MoreFragBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView msgItem;
    @NonNull
    public final TextView webItem;
    @NonNull
    public final TextView activityItem;
    @NonNull
    public final TextView invitationItem;
    @NonNull
    public final TextView helpItem;
    @NonNull
    public final TextView feedbackItem;
    @NonNull
    public final TextView serviceItem;
    @NonNull
    public final TextView aboutItem;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TitleBarBinding titleLayout;
    // listeners, one of each kind per binding, pointed at the current handler
    private OpenMsgArticlesClickListener openMsgArticlesListener;
    private OpenWebArticlesClickListener openWebArticlesListener;
    private OpenActivitiesClickListener openActivitiesListener;
    private OpenInvitationClickListener openInvitationListener;
    private OpenHelpCenterClickListener openHelpCenterListener;
    private OpenFeedbackClickListener openFeedbackListener;
    private OpenCustomServiceClickListener openCustomServiceListener;
    private OpenAboutUsClickListener openAboutUsListener;
    private NoopClickListener noopListener;
    // variables
    @Nullable
    private MoreClickHandler handler;
    private long mDirtyFlags = -1L;

    public MoreFragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgItem = (TextView) bindings[1];
        this.msgItem.setTag(null);
        this.webItem = (TextView) bindings[2];
        this.webItem.setTag(null);
        this.activityItem = (TextView) bindings[3];
        this.activityItem.setTag(null);
        this.invitationItem = (TextView) bindings[4];
        this.invitationItem.setTag(null);
        this.helpItem = (TextView) bindings[5];
        this.helpItem.setTag(null);
        this.feedbackItem = (TextView) bindings[6];
        this.feedbackItem.setTag(null);
        this.serviceItem = (TextView) bindings[7];
        this.serviceItem.setTag(null);
        this.aboutItem = (TextView) bindings[8];
        this.aboutItem.setTag(null);
        this.infoText = (TextView) bindings[9];
        this.infoText.setTag(null);
        this.titleLayout = TitleBarBinding.bind((View) bindings[10], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.listener :
                setHandler((MoreClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(@Nullable MoreClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public MoreClickHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MoreClickHandler handler = this.handler;
        ObservableField<String> handlerInfoText = null;
        String handlerInfoTextGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (handler != null) {
                // read handler.infoText
                handlerInfoText = handler.infoText;
            }
            updateRegistration(0, handlerInfoText);
            if (handlerInfoText != null) {
                // read handler.infoText.get()
                handlerInfoTextGet = handlerInfoText.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.msgItem.setOnClickListener(handler == null ? null : ((openMsgArticlesListener == null) ? (openMsgArticlesListener = new OpenMsgArticlesClickListener()) : openMsgArticlesListener).bindModel(handler));
            this.webItem.setOnClickListener(handler == null ? null : ((openWebArticlesListener == null) ? (openWebArticlesListener = new OpenWebArticlesClickListener()) : openWebArticlesListener).bindModel(handler));
            this.activityItem.setOnClickListener(handler == null ? null : ((openActivitiesListener == null) ? (openActivitiesListener = new OpenActivitiesClickListener()) : openActivitiesListener).bindModel(handler));
            this.invitationItem.setOnClickListener(handler == null ? null : ((openInvitationListener == null) ? (openInvitationListener = new OpenInvitationClickListener()) : openInvitationListener).bindModel(handler));
            this.helpItem.setOnClickListener(handler == null ? null : ((openHelpCenterListener == null) ? (openHelpCenterListener = new OpenHelpCenterClickListener()) : openHelpCenterListener).bindModel(handler));
            this.feedbackItem.setOnClickListener(handler == null ? null : ((openFeedbackListener == null) ? (openFeedbackListener = new OpenFeedbackClickListener()) : openFeedbackListener).bindModel(handler));
            this.serviceItem.setOnClickListener(handler == null ? null : ((openCustomServiceListener == null) ? (openCustomServiceListener = new OpenCustomServiceClickListener()) : openCustomServiceListener).bindModel(handler));
            this.aboutItem.setOnClickListener(handler == null ? null : ((openAboutUsListener == null) ? (openAboutUsListener = new OpenAboutUsClickListener()) : openAboutUsListener).bindModel(handler));
            this.infoText.setOnClickListener(handler == null ? null : ((noopListener == null) ? (noopListener = new NoopClickListener()) : noopListener).bindModel(handler));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setText(this.infoText, handlerInfoTextGet);
            ViewBindingAdapters.setVisible(this.infoText, handlerInfoTextGet != null && handlerInfoTextGet.length() > 0);
        }
        titleLayout.executePendingBindings();
    }

    @NonNull
    public static MoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreFragBinding>inflate(inflater, R.layout.more_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_frag, null, false), bindingComponent);
    }

    @NonNull
    public static MoreFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a more_frag layout carries this tag.
        if (!"layout/more_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFragBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to openMsgArticles of the bound handler.
     */
    public static class OpenMsgArticlesClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenMsgArticlesClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openMsgArticles(v);
        }
    }

    /**
     * Forwards clicks to openWebArticles of the bound handler.
     */
    public static class OpenWebArticlesClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenWebArticlesClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openWebArticles(v);
        }
    }

    /**
     * Forwards clicks to openActivities of the bound handler.
     */
    public static class OpenActivitiesClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenActivitiesClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openActivities(v);
        }
    }

    /**
     * Forwards clicks to openInvitation of the bound handler.
     */
    public static class OpenInvitationClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenInvitationClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openInvitation(v);
        }
    }

    /**
     * Forwards clicks to openHelpCenter of the bound handler.
     */
    public static class OpenHelpCenterClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenHelpCenterClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openHelpCenter(v);
        }
    }

    /**
     * Forwards clicks to openFeedback of the bound handler.
     */
    public static class OpenFeedbackClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenFeedbackClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openFeedback(v);
        }
    }

    /**
     * Forwards clicks to openCustomService of the bound handler.
     */
    public static class OpenCustomServiceClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenCustomServiceClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openCustomService(v);
        }
    }

    /**
     * Forwards clicks to openAboutUs of the bound handler.
     */
    public static class OpenAboutUsClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public OpenAboutUsClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.openAboutUs(v);
        }
    }

    /**
     * Forwards clicks to noop of the bound handler.
     */
    public static class NoopClickListener implements View.OnClickListener {
        private MoreClickHandler handler;
        public NoopClickListener bindModel(MoreClickHandler value) {
            this.handler = value;
            // A null handler gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.handler.noop(v);
        }
    }
}
