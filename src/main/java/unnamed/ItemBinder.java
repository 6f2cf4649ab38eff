package unnamed;

import android.support.annotation.LayoutRes;

/**
 * What an adapter shows its items with: either one fixed BindingViewHolder for every item, or a
 * HuanKuanObservableList that fills in a holder per item. select must be called for an item
 * before its layout and variable are read.
 */
public final class ItemBinder<T> {

    private final BindingViewHolder holder;
    private final HuanKuanObservableList<T> chooser;

    private ItemBinder(BindingViewHolder holder, HuanKuanObservableList<T> chooser) {
        this.holder = holder;
        this.chooser = chooser;
    }

    /**
     * Every item with the same holder. A null holder is accepted while the list is empty; showing
     * an item then fails, because no layout is set.
     */
    public static <T> ItemBinder<T> fromViewHolder(BindingViewHolder holder) {
        return new ItemBinder<>(holder != null ? holder : new BindingViewHolder(),
                NoOpBindingHandler.<T>getNoOp());
    }

    /**
     * Each item as chooser says. A null chooser behaves like fromViewHolder(null).
     */
    public static <T> ItemBinder<T> fromObservable(HuanKuanObservableList<T> chooser) {
        return new ItemBinder<>(new BindingViewHolder(),
                chooser != null ? chooser : NoOpBindingHandler.<T>getNoOp());
    }

    /**
     * Fills in the holder for the item at position.
     */
    public void select(int position, T item) {
        if (chooser != NoOpBindingHandler.<T>getNoOp()) {
            holder.clearExtras();
            chooser.bind(holder, position, item);
        }
        if (holder.getLayoutRes() == 0) {
            throw new IllegalStateException("no item layout set for position " + position + " (" + item + ")");
        }
    }

    public int variableId() {
        return holder.getVariableId();
    }

    @LayoutRes
    public int layoutRes() {
        return holder.getLayoutRes();
    }

    public int viewTypeCount() {
        return chooser.getSpanCount();
    }

    /**
     * The holder as the last select left it, with its extras and click listener.
     */
    BindingViewHolder holder() {
        return holder;
    }
}
