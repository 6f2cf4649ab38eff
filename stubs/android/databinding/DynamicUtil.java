// Stands for android.databinding.DynamicUtil of the Android data binding runtime library, which is not served and is replaced here.
package android.databinding;

import android.os.Build;
import android.view.View;

/**
 * Resource lookups that generated bindings make at bind time.
 */
public class DynamicUtil {

    /**
     * Returns the color of {@code resourceId} for the theme of {@code root}'s context.
     */
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }
}
