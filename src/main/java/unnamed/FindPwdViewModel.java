/*
 * Runs a two-step password reset. In step one the user enters a phone number and an SMS code. In
 * step two the user enters a new password. The text watchers recompute the observable flags
 * `submitEnabled`, `phoneFilled` and `pwdValid` on every edit. `verifyCode` succeeding swaps
 * `firstStepLayout` for `secondStepLayout`, and `backToPhoneStep` swaps them back or, on step one,
 * closes the screen. The SMS code checked in `onNextClick` is kept in a field and sent again by
 * `resetPassword`, so step two depends on step one having passed.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.network.api.UserService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.InputUtils.TextChangeListener;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FindPwdViewModel {

    /**
     * Recomputes `submitEnabled` from every field in `inputFields` on each edit; `notifyChange`
     * then fires observers explicitly.
     */
    public TextChangeListener fieldsWatcher = new TextChangeListener() {

        @Override
        public void onTextChanged(String text) {
            submitEnabled.set(Validator.checkAll(inputFields));
            submitEnabled.notifyChange();
        }
    };
    /**
     * Only EditTexts added to this list count toward `submitEnabled`.
     */
    public LinkedList<EditText> inputFields = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public ObservableField<Boolean> phoneFilled = new ObservableField<>(false);
    public TextChangeListener phoneWatcher = new TextChangeListener() {

        @Override
        public void onTextChanged(String text) {
            // `phoneFilled` is frozen while the code countdown runs, so editing the phone during
            // the countdown does not change it.
            if (!binding.codeCountdown.isCounting()) {
                phoneFilled.set(!TextUtils.isEmpty(binding.phoneInput.getText()));
                phoneFilled.notifyChange();
            }
            submitEnabled.set(Validator.checkAll(inputFields));
            submitEnabled.notifyChange();
        }
    };

    public ObservableField<Boolean> pwdValid = new ObservableField<>(false);
    public TextChangeListener pwdWatcher = new TextChangeListener() {

        @Override
        public void onTextChanged(String text) {
            // This checks the raw text, while `onSubmitPwdClick` trims before it validates.
            pwdValid.set(Validator.isPassword(text));
            pwdValid.notifyChange();
        }
    };

    /**
     * Tracks whether the password is currently shown as plain text; `onTogglePwdClick` reads it,
     * then flips it.
     */
    private boolean passwordVisible = false;
    /**
     * Set in `onNextClick` and reused by `resetPassword`; it is null until the user has passed
     * step one.
     */
    private String smsCode;
    private String sessionId;

    private UserFindpwdFirstActBinding binding;
    private FocusHelper focusHelper;

    public FindPwdViewModel(final UserFindpwdFirstActBinding binding) {
        this.binding = binding;
        binding.passwordInput.setFilters(PasswordFilters.create());
        // Focus is managed between `firstStepLayout` and `focusTarget`; `init` must run before
        // `onFocusChange` or `handleTouch` are called.
        focusHelper = new FocusHelper(binding.firstStepLayout, binding.focusTarget);
        focusHelper.init();
    }

    /**
     * The phone is checked first for being empty and then for its format, and each failure shows
     * its own toast; only a valid phone requests a code.
     */
    public void onGetCodeClick(View v) {
        String phone = binding.phoneInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_hint));
        } else if (!Validator.isPhone(phone)) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_err));
        } else {
            sendSmsCode(phone);
        }
    }

    /**
     * The phone is validated first, then the code; the trimmed code is saved to `smsCode` even
     * when it fails validation.
     */
    public void onNextClick(View v) {
        String phone = binding.phoneInput.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_hint));
        } else if (!Validator.isPhone(phone)) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_err));
        } else {
            smsCode = binding.codeInput.getText().toString().trim();
            if (smsCode.equals("")) {
                ToastUtils.show(v.getContext().getString(R.string.resetpaypwd_error_code1));
            } else if (!Validator.isSmsCode(smsCode)) {
                ToastUtils.show(v.getContext().getString(R.string.register_code_err));
            } else {
                verifyCode(phone, smsCode); // 获取sessionId用于重置密码
            }
        }
    }

    /**
     * The phone is read again from the input rather than stored, and the code comes from `smsCode`
     * set in step one.
     */
    public void onSubmitPwdClick(View v) {
        String password = binding.passwordInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();
        if (password.isEmpty()) {
            ToastUtils.show(v.getContext().getString(R.string.register_pwd_notnull));
        } else if (!Validator.isPassword(password)) {
            ToastUtils.show(v.getContext().getString(R.string.register_pwd_err));
        } else {
            resetPassword(phone, password, smsCode);
        }
    }

    public void onTogglePwdClick(View v) {
        // Shown becomes masked through `PasswordTransformationMethod`, and masked becomes shown
        // through `HideReturnsTransformationMethod`.
        if (passwordVisible) {
            binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.passwordToggle.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_pressed));
        } else {
            binding.passwordToggle.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.signup_bxs_normal));
            binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
    }

    public void backToPhoneStep() {
        // A hidden first step means the user is on step two, so back returns to step one; on step
        // one it finishes the activity.
        if (binding.firstStepLayout.getVisibility() == View.GONE) {
            focusHelper.moveFocusTo(binding.firstStepLayout);
            binding.firstStepLayout.setVisibility(View.VISIBLE);
            binding.secondStepLayout.setVisibility(View.GONE);
            binding.titleBar.toolbar.setTitle(R.string.findpwd_title);
        } else {
            ActivityUtils.finishCurrent();
        }
    }

    public void onFocusChange(View v, boolean hasFocus) {
        focusHelper.onFocusChange(v, hasFocus);
    }

    public boolean handleTouch(View v, MotionEvent event) {
        return focusHelper.handleTouch(v);
    }

    private void sendSmsCode(String phone) {
        // One timestamp feeds both the check code and `setFixedTimestamp`, so both carry the same
        // value.
        String curTime = String.valueOf(System.currentTimeMillis());
        // Builds the check code by three nested hash calls: first the constant plus the time, then
        // that result plus a second constant, then that result plus the phone, finally
        // upper-cased.
        String checkcode = HashUtils.hash(HashUtils.hash(HashUtils.hash("APP_KEY_PLACEHOLDER" + curTime) + "CHECK_PARAM_PLACEHOLDER") + phone).toUpperCase();
        ApiClient.getInstance().getTokenInterceptorProvider().setFixedTimestamp(curTime);
        Call<String> call = ApiClient
                .create(UserService.class)
                .getFindPwdCode(phone, checkcode);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves it idle.
                binding.codeCountdown.startCountdown();
                ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.register_code_send));
            }
        });
    }

    private void verifyCode(String phone, String smsCode) {
        final Call<HttpResult> call = ApiClient
                .create(UserService.class)
                .checkFindPwdCode(phone, smsCode);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The layouts switch before the body is parsed, so step two appears even if
                // parsing fails.
                focusHelper.moveFocusTo(binding.secondStepLayout);
                binding.firstStepLayout.setVisibility(View.GONE);
                binding.secondStepLayout.setVisibility(View.VISIBLE);
                binding.titleBar.toolbar.setTitle(R.string.findpwd_setpwd);
                try {
                    JSONObject json = new JSONObject(response.body().getBody());
                    sessionId = json.getJSONObject("resData").getString("sessionId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void resetPassword(String phone, String password, String code) {
        final Call<String> call = ApiClient
                .create(UserService.class)
                .checkFindPwd(phone, password, code);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.login_find_pwd_success));
                ActivityUtils.finishCurrent();
            }
        });
    }
}
