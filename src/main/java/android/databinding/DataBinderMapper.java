package android.databinding;

import android.view.View;

/**
 * What DataBindingUtil needs from the app's generated layout mapper: the binding of an inflated
 * layout, the layout id of a layout tag, and the name of a variable id.
 */
public abstract class DataBinderMapper {

    /**
     * Returns a new binding of {@code layoutId} bound to {@code view}, the layout's root, or null
     * if the layout has no binding.
     */
    public abstract ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Returns a new binding of {@code layoutId} bound to {@code views}, the roots of a layout
     * whose root is a merge, or null if the layout has no such binding.
     */
    abstract ViewDataBinding a(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Returns the layout id of a layout root's tag ("layout/name_0"), or 0. */
    abstract int a(String tag);

    /** Returns the BR name of a variable id, or null. */
    abstract String a(int variableId);
}
