/*
 * Gives the second registration step typed access to its layout. The views the screen works with
 * are held as final fields, and the static inflate and bind methods turn user_register_second_act
 * into this type. The overloads without a DataBindingComponent use the default one.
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
 * Base binding for user_register_second_act, as RegisterSecondPresenter sees it: the input area
 * and the focus owner, the password and invite code inputs and the password eye.
 * UserRegisterSecondActBinding is the binding that the layout mapper creates.
 */
public abstract class RegisterSecondBinding extends ViewDataBinding {

    /**
     * Set once by the concrete binding's constructor and never changed here.
     */
    public final LinearLayout inputRoot;
    public final View owner;
    public final EditText passwordEdit;
    public final EditText inviteEdit;
    public final ImageView eyeIcon;

    /**
     * localFieldCount is passed through unchanged; the concrete binding states how many
     * observables it tracks.
     */
    protected RegisterSecondBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout inputRoot
        , View owner
        , EditText passwordEdit
        , EditText inviteEdit
        , ImageView eyeIcon
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.inputRoot = inputRoot;
        this.owner = owner;
        this.passwordEdit = passwordEdit;
        this.inviteEdit = inviteEdit;
        this.eyeIcon = eyeIcon;
    }

    public abstract void setViewModel(RegisterSecondPresenter viewModel);

    /**
     * Delegates to the four-argument overload with the default component.
     */
    public static RegisterSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterSecondBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This cast holds only while the binding that DataBindingUtil makes for this layout extends
     * this class; otherwise it throws ClassCastException.
     */
    public static RegisterSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegisterSecondBinding) DataBindingUtil.inflate(inflater, R.layout.user_register_second_act, root, attachToRoot, bindingComponent);
    }

    public static RegisterSecondBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout attributes have no parent to be resolved against,
        // and the view is left unattached.
        return (RegisterSecondBinding) DataBindingUtil.inflate(inflater, R.layout.user_register_second_act, null, false, bindingComponent);
    }

    public static RegisterSecondBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one; the
        // same cast rule applies.
        return (RegisterSecondBinding) bind(bindingComponent, view, R.layout.user_register_second_act);
    }
}
