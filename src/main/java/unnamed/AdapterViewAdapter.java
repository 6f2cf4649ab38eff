/*
 * Turns a list into AdapterView rows: for each position, the ItemBinder gives a layout and a
 * variable id, a binding for that layout is inflated, and the item is bound into it through
 * BindingFactories. Rows are remembered by their root view, so a recycled convertView keeps its
 * binding when the layout matches and is replaced when it does not. View types are assigned lazily
 * in getItemViewType, in the order the layouts first appear. setItems moves the change callback
 * from the old list to the new one, and optional providers supply stable ids and per-item enabled
 * state.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for a ListView, Spinner or other AdapterView whose rows are data-bound layouts. Each item
 * is shown as its ItemBinder chooses; a Spinner's drop-down rows may use another holder. An
 * ObservableList is followed, so every change redraws the list.
 */
public class AdapterViewAdapter<T> extends BaseAdapter implements BindableAdapter<T> {

    private final ItemBinder<T> itemBinder;
    /**
     * One callback for the adapter's whole life, so setItems can unregister exactly the object it
     * registered.
     */
    private final RefreshCallback<T> callback = new RefreshCallback<>(this);
    // Each row view that this adapter inflated, so a recycled view is bound again.
    private final Map<View, Row> rows = new HashMap<>();
    private BindingViewHolder dropDownItemView;
    private List<T> items;
    private IdProvider<T> idProvider;
    private EnabledProvider<T> enabledProvider;
    // The layout of each view type, in the order they were first met.
    private int[] layouts;
    private LayoutInflater inflater;

    public AdapterViewAdapter(ItemBinder<T> itemBinder) {
        if (itemBinder == null) {
            // The binder is read without null checks everywhere else, so a null one is refused
            // here.
            throw new IllegalArgumentException("itemBinder must not be null");
        }
        this.itemBinder = itemBinder;
    }

    /**
     * The holder for the rows of a Spinner's drop-down. Null shows them like the normal rows.
     */
    public void setDropDownItemView(BindingViewHolder dropDownItemView) {
        this.dropDownItemView = dropDownItemView;
    }

    @Override
    public void setItems(List<T> items) {
        // Passing the same list instance skips both re-registering the callback and the redraw.
        if (this.items == items) {
            return;
        }
        // The callback leaves the old list before it joins the new one, so changes to the old list
        // no longer redraw this adapter.
        BindingFactories.unwatch(this.items, callback);
        BindingFactories.watch(items, callback);
        this.items = items;
        notifyDataSetChanged();
    }

    public void setIdProvider(IdProvider<T> idProvider) {
        this.idProvider = idProvider;
    }

