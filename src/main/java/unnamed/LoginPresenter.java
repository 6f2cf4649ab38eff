/*
 * Drives the login screen bound through LoginBinding. It checks phone and password, then sends the
 * login request with the password Base64-encoded. On success it either saves the login state and
 * finishes all activities (fromH5) or hands the token to LoginDialogs.onLoginSuccess. It also
 * toggles password masking, keeps loginEnabled in step with Validator.checkAll over editTexts, and
 * forwards focus and touch events to a FocusHelper built on the binding's input root.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.user.activity.ForgetAct;
import com.rd.zhongqipiaoetong.module.user.activity.RegisterFirstAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.module.user.model.dto.LoginDTO;
import com.rd.zhongqipiaoetong.network.api.UserService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.EditTextWatcher.TextChangeListener;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter {

    private LoginBinding binding;
    private boolean fromH5 = false;
    private FocusHelper focusHelper;

    public LoginPresenter(LoginBinding binding, boolean fromH5) {
        this.binding = binding;
        this.fromH5 = fromH5;
        // FocusHelper is set up once here; onFocusChange and onTouch call it without a null check.
        focusHelper = new FocusHelper(binding.inputRoot, binding.owner);
        focusHelper.init();
    }

    public void onLoginClick(View v) {
        // Checks run in order and stop at the first failure, each with its own toast: empty phone,
        // empty password, then a password Validator.isPassword rejects.
        String phone = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.register_phone_notnull));
            return;
        }
        String password = binding.passwordEdit.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.register_pwd_notnull));
            return;
        }

        if (!Validator.isPassword(password)) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.register_pwd_err));
            return;
        }

        // NO_WRAP keeps the encoding on one line; for example the password abc123 is sent as
        // YWJjMTIz.
        login(phone, new String(Base64.encode(password.getBytes(), Base64.NO_WRAP)));
    }


    public void login(String phone, String encodePassword) {
        // The push client id comes from the application object, falling back to PushManager's id
        // for this context when the stored one is an empty string. The app version name is sent
        // with it.
        Call<OauthTokenMo> call = ApiClient.create(UserService.class).doLogin(
                new LoginDTO(
                        phone,
                        encodePassword,
                        AppUtils.getVersionName(MyApplication.getInstance()),
                        "".equals(MyApplication.getInstance().getClientId()) ?
                                PushManager.getInstance().getClientid(binding.getRoot().getContext())
                                : MyApplication.getInstance().getClientId()
                ));

        // Shown before enqueue and given the call, so cancelling the dialog cancels this request.
        CallTracker.show(call);
        call.enqueue(new ApiCallback<OauthTokenMo>() {
            @Override
            public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                if (fromH5) {
                    LoginDialogs.saveLoginState(response.body());
                    ActivityUtils.finishAll();
                } else {
                    //登录成功后的操作
                    LoginDialogs.onLoginSuccess(response.body());
                }
            }
        });
    }

    /**
     * False means the password is currently masked.
     */
    private boolean passwordVisible = false;

    public void onTogglePasswordClick(View v) {
        // Trace: the first click finds false, shows plain text with the normal eye icon and sets
        // the flag to true; the next click masks again with the pressed icon.
        if (passwordVisible) {
            binding.eyeIcon.setImageDrawable(
                    binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_pressed));
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.eyeIcon.setImageDrawable(
                    binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_normal));
        }

        passwordVisible = !passwordVisible;
    }

    public void onForgetClick(View v) {
        ActivityUtils.startActivity(ForgetAct.class);
    }

    public void onRegisterClick(View v) {
        Intent intent = new Intent();
        // Passes fromH5 on as the "h5" extra so the registration screens can receive it.
        intent.putExtra("h5", fromH5);
        ActivityUtils.startActivity(
                RegisterFirstAct.class, intent);
    }

    /**
     * Login stays enabled only while Validator.checkAll accepts every field in editTexts.
     * notifyChange refreshes the binding even when the value did not change.
     */
    public TextChangeListener textChangeListener = new TextChangeListener() {
        @Override
        public void onTextChanged(String content) {
            loginEnabled.set(Validator.checkAll(editTexts));
            loginEnabled.notifyChange();
        }
    };

    public LinkedList<EditText> editTexts = new LinkedList<>();
    /**
     * Starts false and keeps that value until the first text change recomputes it.
     */
    public ObservableField<Boolean> loginEnabled = new ObservableField<Boolean>(false);

    public void onFocusChange(View view, boolean hasFocus) {
        focusHelper.onFocusChange(view, hasFocus);
    }


    public boolean onTouch(android.view.View v,
                           android.view.MotionEvent event) {
        // Returns FocusHelper's answer for the touched view, which tells Android whether the touch
        // was consumed.
        return focusHelper.handleTouch(v);
    }
}
