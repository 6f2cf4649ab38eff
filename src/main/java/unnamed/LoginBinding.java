/*
 * Types the views of the user_login_act layout and gives static inflate and bind methods for it.
 * Each overload without a DataBindingComponent passes DataBindingUtil's default component to the
 * overload that takes one. The overloads that take one inflate or bind the layout through data
 * binding and cast the result to this type. Callers must create the binding first and then set the
 * presenter through setViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.R;

/**
 * Base binding for user_login_act, as LoginPresenter sees it: the input area and the focus owner
 * that FocusHelper works on, the two inputs and the password eye. UserLoginActBinding is the
 * binding that the layout mapper creates.
 */
public abstract class LoginBinding extends ViewDataBinding {

    public final LinearLayout inputRoot;
    public final View owner;
    public final EditText phoneEdit;
    public final EditText passwordEdit;
    public final ImageView eyeIcon;

    /**
     * localFieldCount is passed through unchanged; the concrete binding states how many
     * observables it tracks.
     */
    protected LoginBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout inputRoot
        , View owner
        , EditText phoneEdit
        , EditText passwordEdit
        , ImageView eyeIcon
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.inputRoot = inputRoot;
        this.owner = owner;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.eyeIcon = eyeIcon;
    }

    /**
     * Abstract here so LoginPresenter callers can set it without naming the concrete binding
     * class.
     */
    public abstract void setViewModel(LoginPresenter viewModel);

    /**
     * Same as the four-argument inflate, using the default component.
     */
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only when data binding maps user_login_act to a subclass of this type;
        // any other result throws ClassCastException.
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }

    public static LoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the layout attributes on the root element are not
        // applied until the caller adds the view to a parent.
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.user_login_act, null, false, bindingComponent);
    }

    public static LoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's own bind with this layout's id, so the view must be the
        // root of a user_login_act layout.
        return (LoginBinding) bind(bindingComponent, view, R.layout.user_login_act);
    }
}
