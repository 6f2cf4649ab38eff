package unnamed;

/**
 * The RecyclerView adapter under the name the account grid uses; see ListAdapterCallbacks.
 */
public class alh<T> extends ListAdapterCallbacks<T> {

    public alh(ItemBinder<T> itemBinder) {
        super(itemBinder);
    }

    /**
     * Stable row ids; see ListAdapterCallbacks.ItemChangeListener.
     */
    public interface a<T> extends ListAdapterCallbacks.ItemChangeListener<T> {
    }
}
