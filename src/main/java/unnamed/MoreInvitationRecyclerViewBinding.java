/*
 * Binds the invitation records layout to an InviteRecordFragment held as its one variable: the
 * fragment's spanCount, gridItems, items and titles fill the list and the header, its loadState
 * drives the loading view, and its refreshHandler goes onto the pull-to-refresh frame. Bits in
 * mDirtyFlags are 0x1 for a new adapter, 0x2 for a loadState change, 0x4 for a refreshHandler
 * change and 0x8 for a full invalidate. executeBindings picks which blocks to run from those bits.
 * The included app bar binding is invalidated, checked and executed together with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.rd.zhongqipiaoetong.view.PageLoadingView;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The invitation records: the column titles over a pull-to-refresh list bound to the records
 * adapter, with its load state over the list. The load state and the refresh handler are observed.
 */
public class MoreInvitationRecyclerViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Nine slots match the nine views mapped in the constructor; the root at index 0 includes
        // appbar_layout, whose binding is placed at index 8 and cast to AppbarLayoutBinding there.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {8}, new int[] {R.layout.appbar_layout});
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleOne;
    @NonNull
    public final TextView titleTwo;
    @NonNull
    public final TextView titleThree;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final AppbarLayoutBinding appBar;
    // variables
    @Nullable
    private InviteRecordFragment adapter;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x8, which every mask
     * in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public MoreInvitationRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids 0 and 1, which executeBindings registers for loadState
        // and refreshHandler.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to mark the view for mapBindings;
        // setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleOne = (TextView) bindings[2];
        this.titleOne.setTag(null);
        this.titleTwo = (TextView) bindings[3];
        this.titleTwo.setTag(null);
        this.titleThree = (TextView) bindings[4];
        this.titleThree.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.loadingView = (PageLoadingView) bindings[7];
        this.loadingView.setTag(null);
        // The included app bar comes with its own binding, so there is no view tag to clear here.
        this.appBar = (AppbarLayoutBinding) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x8 alone falls in the 0xb, 0xd and 0x9 masks, so the next
            // executeBindings redoes every block.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included app bar makes this true.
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
            // Only the config id is taken, and its value is cast, so it must be an
            // InviteRecordFragment or null; any other id returns false so the caller can tell it
            // was not used.
            case BR.config :
                setAdapter((InviteRecordFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable InviteRecordFragment adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        // The views change only when the rebind runs executeBindings, not during this call.
        super.requestRebind();
    }

    @Nullable
    public InviteRecordFragment getAdapter() {
        return adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable reruns the bindings that read it.
        switch (localFieldId) {
            // Id 0 was registered for adapter.loadState and maps to bit 0x2; id 1, for
            // adapter.refreshHandler, maps to 0x4, so each change redoes only the blocks whose
            // mask holds its bit. Returning true asks for the rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a change that comes in while the views
        // are being set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InviteRecordFragment adapter = this.adapter;
        EmptyState adapterLoadState = null;
        // Stays false when the adapter or its load state is null, which hides the loading view
        // further down.
        boolean adapterLoadStateLoading = false;
        ObservableField<PtrRefreshHandler> adapterRefreshHandler = null;
        PtrRefreshHandler adapterRefreshHandlerGet = null;
        // Example: after only a refreshHandler change the flags are 0x4; 0x4 & 0xb is 0, so this
        // block and the loading view update are skipped, 0x4 & 0xd runs the frame block, and 0x4 &
        // 0x9 leaves the list and titles alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (adapter != null) {
                // read adapter.loadState
                adapterLoadState = adapter.loadState;
            }
            // Called even when the state is null, so a watch on an earlier adapter's state is
            // dropped rather than kept.
            updateRegistration(0, adapterLoadState);
            if (adapterLoadState != null) {
                // read adapter.loadState.loading
                adapterLoadStateLoading = adapterLoadState.isLoading();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (adapter != null) {
                // read adapter.refreshHandler
                adapterRefreshHandler = adapter.refreshHandler;
            }
            updateRegistration(1, adapterRefreshHandler);
            if (adapterRefreshHandler != null) {
                // read adapter.refreshHandler.get()
                adapterRefreshHandlerGet = adapterRefreshHandler.get();
            }
        }
        // Only the adapter bit or a full invalidate reaches this block; with a null adapter the
        // list keeps whatever it was last given.
        if ((dirtyFlags & 0x9L) != 0 && adapter != null) {
            // The rows are the items, each shown as the row chooser says. The adapter made on the
            // first pass stays; a later list only hands it its items.
            if (this.recyclerView.getLayoutManager() == null) {
                ViewBindingAdapters.bindLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            }
            // The column count is read again on each pass of this block, so a new adapter can
            // change it.
            ViewBindingAdapters.setColumnCount(this.recyclerView, adapter.spanCount);
            ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(adapter.gridItems), adapter.items, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The column titles above the rows; a list without titles shows none.
            String[] adapterTitles = adapter == null ? null : adapter.titles;
            // Example: titles of length 2 shows the header, fills titleOne and titleTwo, and gives
            // titleThree null, since getFromArray returns null for an index past the end; a null
            // or empty array hides the header.
            ViewBindingAdapters.setVisible(this.headerLayout, adapterTitles != null && adapterTitles.length > 0);
            ViewBindingAdapters.setText(this.titleOne, getFromArray(adapterTitles, 0));
            ViewBindingAdapters.setText(this.titleTwo, getFromArray(adapterTitles, 1));
            ViewBindingAdapters.setText(this.titleThree, getFromArray(adapterTitles, 2));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Shown while the first page loads, and with the prompt when the list stays empty.
            this.loadingView.setEmptyState(adapterLoadState);
            ViewBindingAdapters.setVisible(this.loadingView, adapterLoadStateLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setPtrHandler(this.refreshLayout, adapterRefreshHandlerGet);
            // A frame without a handler would start a refresh that nothing ends, so it is not
            // pulled.
            this.refreshLayout.setEnabled(adapterRefreshHandlerGet != null);
        }
        // The app bar's own pending bindings run after this layout's views are set, in the same
        // pass.
        appBar.executePendingBindings();
    }

    @NonNull
    public static MoreInvitationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreInvitationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreInvitationRecyclerViewBinding>inflate(inflater, R.layout.more_invitation_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreInvitationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreInvitationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from one, then passed through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.more_invitation_recycler_view, null, false), bindingComponent);
    }

    @NonNull
    public static MoreInvitationRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreInvitationRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a more_invitation_recycler_view layout carries this tag.
        if (!"layout/more_invitation_recycler_view_0".equals(view.getTag())) {
            // A view with no tag fails as well, since equals on null gives false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreInvitationRecyclerViewBinding(bindingComponent, view);
    }
}
