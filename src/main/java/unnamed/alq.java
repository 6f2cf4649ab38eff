package unnamed;

/**
 * Creates a RecyclerView's adapter, under the name the account grid uses; see ListListener.
 */
public interface alq extends ListListener {
}
