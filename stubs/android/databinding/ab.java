// Stands for android.databinding.ViewDataBinding of the Android data binding runtime library under its obfuscated name ab; the library is not served and is replaced here.
package android.databinding;

import android.view.View;

/**
 * Base of the bindings that call the runtime by its obfuscated names. All of those names are
 * members of {@link ViewDataBinding}; this class adds the constructor taking a {@link j}.
 */
public abstract class ab extends ViewDataBinding {

    protected ab(j bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** {@link ViewDataBinding.IncludedLayouts}. */
    protected static class b extends IncludedLayouts {

        public b(int bindingCount) {
            super(bindingCount);
        }

        /** {@link IncludedLayouts#setIncludes(int, String[], int[], int[])}. */
        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
