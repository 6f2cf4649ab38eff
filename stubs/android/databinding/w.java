// Stands for android.databinding.ObservableArrayList of the Android data binding runtime library under its obfuscated name w; the library is not served and is replaced here.
package android.databinding;

import java.util.ArrayList;

/**
 * An array list that tells its list-changed callbacks about changes, as the obfuscated bindings
 * name it. It is an {@link ObservableList} and not an {@link Observable}.
 * {@link ObservableArrayList} is the implementation.
 */
public abstract class w<T> extends ArrayList<T> implements ObservableList<T> {

    private static final long serialVersionUID = 1L;

    w() {
    }
}
