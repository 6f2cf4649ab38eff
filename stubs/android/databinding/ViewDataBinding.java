// Stands for android.databinding.ViewDataBinding of the Android data binding runtime library, which is not served and is replaced here.
package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings. It finds the bound views of a processed layout, watches the
 * observables a binding registers and reruns the binding on the frame after a change.
 *
 * <p>Each binding implements invalidateAll, hasPendingBindings, setVariable, onFieldChange and
 * executeBindings.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Prefix of the tags of the bound views inside a processed layout, followed by the index. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /**
     * The binding of each bound root view, held weakly. The attach listener that a binding puts on
     * its root keeps the binding alive as long as the view.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    private final View mRoot;

    /** The observable registered at each local field id, with the callback listening to it. */
    private final FieldRegistration[] mLocalFieldObservers;

    private final Handler mUIThreadHandler;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // A detached root is bound when it is attached again, by the root's attach listener.
            if (mRoot.isAttachedToWindow()) {
                executePendingBindings();
            }
        }
    };

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldRegistration[localFieldCount];
        mUIThreadHandler = new Handler(Looper.getMainLooper());
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Runs what a rebind found while the root was detached. A rebind still posted
                // runs on its own.
                synchronized (ViewDataBinding.this) {
                    if (mPendingRebind) {
                        return;
                    }
                }
                executePendingBindings();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Implemented by the bindings

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Returns whether a change is waiting for {@link #executeBindings()}. */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the variable with the given BR id. Returns false if this layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when the observable registered at {@code localFieldId} reports a change of the
     * property {@code fieldId} (0 for the whole object). Returns true if the binding must rerun.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    // ---------------------------------------------------------------------------------------
    // Rebinding

    /**
     * Runs the pending bindings now, on the calling (UI) thread. A call made while the bindings
     * are running is put off to the next frame.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Asks for the pending bindings to run on the next frame. Further requests before then are
     * merged into the one already posted.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    // ---------------------------------------------------------------------------------------
    // Observables

    /**
     * Listens to {@code observable} at {@code localFieldId}, in place of the observable
     * registered there before. A null observable only drops the old registration. Returns true if
     * the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    /** {@link #updateRegistration(int, Observable)} for a list, which reports list changes. */
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, true);
    }

    private boolean updateRegistration(int localFieldId, Object observable, boolean isList) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldRegistration current = mLocalFieldObservers[localFieldId];
        if (current != null && current.mTarget == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        FieldRegistration registration = isList
                ? new ListRegistration(this, localFieldId, (ObservableList) observable)
                : new PropertyRegistration(this, localFieldId, (Observable) observable);
        registration.start();
        mLocalFieldObservers[localFieldId] = registration;
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldRegistration registration = mLocalFieldObservers[localFieldId];
        if (registration == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        registration.stop();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * The callback that one local field id holds on its observable. It refers to the binding
     * weakly, so that an observable outliving the screen does not keep the binding.
     */
    private abstract static class FieldRegistration {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Object mTarget;

        FieldRegistration(ViewDataBinding binding, int localFieldId, Object target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        abstract void start();

        abstract void stop();

        void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }
    }

    private static final class PropertyRegistration extends FieldRegistration {
        private final Observable mObservable;
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(sender, propertyId);
            }
        };

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Observable observable) {
            super(binding, localFieldId, observable);
            mObservable = observable;
        }

        @Override
        void start() {
            mObservable.addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void stop() {
            mObservable.removeOnPropertyChangedCallback(mCallback);
        }
    }

    /** Any change of a list is reported to the binding as a change of the whole list (field 0). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListRegistration extends FieldRegistration {
        private final ObservableList mList;
        private final ObservableList.OnListChangedCallback mCallback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }
        };

        ListRegistration(ViewDataBinding binding, int localFieldId, ObservableList list) {
            super(binding, localFieldId, list);
            mList = list;
        }

        @Override
        void start() {
            mList.addOnListChangedCallback(mCallback);
        }

        @Override
        void stop() {
            mList.removeOnListChangedCallback(mCallback);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Views

    /** Returns the outermost view of the layout this binding is bound to. */
    public View getRoot() {
        return mRoot;
    }

    /** Records this binding as the binding of {@code view}, the root of its layout. */
    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<>(this));
        }
    }

    /** Returns the binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        WeakReference<ViewDataBinding> binding;
        synchronized (sRootBindings) {
            binding = sRootBindings.get(view);
        }
        return binding == null ? null : binding.get();
    }

    /** Binds {@code view}, the root of an inflated {@code layoutId}, to a new binding. */
    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a processed layout into an array of {@code numBindings} entries:
     * the root (tag {@code layout/<name>_0}) at 0, each view tagged {@code binding_N} at N, each
     * view whose id is a key of {@code viewsWithIds} at the index stored for it, and for each
     * include listed in {@code includes} the binding of the included layout at its index. The
     * root of an included layout sits directly under the view at the include's parent index and
     * keeps its own {@code layout/<name>_0} tag.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Bound already, by the binding of a layout nested in this one.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Returns the position, from {@code minInclude} on, of the layout named by {@code tag}
     * ({@code layout/<name>_0}) among the includes under the view at {@code includedIndex}, or
     * -1.
     */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        CharSequence layoutName = tag.subSequence(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int start) {
        int val = 0;
        for (int i = start; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    // ---------------------------------------------------------------------------------------
    // Helpers the bindings call while binding

    /** Returns the drawable of {@code resourceId} for the theme of this binding's root. */
    @SuppressWarnings("deprecation")
    protected Drawable getDrawableFromResource(int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return mRoot.getContext().getDrawable(resourceId);
        }
        return mRoot.getResources().getDrawable(resourceId);
    }

    /** {@link DynamicUtil#getColorFromResource(View, int)}. */
    protected static int getColorFromResource(View view, int resourceId) {
        return DynamicUtil.getColorFromResource(view, resourceId);
    }

    /** Returns {@code arr[index]}, or null for a null array or an index outside it. */
    protected static <T> T getFromArray(T[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return null;
        }
        return arr[index];
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The layouts included in a processed layout: for the view at each binding index, the names
     * of the layouts included directly under it, with the binding index and the layout id of
     * each.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
