// Stands for android.databinding.DynamicUtil of the Android data binding runtime library under its obfuscated name l; the library is not served and is replaced here.
package android.databinding;

import android.view.View;

/**
 * {@link DynamicUtil} as the obfuscated bindings call it.
 */
public class l {

    /** {@link DynamicUtil#getColorFromResource(View, int)}. */
    public static int a(View root, int resourceId) {
        return DynamicUtil.getColorFromResource(root, resourceId);
    }
}
