/*
 * Runs the second registration step for the phone and validCode passed from the first step.
 * onRegisterClick checks the password and builds a RegisterDTO with the device id, a fixed app
 * key, the version name, the push client id, the channel from UMENG_CHANNEL meta-data and an
 * optional invite code; doRegister sends it behind a cancellable loading dialog. On success the
 * token is either saved (fromH5) or passed to LoginDialogs.onLoginSuccess, and the top activity is
 * finished. The presenter also fetches the agreement text and toggles the agreement flag and
 * password masking.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.module.user.model.dto.RegisterDTO;
import com.rd.zhongqipiaoetong.network.api.UserService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;
import com.rd.zhongqipiaoetong.utils.EditTextWatcher.TextChangeListener;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterSecondPresenter {
    private String phone;
    private String validCode;
    /**
     * Filled on each register click from DeviceUtil, not in the constructor.
     */
    private String deviceId;
    private boolean fromH5 = false;
    private RegisterSecondBinding binding;
    private FocusHelper focusHelper;
    private boolean passwordVisible = false;

    public RegisterSecondPresenter(String phone,
                                   String validCode,
                                   RegisterSecondBinding binding, boolean fromH5) {
        this.fromH5 = fromH5;
        this.phone = phone;
        this.validCode = validCode;
        this.binding = binding;

        focusHelper = new FocusHelper(binding.inputRoot, binding.owner);
        focusHelper.init();
    }

    public void onFocusChange(View view, boolean hasFocus) {
        focusHelper.onFocusChange(view, hasFocus);
    }

    public boolean onTouch(android.view.View v,
                           android.view.MotionEvent event) {
        return focusHelper.handleTouch(v);
    }

    public TextChangeListener textChangeListener = new TextChangeListener() {
        @Override
        public void onTextChanged(String content) {
            // Enabled only for 8 to 16 characters inclusive: 7 gives false, 8 and 16 give true, 17
            // gives false. The content is measured as passed in, without trimming.
            if (content.length() >= 8 && content.length() <= 16) {
                enabled.set(true);
            } else {
                enabled.set(false);
            }
            enabled.notifyChange();

        }
    };

    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> enabled = new ObservableField<Boolean>(false);

    public ObservableField<Boolean> agreeChecked = new ObservableField<Boolean>(false);

    public void onAgreeClick(View v) {
        // agreeChecked starts false and is only ever set to true or false, so get() does not
        // return null here and each click flips it.
        if (agreeChecked.get()) {
            agreeChecked.set(false);
        } else {
            agreeChecked.set(true);
        }
    }

    public void onRegisterClick(View v) {
        String password = binding.passwordEdit.getText().toString().trim();
        // Validator.isPassword is the only check before the trimmed password goes into the DTO as
        // text.
        if (!Validator.isPassword(password)) {
            ToastUtils.show(v.getContext().getString(R.string.register_pwd_err));
            return;
        }
        deviceId = DeviceUtil.getDeviceId(v.getContext());
        // The push client id falls back to PushManager's id when the application object holds an
        // empty string, as in login.
        RegisterDTO dto = new RegisterDTO(
                phone,
                password,
                validCode,
                deviceId,
                "YOUR_APP_KEY",
                AppUtils.getVersionName(MyApplication.getInstance()),
                ("".equals(MyApplication.getInstance().getClientId()) ?
                        PushManager.getInstance().getClientid(binding.getRoot().getContext())
                        : MyApplication.getInstance().getClientId())
        );
        // The channel code comes from the manifest meta-data entry UMENG_CHANNEL.
        dto.setAppCode(AppUtils.getMetaData(MyApplication.getInstance(), "UMENG_CHANNEL"));
        String inviteCode = binding.inviteEdit.getText().toString().trim();
        // With an empty invite field, setUserInviteCode is not called at all.
        if (!TextUtils.isEmpty(inviteCode)) {
            dto.setUserInviteCode(inviteCode);
        }
        doRegister(dto);
    }

    /**
     * 执行注册
     */
    private void doRegister(RegisterDTO r) {
        Call<OauthTokenMo> call = ApiClient.create(UserService.class).doRegister(r);
        // Shown with the call, so cancelling the dialog cancels the registration request.
        CallTracker.show(call);
        call.enqueue(new ApiCallback<OauthTokenMo>() {
            @Override
            public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                // Order on success: toast, then save or hand on the token, then finish the
                // activity ActivityUtils reports as top.
                ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.register_success));
                if (fromH5) {
                    LoginDialogs.saveLoginState(response.body());
                } else {
                    LoginDialogs.onLoginSuccess(response.body());
                }
                ActivityUtils.getTopActivity().finish();
            }
        });
    }

    public void onTogglePasswordClick(View v) {
        // Same toggle as on the login screen: false means masked, and each click swaps the
        // transformation and eye icon, then flips the flag.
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

    /**
     * The agreement text is fetched on every click and opened in RDWebViewAct. getProtocolContext() supplies
     * the content passed as "data".
     */
    public void onProtocolClick(View v) {
        // No loading dialog is shown. On failure ApiCallback toasts an ApiException, and other
        // errors stay silent because isShow defaults to false.
        Call<ProtocolMo> call = ApiClient.create(UserService.class).getRegisterProtocolContext();
        call.enqueue(new ApiCallback<ProtocolMo>() {
            @Override
            public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                Intent intent = new Intent();
                intent.putExtra("title",
                        binding.getRoot().getContext().getString(R.string.register_agree_two));
                intent.putExtra("data", response.body().getProtocolContext());
                ActivityUtils.startActivity(RDWebViewAct.class, intent);
            }
        });
    }
}
