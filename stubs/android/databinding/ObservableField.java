// Stands for android.databinding.ObservableField of the Android data binding runtime library, which is not served and is replaced here.
package android.databinding;

import java.io.Serializable;

/**
 * An observable holder of one value. Setting a value other than the one held notifies the
 * listeners with {@link #notifyChange()}.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    /** Returns the value held. */
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
