package android.databinding;

/**
 * The component passed to the app's bindings. The app binds no instance adapters, so it declares
 * no getters and the bindings receive null.
 */
public interface DataBindingComponent {
}
