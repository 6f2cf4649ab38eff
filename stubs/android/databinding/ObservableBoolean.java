// Stands for android.databinding.ObservableBoolean of the Android data binding runtime library, which is not served and is replaced here.
package android.databinding;

import java.io.Serializable;

/**
 * An observable boolean. Setting a different value notifies the listeners.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
