// Stands for android.databinding.adapters.TextViewBindingAdapter of the Android data binding adapters library under its obfuscated name af; the library is not served and is replaced here.
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.n;
import android.text.Editable;
import android.widget.TextView;

/**
 * {@link TextViewBindingAdapter} as the obfuscated bindings call it.
 */
public class af {

    /** {@link TextViewBindingAdapter#setText(TextView, CharSequence)}. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** {@link TextViewBindingAdapter#setTextWatcher}. */
    public static void a(TextView view, b before, c on, a after, n textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** {@link TextViewBindingAdapter.AfterTextChanged}, implemented as {@link #a(Editable)}. */
    public interface a extends TextViewBindingAdapter.AfterTextChanged {
        void a(Editable s);

        @Override
        default void afterTextChanged(Editable s) {
            a(s);
        }
    }

    /** {@link TextViewBindingAdapter.BeforeTextChanged}. */
    public interface b extends TextViewBindingAdapter.BeforeTextChanged {
    }

    /** {@link TextViewBindingAdapter.OnTextChanged}. */
    public interface c extends TextViewBindingAdapter.OnTextChanged {
    }
}
