package unnamed;

/**
 * Chooses how each item of a list is shown. bind is called for an item before its row is created
 * and again before it is bound, and fills in holder (layout, variable, extras, click listener) for
 * that item, so one list can mix several row layouts.
 */
public interface HuanKuanObservableList<T> {

    void bind(BindingViewHolder holder, int position, T item);

    /**
     * How many different layouts bind can choose. AdapterViews need it up front to recycle rows by
     * layout.
     */
    int getSpanCount();
}
