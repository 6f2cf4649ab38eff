package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * The RecyclerView binding adapters under the names the account grid uses; each one is the
 * ViewBindingAdapters method of the same shape.
 */
public final class alf {

    private alf() {
    }

    /**
     * ViewBindingAdapters.bindLayoutManager.
     */
    public static void a(RecyclerView recyclerView, LayoutManagerFactory.Creator creator) {
        ViewBindingAdapters.bindLayoutManager(recyclerView, creator);
    }

    /**
     * ViewBindingAdapters.createItemView.
     */
    public static ItemBinder a(alm<?> chooser) {
        return ViewBindingAdapters.createItemView(chooser);
    }

    /**
     * ViewBindingAdapters.bindRecyclerView.
     */
    public static <T> void a(RecyclerView recyclerView, ItemBinder<T> itemBinder, List<T> items, alq factory,
                             alh.a<T> itemIds) {
        ViewBindingAdapters.bindRecyclerView(recyclerView, itemBinder, items, factory, itemIds);
    }
}
