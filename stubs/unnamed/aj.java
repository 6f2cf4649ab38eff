// Stands for android.databinding.adapters.ViewBindingAdapter of the Android data binding adapters library under its obfuscated name aj; the library is not served and is replaced here.
package unnamed;

import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

/**
 * {@link ViewBindingAdapter} as the obfuscated bindings call it.
 */
public class aj {

    /** {@link ViewBindingAdapter#setOnClick(View, View.OnClickListener, boolean)}. */
    public static void b(View view, View.OnClickListener clickListener, boolean clickable) {
        ViewBindingAdapter.setOnClick(view, clickListener, clickable);
    }
}
