// Stands for android.databinding.InverseBindingListener of the Android data binding runtime library under its obfuscated name n; the library is not served and is replaced here.
package android.databinding;

/**
 * The listener told when a two-way bound attribute changed, as the obfuscated bindings name it.
 */
public interface n extends InverseBindingListener {
}
