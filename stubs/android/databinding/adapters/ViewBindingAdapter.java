// Stands for android.databinding.adapters.ViewBindingAdapter of the Android data binding adapters library, which is not served and is replaced here.
package android.databinding.adapters;

import android.databinding.BindingAdapter;
import android.view.View;

/**
 * Binding adapters for View attributes.
 */
public class ViewBindingAdapter {

    /** Sets the click listener and then whether the view takes clicks. */
    @BindingAdapter({"android:onClick", "android:clickable"})
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
