// Stands for android.databinding.ObservableField of the Android data binding runtime library under its obfuscated name v; the library is not served and is replaced here.
package android.databinding;

/**
 * An observable holder of one value, as the obfuscated bindings read it. {@link ObservableField}
 * is the implementation.
 */
public abstract class v<T> extends BaseObservable {

    v() {
    }

    /** Returns the value held. */
    public abstract T get();
}
