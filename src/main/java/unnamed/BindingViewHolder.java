package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.View;

/**
 * Says how one list item is shown: the layout to inflate, the binding variable that receives the
 * item, extra variables set next to it, and what a click on the row does. A fixed one is made with
 * create; a HuanKuanObservableList fills one in again for every item it is asked about.
 * <p>
 * The setters all return this holder, so they can be chained.
 */
public class BindingViewHolder {

    /**
     * Variable id that binds nothing: the layout is inflated, but the item is not set on it.
     */
    public static final int VARIABLE_NONE = 0;

    private int variableId;
    @LayoutRes
    private int layoutRes;
    private SparseArray<Object> extras;
    private OnItemClickListener onItemClickListener;

    public static BindingViewHolder create(int variableId, @LayoutRes int layoutRes) {
        return new BindingViewHolder().bind(variableId, layoutRes);
    }

    /**
     * Shows the item with layoutRes and puts it into the variable variableId.
     */
    public BindingViewHolder bind(int variableId, @LayoutRes int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    /**
     * The variable that receives the item; the layout stays as it is.
     */
    public BindingViewHolder setVariableId(int variableId) {
        this.variableId = variableId;
        return this;
    }

    /**
     * The layout of the item; the variable stays as it is.
     */
    public BindingViewHolder setLayoutId(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /**
     * Sets value on the variable variableId of the row, after the item itself. For example
     * bindExtra(BR.isShow, true) marks the row as selectable.
     */
    public BindingViewHolder bindExtra(int variableId, Object value) {
        if (extras == null) {
            extras = new SparseArray<>();
        }
        extras.put(variableId, value);
        return this;
    }

    /**
     * Called with the adapter position of the row that was clicked. Null leaves the rows
     * unclickable.
     */
    public BindingViewHolder setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    int getVariableId() {
        return variableId;
    }

    @LayoutRes
    int getLayoutRes() {
        return layoutRes;
    }

    OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Sets every extra variable on binding. A layout without one of them ignores it.
     */
    void bindExtras(ViewDataBinding binding) {
        if (extras == null) {
            return;
        }
        for (int i = 0; i < extras.size(); i++) {
            binding.setVariable(extras.keyAt(i), extras.valueAt(i));
        }
    }

    /**
     * Drops the extras and the click listener, so that what one item set does not reach the next.
     * The layout and variable stay until they are set again.
     */
    void clearExtras() {
        if (extras != null) {
            extras.clear();
        }
        onItemClickListener = null;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