    public void setEnabledProvider(EnabledProvider<T> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    @Override
    public ItemBinder<T> getItemView() {
        return itemBinder;
    }

    @Override
    public int getCount() {
        // No list yet counts as empty, so the AdapterView can be attached before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Without a provider, the id is the position, which shifts when items move; hasStableIds
        // then reports false to match.
        return idProvider == null ? position : idProvider.getItemId(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return idProvider != null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // With a provider, some rows may be disabled, so the AdapterView is told to ask isEnabled
        // for each position.
        return enabledProvider == null;
    }

    @Override
    public boolean isEnabled(int position) {
        return enabledProvider == null || enabledProvider.isEnabled(position, items.get(position));
    }

    @Override
    public int getViewTypeCount() {
        // An AdapterView expects a count of at least 1, so a binder that reports zero still yields
        // 1.
        return Math.max(1, itemBinder.viewTypeCount());
    }

    /**
     * The index of the item's layout among the layouts met so far. More layouts than
     * getViewTypeCount allows share the last type and are inflated anew.
     */
    @Override
    public int getItemViewType(int position) {
        itemBinder.select(position, items.get(position));
        int layoutRes = itemBinder.layoutRes();
        if (layouts == null) {
            // Sized once, on first use, from the type count; empty slots hold 0.
            layouts = new int[getViewTypeCount()];
        }
        // Example with a count of 2: layout A takes slot 0, then B takes slot 1; a third layout C
        // matches neither and finds no 0 slot, so it gets 1 and shares B's type.
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == layoutRes) {
                return i;
            }
            if (layouts[i] == 0) {
                layouts[i] = layoutRes;
                return i;
            }
        }
        return layouts.length - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        itemBinder.select(position, item);
        // A convertView of a shared type may hold another layout; row compares layoutRes and
        // inflates anew when the two differ.
        Row row = row(itemBinder.layoutRes(), convertView, parent);
        bind(row.binding, itemBinder.variableId(), itemBinder.layoutRes(), position, item);
        // Set on every bind, because the listener captures the position and a reused row may now
        // show another one.
        row.setOnItemClickListener(itemBinder.holder().getOnItemClickListener(), position);
        return row.binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dropDownItemView == null) {
            // BaseAdapter's default returns the normal row view from getView.
            return super.getDropDownView(position, convertView, parent);
        }
        T item = items.get(position);
        Row row = row(dropDownItemView.getLayoutRes(), convertView, parent);
        // Drop-down rows are bound with the drop-down holder rather than the item binder's holder.
        BindingFactories.bind(row.binding, dropDownItemView.getVariableId(), dropDownItemView.getLayoutRes(), item,
                dropDownItemView);
        row.setOnItemClickListener(dropDownItemView.getOnItemClickListener(), position);
        return row.binding.getRoot();
    }

    /**
     * The row of convertView when it was inflated here with layoutRes, otherwise a new one.
     */
    private Row row(@LayoutRes int layoutRes, View convertView, ViewGroup parent) {
        // Views this adapter did not inflate are not in the map, so they get a fresh row.
        Row row = convertView == null ? null : rows.get(convertView);
        if (row != null && row.layoutRes == layoutRes) {
            return row;
        }
        if (row != null) {
            // The stale entry is dropped, because its view is being replaced by a newly inflated
            // one.
            rows.remove(convertView);
        }
        if (inflater == null) {
            // Taken from the first parent's context and kept for later rows.
            inflater = LayoutInflater.from(parent.getContext());
        }
        row = new Row(inflate(inflater, layoutRes, parent), layoutRes);
        // Keyed by the new root, which is what the AdapterView later hands back as convertView.
        rows.put(row.binding.getRoot(), row);
        return row;
    }

    @Override
    public void bind(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
        // position is not passed on; the binding uses only the item and the binder's holder.
        BindingFactories.bind(binding, variableId, layoutRes, item, itemBinder.holder());
    }

    @Override
    public ViewDataBinding inflate(LayoutInflater inflater, @LayoutRes int layoutRes, ViewGroup parent) {
        return BindingFactories.inflate(inflater, layoutRes, parent);
    }

    public interface IdProvider<T> {

        long getItemId(int position, T item);
    }

    public interface EnabledProvider<T> {

        boolean isEnabled(int position, T item);
    }

    private static final class Row {

        final ViewDataBinding binding;
        @LayoutRes
        final int layoutRes;
        /**
         * True while this row carries a click listener set by setOnItemClickListener.
         */
        private boolean clickable;

        Row(ViewDataBinding binding, @LayoutRes int layoutRes) {
            this.binding = binding;
            this.layoutRes = layoutRes;
        }

        void setOnItemClickListener(final BindingViewHolder.OnItemClickListener listener, final int position) {
            View root = binding.getRoot();
            if (listener != null) {
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured at bind time, which is why getView sets a
                        // new listener on each bind.
                        listener.onItemClick(view, position);
                    }
                });
            } else if (clickable) {
                // Only undoes what an earlier listener did to this row.
                root.setOnClickListener(null);
                // Setting a click listener makes a view clickable, so clearing the listener alone
                // would leave the row still taking clicks.
                root.setClickable(false);
            }
            clickable = listener != null;
        }
    }

    private static class RefreshCallback<T> extends BindingFactories.ListChangeCallback<AdapterViewAdapter<T>> {

        RefreshCallback(AdapterViewAdapter<T> adapter) {
            super(adapter);
        }

        @Override
        void refresh(AdapterViewAdapter<T> adapter) {
            // Any kind of list change redraws the whole AdapterView; there is no per-range update.
            adapter.notifyDataSetChanged();
        }
    }
}
