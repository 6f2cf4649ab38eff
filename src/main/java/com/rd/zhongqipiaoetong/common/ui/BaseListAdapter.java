package com.rd.zhongqipiaoetong.common.ui;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import unnamed.BindingViewHolder;
import unnamed.HuanKuanObservableList;
import unnamed.ItemCreator;
import unnamed.PtrRefreshHandler;

/**
 * 列表基类
 * <p>
 * Holds what a list layout binds: the items, the row chooser that shows them, the load state
 * over the list and the pull-to-refresh handler of its frame. A subclass fills items, sets its
 * handler and says per row which layout and variable to use, in bindItem.
 * <p>
 * A list that pages loads its next page by itself: when its last row is shown, the handler's
 * refresh callbacks run again without the reset, until a page marks the frame as over (see
 * ListMo.isOver).
 */
public abstract class BaseListAdapter<T> {

    /**
     * 列表数据. Adding or removing items updates the rows that show them.
     */
    public final ObservableArrayList<T> items = new ObservableArrayList<>();

    /**
     * 加载状态 of the list: out of loading state from the start (see EmptyState); a page that
     * turns out empty shows its prompt.
     */
    public final EmptyState loadState = new EmptyState();

    /**
     * 下拉刷新: the handler that the list's frame is bound to; empty for a list that does not
     * refresh.
     */
    public final ObservableField<PtrRefreshHandler> refreshHandler = new ObservableField<>();

    /**
     * Whether the layout shows its loading footer below the rows. Lists that show everything at
     * once, or show their own footer, turn it off.
     */
    public final ObservableBoolean loadMoreEnabled = new ObservableBoolean(true);

    /**
     * Whether the page is still loading. A list that has all its rows at once turns it off,
     * which ends the load state over the rows as well.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true) {
        @Override
        public void set(boolean value) {
            super.set(value);
            loadState.setLoading(value);
        }
    };

    /**
     * A card shown above the rows (the product list's experience product) and whether it shows.
     */
    public final ObservableBoolean expProductVisible = new ObservableBoolean();
    public final ObservableField<Object> expProductHolder = new ObservableField<>();

    /**
     * 表头: the column titles shown above the rows, or null for none.
     */
    public String[] titles;

    /**
     * The status a list layout hands to its RecyclerView (recyclerStatus); -1 where a list asks
     * for none.
     */
    public int status;

    /**
     * Columns of a grid; 0 keeps the layout's own layout manager.
     */
    public int spanCount;

    /**
     * The row chooser that the layout shows the items with.
     */
    public final Rows gridItems = new Rows();

    /**
     * The frame given to prepareRefresh.
     */
    protected PtrClassicFrameLayout ptrFrame;

    private final PullHandler pullHandler = new PullHandler();

    /**
     * Item count at which the next page was last asked for, so that one end of the list asks once.
     */
    private int loadMoreAt = -1;

    public BaseListAdapter() {
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                loadMoreAt = -1;
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                // A refresh clears the list, so its end may ask again.
                loadMoreAt = -1;
            }
        });
    }

    protected void bindItem(BindingViewHolder holder, int position, T item) {
    }

    /**
     * Keeps the frame the handler was bound to, for requests made outside the handler.
     */
    protected void prepareRefresh(PtrClassicFrameLayout frame) {
        ptrFrame = frame;
    }

    /**
     * The list's pull-to-refresh frame: the one the handler is bound to, else the one given to
     * prepareRefresh; null before the layout is bound.
     */
    public PtrClassicFrameLayout getRefreshLayout() {
        PtrRefreshHandler handler = refreshHandler.get();
        if (handler != null && handler.getAttachedFrame() != null) {
            return handler.getAttachedFrame();
        }
        return ptrFrame;
    }

    public PullHandler getPullHandler() {
        return pullHandler;
    }

    private void onBindRow(BindingViewHolder holder, int position, T item) {
        bindItem(holder, position, item);
        if (position == items.size() - 1) {
            loadNextPage();
        }
    }

    /**
     * Asks the handler for the next page, unless the list shows its load state, is refreshing or
     * is over.
     */
    private void loadNextPage() {
        final PtrRefreshHandler handler = refreshHandler.get();
        final PtrClassicFrameLayout frame = getRefreshLayout();
        if (handler == null || frame == null || loadState.isLoading() || frame.isRefreshing()
                || Boolean.TRUE.equals(frame.getTag()) || loadMoreAt == items.size()) {
            return;
        }
        loadMoreAt = items.size();
        // Not while the rows are being laid out.
        frame.post(new Runnable() {
            @Override
            public void run() {
                if (refreshHandler.get() == handler && !frame.isRefreshing()) {
                    handler.dispatchLoadMore(frame);
                }
            }
        });
    }

    /**
     * Shows each row as bindItem says.
     */
    public final class Rows implements HuanKuanObservableList<T>, ItemCreator<T> {

        @Override
        public void bind(BindingViewHolder holder, int position, T item) {
            onBindRow(holder, position, item);
        }

        @Override
        public int getSpanCount() {
            return 1;
        }
    }

    /**
     * Lets go of the list's frame when its view is destroyed.
     */
    public final class PullHandler {

        public void release() {
            PtrRefreshHandler handler = refreshHandler.get();
            if (handler != null) {
                handler.detach();
            }
            ptrFrame = null;
        }
    }
}
