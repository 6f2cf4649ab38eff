// Stands for android.databinding.DataBindingUtil of the Android data binding runtime library under its obfuscated name k; the library is not served and is replaced here.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * {@link DataBindingUtil} as the obfuscated bindings and MainAct call it.
 */
public class k {

    private k() {
    }

    /** {@link DataBindingUtil#getDefaultComponent()}. */
    public static j a() {
        return DataBindingUtil.getDefaultComponent();
    }

    /**
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
     */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, j bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** {@link DataBindingUtil#setContentView(Activity, int)}. */
    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
