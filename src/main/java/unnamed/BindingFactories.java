package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Helpers shared by the item adapters: custom adapters named in a layout, inflating and binding
 * rows, and following the changes of an ObservableList.
 */
public final class BindingFactories {

    private BindingFactories() {
    }

    /**
     * Calls the static method that methodName names in full, as "package.Class.method", with
     * itemBinder. The method takes an ItemBinder and returns the adapter, for example
     * "unnamed.MyAdapters.create".
     */
    @SuppressWarnings("unchecked")
    public static <T> BindableAdapter<T> newAdapter(String methodName, ItemBinder<T> itemBinder) {
        int dot = methodName == null ? -1 : methodName.lastIndexOf('.');
        if (dot <= 0 || dot == methodName.length() - 1) {
            throw new IllegalArgumentException("adapter must name a static method as Class.method: " + methodName);
        }
        String className = methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object adapter;
        try {
            Method method = Class.forName(className).getMethod(name, ItemBinder.class);
            if (!Modifier.isStatic(method.getModifiers())) {
                throw new IllegalArgumentException(methodName + " is not static");
            }
            adapter = method.invoke(null, itemBinder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create an adapter with " + methodName, e);
        }
        if (!(adapter instanceof BindableAdapter)) {
            throw new IllegalArgumentException(methodName + " returned " + adapter + ", not a BindableAdapter");
        }
        return (BindableAdapter<T>) adapter;
    }

    static ViewDataBinding inflate(LayoutInflater inflater, @LayoutRes int layoutRes, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        if (binding == null) {
            throw new IllegalStateException("layout " + layoutName(parent, layoutRes) + " has no binding");
        }
        return binding;
    }

    /**
     * Puts item into the variable variableId of binding, then the extras of holder, and runs the
     * bindings at once so the row is complete before it is drawn.
     */
    static void bind(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, Object item,
                     BindingViewHolder holder) {
        if (variableId != BindingViewHolder.VARIABLE_NONE && !binding.setVariable(variableId, item)) {
            throw new IllegalStateException("layout " + layoutName(binding.getRoot(), layoutRes)
                    + " has no variable " + variableId);
        }
        holder.bindExtras(binding);
        binding.executePendingBindings();
    }

    private static String layoutName(android.view.View view, @LayoutRes int layoutRes) {
        try {
            return view.getResources().getResourceEntryName(layoutRes);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(layoutRes);
        }
    }

    @SuppressWarnings("unchecked")
    static void watch(List<?> items, ObservableList.OnListChangedCallback callback) {
        if (items instanceof ObservableList) {
            ((ObservableList<?>) items).addOnListChangedCallback(callback);
        }
    }

    @SuppressWarnings("unchecked")
    static void unwatch(List<?> items, ObservableList.OnListChangedCallback callback) {
        if (items instanceof ObservableList) {
            ((ObservableList<?>) items).removeOnListChangedCallback(callback);
        }
    }

    /**
     * Passes the changes of a list on to an adapter. The adapter is held weakly, so a list that
     * lives longer than its screen does not keep the views; once the adapter is gone the callback
     * takes itself off the list. By default every change refreshes the whole adapter; a subclass
     * may handle the ranges more precisely.
     */
    abstract static class ListChangeCallback<A> extends ObservableList.OnListChangedCallback<ObservableList> {

        private final WeakReference<A> adapterRef;

        ListChangeCallback(A adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @SuppressWarnings("unchecked")
        final A adapter(ObservableList sender) {
            A adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            }
            return adapter;
        }

        abstract void refresh(A adapter);

        @Override
        public void onChanged(ObservableList sender) {
            A adapter = adapter(sender);
            if (adapter != null) {
                refresh(adapter);
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }
}
