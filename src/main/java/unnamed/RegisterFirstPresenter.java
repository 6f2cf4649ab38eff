/*
 * Runs the first registration step. onNextClick checks the phone format and asks the server
 * whether the number can be used. Only on success does it request an SMS code signed with a
 * timestamp-based key and start the code button's countdown. onGetCodeClick validates phone and
 * code, has the server check the code, and on success opens RegisterSecondAct with phone,
 * validCode and the h5 flag before finishing the top activity. Text listeners keep enabled and
 * codeEnabled in step with the inputs.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.module.user.activity.RegisterSecondAct;
import com.rd.zhongqipiaoetong.network.api.UserService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.EditTextWatcher.TextChangeListener;
import com.rd.zhongqipiaoetong.utils.Validator;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterFirstPresenter {

    private RegisterFirstBinding binding;
    private FocusHelper focusHelper;
    /**
     * Forwarded as the "h5" extra to both LoginAct and RegisterSecondAct.
     */
    private boolean fromH5 = false;

    public RegisterFirstPresenter(RegisterFirstBinding binding, boolean fromH5) {
        this.fromH5 = fromH5;
        this.binding = binding;

        this.focusHelper = new FocusHelper(this.binding.inputRoot, this.binding.owner);
        this.focusHelper.init();
    }


    public void onNextClick(View v) {
        String phone = binding.phoneEdit.getText().toString().trim();
        // Empty and badly formatted numbers get different toasts; only a number Validator.isPhone
        // accepts reaches the server.
        if (phone.isEmpty()) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_hint));
            return;
        }
        if (!Validator.isPhone(phone)) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_err));
            return;
        }

        sendPhoneCheck(phone);
    }

    public void onGetCodeClick(View v) {
        String phone = binding.phoneEdit.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_hint));
            return;
        }
        if (!Validator.isPhone(phone)) {
            ToastUtils.show(v.getContext().getString(R.string.register_phone_err));
            return;
        }
        // The code is read only after the phone passes, and the same trimmed phone is sent with
        // it.
        String code = binding.codeEdit.getText().toString().trim();
        if (!Validator.isSmsCode(code)) {
            ToastUtils.show(v.getContext().getString(R.string.register_code_err));
            return;
        }
        checkRegisterCode(phone, code);
    }

    public void onLoginLinkClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("h5", fromH5);
        ActivityUtils.startActivity(LoginAct.class, intent);
        ActivityUtils.getTopActivity().finish();
    }

    public void onFocusChange(View view, boolean hasFocus) {
        focusHelper.onFocusChange(view, hasFocus);
    }

    public boolean onTouch(android.view.View v,
                           android.view.MotionEvent event) {
        return focusHelper.handleTouch(v);
    }

    private void sendPhoneCheck(String phone) {
        // No loading dialog is shown for this check. A rejected number arrives through onFailure,
        // where ApiCallback toasts it if it is an ApiException, and requestRegisterCode is not
        // reached.
        Call<String> call = ApiClient.getInstance().create(UserService.class).checkPhone(phone);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                requestRegisterCode(phone);
            }
        });
    }

    public TextChangeListener textChangeListener = new TextChangeListener() {
        @Override
        public void onTextChanged(String content) {
            enabled.set(Validator.checkAll(editTexts));
            enabled.notifyChange();
        }
    };

    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> enabled = new ObservableField<Boolean>(false);

    /**
     * 获取验证码
     */
    private void requestRegisterCode(final String phone) {
        // A millisecond timestamp that goes both into the key and to the interceptor provider, so
        // both take this one value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String salt = "YOUR_SIGN_SALT";
        String secretKey = "YOUR_SIGN_SECRET";

        // The key chains three MD5 rounds: hash salt plus timestamp, append secretKey and hash,
        // append the phone and hash. The final result is upper-cased.
        String key = Md5Util.md5(Md5Util.md5(Md5Util.md5(salt + timestamp) + secretKey) + phone).toUpperCase();
        // Set before the call is created and enqueued, so the interceptor provider already holds
        // this timestamp when the request is built.
        ApiClient.getInstance().getTokenInterceptorProvider().setFixedTimestamp(timestamp);
        Call<String> call = ApiClient.create(UserService.class).getRegisterCode(phone, key);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The countdown starts only after the server confirms the send; phoneListener
                // leaves codeEnabled alone while isCounting is true.
                binding.codeButton.startCountdown();
                ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.register_code_send));
            }
        });
    }


    /**
     * 检查验证码
     *
     * @param phone 电话号码
     * @param code  验证码
     */
    private void checkRegisterCode(final String phone, final String code) {
        Call<String> call = ApiClient.create(UserService.class).checkRegisterCode(phone, code);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Carries the verified phone and code as "phone" and "validCode", the same values
                // RegisterSecondPresenter takes in its constructor.
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("validCode", code);
                intent.putExtra("h5", fromH5);
                ActivityUtils.startActivity(RegisterSecondAct.class, intent);
                ActivityUtils.getTopActivity().finish();
            }
        });
    }


    public TextChangeListener phoneListener = new TextChangeListener() {
        @Override
        public void onTextChanged(String content) {
            // While the countdown runs, codeEnabled is left as it is. Otherwise it is true exactly
            // when the phone field is non-empty, for example after typing one digit.
            if (!binding.codeButton.isCounting()) {
                codeEnabled.set(!TextUtils.isEmpty(binding.phoneEdit.getText()));
                codeEnabled.notifyChange();
            }
            enabled.set(Validator.checkAll(editTexts));
            enabled.notifyChange();
        }
    };

    /**
     * Starts false and stays false until phoneListener sees a non-empty phone outside a countdown.
     */
    public ObservableField<Boolean> codeEnabled = new ObservableField<Boolean>(false);
}
