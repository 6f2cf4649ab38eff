package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.TimeButton;

/**
 * Base binding for user_register_first_act, as RegisterFirstPresenter sees it: the input area and
 * the focus owner, the phone and code inputs and the button that counts down after a code is
 * sent. UserRegisterFirstActBinding is the binding that the layout mapper creates.
 */
public abstract class RegisterFirstBinding extends ViewDataBinding {

    public final LinearLayout inputRoot;
    public final View owner;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TimeButton codeButton;

    /**
     * localFieldCount is passed through unchanged; the concrete binding states how many
     * observables it tracks.
     */
    protected RegisterFirstBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout inputRoot
        , View owner
        , EditText phoneEdit
        , EditText codeEdit
        , TimeButton codeButton
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.inputRoot = inputRoot;
        this.owner = owner;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.codeButton = codeButton;
    }

    public abstract void setViewModel(RegisterFirstPresenter viewModel);

    public static RegisterFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterFirstBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegisterFirstBinding) DataBindingUtil.inflate(inflater, R.layout.user_register_first_act, root, attachToRoot, bindingComponent);
    }

    public static RegisterFirstBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (RegisterFirstBinding) DataBindingUtil.inflate(inflater, R.layout.user_register_first_act, null, false, bindingComponent);
    }

    public static RegisterFirstBinding bind(View view, DataBindingComponent bindingComponent) {
        // The binding class is looked up from the layout id, so the view must be that layout's
        // root.
        return (RegisterFirstBinding) bind(bindingComponent, view, R.layout.user_register_first_act);
    }
}
