package unnamed;

import android.widget.AdapterView;

/**
 * Creates the adapter that bindAdapterView attaches to a ListView, Spinner or other AdapterView
 * which has none yet. DEFAULT makes a plain AdapterViewAdapter.
 */
public interface AdapterViewFactory {

    AdapterViewFactory DEFAULT = new AdapterViewFactory() {
        @Override
        public <T> AdapterViewAdapter<T> create(AdapterView adapterView, ItemBinder<T> itemBinder) {
            return new AdapterViewAdapter<>(itemBinder);
        }
    };

    <T> AdapterViewAdapter<T> create(AdapterView adapterView, ItemBinder<T> itemBinder);
}
