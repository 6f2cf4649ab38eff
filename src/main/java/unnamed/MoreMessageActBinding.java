/*
 * Binds the message center layout, whose one variable is a PtrRefreshHandler set under the
 * listener id. Bits in mDirtyFlags are 0x1 for a new handler and 0x2 for a full invalidate; the
 * layout manager is set only on a full pass, while the frame block runs on either bit. No
 * observable is registered, and the list's contents, count text, button and empty view are not
 * touched here. The included app bar binding is invalidated, checked and executed together with
 * this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;
import com.rd.zhongqipiaoetong.view.PageLoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The message center: a pull-to-refresh list of the messages over a bar that counts the chosen
 * messages, with an empty view in place of both when there are none. The screen fills the list and
 * switches to the empty view; the binding puts the refresh handler on the frame.
 */
public class MoreMessageActBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Eight slots match the eight mapped views; the root's include of appbar_layout lands at
        // index 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {7}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectedCountText;
    @NonNull
    public final NoDoubleClickButton confirmButton;
    @NonNull
    public final PageLoadingView emptyView;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // variables
    @Nullable
    private PtrRefreshHandler refreshHandler;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MoreMessageActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local field ids, since this layout watches no observables.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.selectedCountText = (TextView) bindings[4];
        this.selectedCountText.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[5];
        this.confirmButton.setTag(null);
        this.emptyView = (PageLoadingView) bindings[6];
        this.emptyView.setTag(null);
        // Built from the include with its own binding, so there is no tag to clear here.
        this.appBar = (AppbarLayoutBinding) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls in both the 0x2 and 0x3 masks, so the next pass sets the layout manager
            // and the handler.
            mDirtyFlags = 0x2L;
        }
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The value under the listener id is cast, so it must be a PtrRefreshHandler or null;
            // other ids return false.
            case BR.listener :
                setRefreshHandler((PtrRefreshHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRefreshHandler(@Nullable PtrRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
        synchronized(this) {
            // Bit 0x1 lies only in the 0x3 mask, so a new handler redoes the frame without
            // touching the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public PtrRefreshHandler getRefreshHandler() {
        return refreshHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with nothing registered, no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under one lock, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so every block below uses the same handler within this pass.
        PtrRefreshHandler refreshHandler = this.refreshHandler;
        // Example: setRefreshHandler alone leaves the flags at 0x1; 0x1 & 0x2 is 0, so the layout
        // manager is not looked at again.
        if ((dirtyFlags & 0x2L) != 0) {
            // The screen hands the list its adapter; the rows run down the page.
            if (this.recyclerView.getLayoutManager() == null) {
                ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, refreshHandler);
            // A frame without a handler would start a refresh that nothing ends, so it is not
            // pulled.
            this.refreshLayout.setEnabled(refreshHandler != null);
        }
        // Runs the app bar's pending bindings after this layout's own.
        appBar.executePendingBindings();
    }

    @NonNull
    public static MoreMessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreMessageActBinding>inflate(inflater, R.layout.more_message_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreMessageActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from one, then passed through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.more_message_act, null, false), bindingComponent);
    }

    @NonNull
    public static MoreMessageActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMessageActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a more_message_act layout carries this tag.
        if (!"layout/more_message_act_0".equals(view.getTag())) {
            // A view with no tag fails as well, since equals on null gives false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageActBinding(bindingComponent, view);
    }
}
