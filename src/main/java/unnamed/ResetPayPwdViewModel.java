/*
 * Drives the reset-payment-password screen. The constructor puts input filters on the two password
 * fields and on the six-character card field, then starts an asynchronous security-info request
 * that fills the phone field. onGetCode asks the server for a verification code and starts the
 * button countdown once the request succeeds. onSubmit checks the four fields in a fixed order and
 * shows the first failure as a toast. Only when every check passes does it Base64-encode the card
 * value and the new password and send them with the code. The screen closes only when the reset
 * call reports result code 1.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPayPwdViewModel {

    private AccountResetpaypwdActBinding binding;
    /**
     * Bound to the layout and filled from the security-info response, so the field stays empty
     * until that request succeeds.
     */
    public ObservableField<String> phone = new ObservableField<>();

    public ResetPayPwdViewModel(AccountResetpaypwdActBinding binding) {
        this.binding = binding;

        // Each password field gets its own filter array from PasswordFilters.create().
        binding.etPwd.setFilters(PasswordFilters.create());
        binding.etPwdAgain.setFilters(PasswordFilters.create());

        binding.etCard.setFilters(createPwdFilters());

        // Started from the constructor, so the request is in flight as soon as the view model
        // exists.
        loadSecurityInfo();
    }

    public void onSubmit(View view) {
        String pwdId = binding.etCard.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        String repwd = binding.etPwdAgain.getText().toString().trim();
        // The checks run in order and stop at the first failure. For example, a five-character
        // card value shows the card error even if the code is empty too. An empty string already
        // fails the length check, so the equals test adds nothing beyond it.
        if (pwdId.equals("") || pwdId.length() < 6) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_card));
        } else if (code.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_code1));
        } else if (code.length() < 6) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_code2));
        } else if (pwd.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwd));
        } else if (!Validator.isValidPayPwd(pwd)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_check_pwd));
        } else if (repwd.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwdagain));
        } else if (!pwd.equals(repwd)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_notequal));
        } else {
            // Base64.DEFAULT wraps long output and appends a line break. The card value and the
            // password are encoded the same way, while the code is sent as plain text.
            String paypwd = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
            resetPayPwd2(Base64.encodeToString(pwdId.getBytes(), Base64.DEFAULT), paypwd, code);
        }
    }

    public void onGetCode(View view) {
        requestCode();
    }

    private void resetPayPwd2(String pwdId, String pwd, String code) {
        Call<HttpResult> call = ApiClient.create(AccountService.class).resetPayPwd(pwdId, pwd, code);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Any other result code leaves the screen open and shows no toast here.
                if (response.body().getResCode() == 1) {
                    ActivityUtils.finishCurrent();
                    ToastUtils.show(response.body().getResMsg());
                }
            }
        });
    }

    private void loadSecurityInfo() {
        Call<PersonInfoMo> call = ApiClient.create(AccountService.class).securityInfo();
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
                phone.set(response.body().getPhone());
            }
        });
    }

    private void requestCode() {
        Call<String> call = ApiClient.create(AccountService.class).resetPayPwdGetCode();
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The countdown starts only after a successful response, so after a failed request
                // the user can ask again at once.
                binding.btnCode.startCountdown();
                ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.register_code_send));
            }
        });
    }

    public static InputFilter[] createPwdFilters() {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String curText = dest.toString();
                if (curText.length() < 5 && !Validator.isValidCardHead(source)) {
                    return "";
                }

                if (curText.length() >= 5 && !Validator.isValidCardTail(source)) {
                    return "";
                }

                return null;  // 全部输入通过
            }
        };

        // The validating filter runs first. LengthFilter(6) then cuts anything beyond six
        // characters, which is the minimum length onSubmit requires.
        return new InputFilter[]{inputFilter, new InputFilter.LengthFilter(6)};
    }
}
