// Stands for android.databinding.ObservableDouble of the Android data binding runtime library, which is not served and is replaced here.
package android.databinding;

import java.io.Serializable;

/**
 * An observable double. Setting a different value notifies the listeners.
 */
public class ObservableDouble extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
