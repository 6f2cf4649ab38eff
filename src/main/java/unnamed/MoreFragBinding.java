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
            case 18 :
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
        notifyPropertyChanged(18);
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
            this.msgItem.setOnClickListener(handler == null ? null : v -> handler.openMsgArticles(v));
            this.webItem.setOnClickListener(handler == null ? null : v -> handler.openWebArticles(v));
            this.activityItem.setOnClickListener(handler == null ? null : v -> handler.openActivities(v));
            this.invitationItem.setOnClickListener(handler == null ? null : v -> handler.openInvitation(v));
            this.helpItem.setOnClickListener(handler == null ? null : v -> handler.openHelpCenter(v));
            this.feedbackItem.setOnClickListener(handler == null ? null : v -> handler.openFeedback(v));
            this.serviceItem.setOnClickListener(handler == null ? null : v -> handler.openCustomService(v));
            this.aboutItem.setOnClickListener(handler == null ? null : v -> handler.openAboutUs(v));
            this.infoText.setOnClickListener(handler == null ? null : v -> handler.noop(v));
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
}
