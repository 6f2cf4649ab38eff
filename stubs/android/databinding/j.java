// Stands for android.databinding.DataBindingComponent of the Android data binding runtime library under its obfuscated name j; the library is not served and is replaced here.
package android.databinding;

/**
 * The binding component handed to the {@code ab} bindings. The app's generated
 * {@link DataBindingComponent} extends it; no instance binding adapters are reached through it.
 */
public interface j {
}
