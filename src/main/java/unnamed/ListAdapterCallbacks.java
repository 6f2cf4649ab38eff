/*
 * The adapter leans on one shared ItemBinder. getItemViewType selects the item and returns its
 * layout as the view type. onCreateViewHolder inflates that layout, and onBindViewHolder selects
 * the item again before binding it and giving the row its click listener. The list is registered
 * with BindingFactories.watch from attach to detach. RangeCallback then turns its change events
 * into the matching notify calls.
 */
package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data-bound layouts. Each item is shown as its ItemBinder
 * chooses; an ObservableList is followed while the adapter is attached, so adding or removing
 * items updates just those rows.
 */
public class ListAdapterCallbacks<T> extends RecyclerView.Adapter<ListAdapterCallbacks.BindingHolder>
        implements BindableAdapter<T> {

    /**
     * Each select overwrites this binder's holder, so its layout, variable, extras and listener
     * hold only until the next select.
     */
    private final ItemBinder<T> itemBinder;
    /**
     * A single instance, so the callback unwatched is the same one that was watched.
     */
    private final RangeCallback<T> callback = new RangeCallback<>(this);
    /**
     * May be null, which shows no rows.
     */
    private List<T> items;
    private ItemChangeListener<T> itemChangeListener;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;

    public ListAdapterCallbacks(ItemBinder<T> itemBinder) {
        if (itemBinder == null) {
            throw new IllegalArgumentException("itemBinder must not be null");
        }
        this.itemBinder = itemBinder;
    }

    @Override
    public void setItems(List<T> items) {
        // Setting the same instance again does nothing. A plain List changed in place and set
        // again therefore gets no refresh.
        if (this.items == items) {
            return;
        }
        // The list is only followed while a RecyclerView shows it.
        if (recyclerView != null) {
            // The old list is released before the new one is watched, so the callback follows only
            // one list.
            BindingFactories.unwatch(this.items, callback);
            BindingFactories.watch(items, callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemBinder<T> getItemView() {
        return itemBinder;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Gives the rows stable ids, taken from listener. Must be set before the adapter is attached.
     */
    public void setItemChangeListener(ItemChangeListener<T> listener) {
        this.itemChangeListener = listener;
        setHasStableIds(listener != null);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only the first attach starts watching, so a second attach does not register the callback
        // twice.
        if (this.recyclerView == null) {
            BindingFactories.watch(items, callback);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // From here on, list changes no longer reach the adapter, and setItems skips watching
        // until the next attach.
        BindingFactories.unwatch(items, callback);
        this.recyclerView = null;
    }

    /**
     * The view type is the item's layout, so rows are recycled only into rows of the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        // select must come first, because layoutRes reads the holder as the last select left it.
        itemBinder.select(position, items.get(position));
        // With two row layouts there are two view types, and onCreateViewHolder gets the layout id
        // back as its viewType.
        return itemBinder.layoutRes();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        // Built once from the first parent's context and reused for every row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new BindingHolder(inflate(inflater, layoutRes, parent));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        T item = items.get(position);
        // Chosen again here, so the extras and click listener are those of this item.
        itemBinder.select(position, item);
        bind(holder.binding, itemBinder.variableId(), itemBinder.layoutRes(), position, item);
        // A null listener here clears one that a recycled row kept from an earlier item.
        holder.setOnItemClickListener(itemBinder.holder().getOnItemClickListener());
    }

    @Override
    public void bind(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
        // itemBinder.holder() carries the extras of the last select, so this is correct only right
        // after select for the same item.
        BindingFactories.bind(binding, variableId, layoutRes, item, itemBinder.holder());
    }

    @Override
    public ViewDataBinding inflate(LayoutInflater inflater, @LayoutRes int layoutRes, ViewGroup parent) {
        return BindingFactories.inflate(inflater, layoutRes, parent);
    }

    @Override
    public long getItemId(int position) {
        // Without a listener, ids are NO_ID and stable ids are off.
        return itemChangeListener == null ? RecyclerView.NO_ID : itemChangeListener.getItemId(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Gives each row a stable id, for example the id of the model it shows.
     */
    public interface ItemChangeListener<T> {

        long getItemId(int position, T item);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ViewDataBinding binding;
        private BindingViewHolder.OnItemClickListener onItemClickListener;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setOnItemClickListener(BindingViewHolder.OnItemClickListener listener) {
            if (listener != null) {
                // Android's setOnClickListener also makes the row clickable, which the else branch
                // turns back off.
                itemView.setOnClickListener(this);
            } else if (onItemClickListener != null) {
                // Only undoes what an earlier listener did to this row.
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
            onItemClickListener = listener;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so a moved row reports where it is now.
            // NO_POSITION, during removal or pending updates, ignores the click.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }

    /**
     * Tells the adapter which rows changed, rather than refreshing every row.
     */
    private static class RangeCallback<T> extends BindingFactories.ListChangeCallback<ListAdapterCallbacks<T>> {

        RangeCallback(ListAdapterCallbacks<T> adapter) {
            super(adapter);
        }

        @Override
        void refresh(ListAdapterCallbacks<T> adapter) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            // When adapter(sender) gives null, the event is dropped.
            ListAdapterCallbacks<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            ListAdapterCallbacks<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            ListAdapterCallbacks<T> adapter = adapter(sender);
            if (adapter != null) {
                for (int i = 0; i < itemCount; i++) {
                    // Moving forward, the block's first item is moved to its last target slot on
                    // each pass, keeping the block's order. From 1 to 5 with two items, this
                    // notifies 1→6 twice. Moving back, it notifies pair by pair: from 5 to 1 gives
                    // 5→1, then 6→2.
                    if (fromPosition < toPosition) {
                        adapter.notifyItemMoved(fromPosition, toPosition + itemCount - 1);
                    } else {
                        adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            ListAdapterCallbacks<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
