package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Creates the adapter that bindRecyclerView attaches to a RecyclerView which has none yet. A layout
 * may name its own; DEFAULT makes a plain ListAdapterCallbacks.
 */
public interface ListListener {

    ListListener DEFAULT = new ListListener() {
        @Override
        public <T> ListAdapterCallbacks<T> create(RecyclerView recyclerView, ItemBinder<T> itemBinder) {
            return new ListAdapterCallbacks<>(itemBinder);
        }
    };

    <T> ListAdapterCallbacks<T> create(RecyclerView recyclerView, ItemBinder<T> itemBinder);
}
