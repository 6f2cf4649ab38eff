/*
 * Backs the set-payment-password screen. Both password fields get input filters, and pwdWatcher
 * keeps pwdValid in step with the typed text. onSubmitClick checks the two entries in order and
 * shows the first failure as a toast. Only a valid, matching password is Base64-encoded and sent.
 * When the server returns code 1, the top activity finishes with an isSetPayPwd=true result.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.util.Base64;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import retrofit2.Call;
import retrofit2.Response;

public class SetPayPwdViewModel {

    private AccountSetpaypwdActBinding binding;
    public ObservableField<String> payPwd = new ObservableField<>();
    /**
     * Starts as false, so bound views treat the field as invalid until the watcher first runs.
     */
    public ObservableField<Boolean> pwdValid = new ObservableField<>(false);

    public SetPayPwdViewModel(AccountSetpaypwdActBinding binding) {
        this.binding = binding;

        binding.etPwd.setFilters(PasswordFilters.create());
        binding.etPwdAgain.setFilters(PasswordFilters.create());
    }

    public void onSubmitClick(View view) {
        String pwd = binding.etPwd.getText().toString().trim();
        String repwd = binding.etPwdAgain.getText().toString().trim();
        // The checks go in this order: empty, format, empty confirmation, mismatch. Only the first
        // failure is shown.
        if (pwd.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwd));
        } else if (!Validator.isValidPayPwd(pwd)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_check_pwd));
        } else if (repwd.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwdagain));
        } else if (!pwd.equals(repwd)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_notequal));
        } else {
            String paypwd = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
            setPayPwd2(paypwd);
        }
    }

    private void setPayPwd2(String pwd) {
        Call<HttpResult> call = ApiClient.create(AccountService.class).setPayPwd(pwd);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body().getResCode() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("isSetPayPwd", true);
                    // The result intent tells the calling screen that a payment password now
                    // exists. Any other result code leaves this screen open.
                    ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), intent);
                    ToastUtils.show(response.body().getResMsg());
                }
            }
        });

    }

    public InputUtils.TextChangeListener pwdWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            pwdValid.set(Validator.isValidPayPwd(s));
            // ObservableField.set notifies only when the stored reference changes, and an equal
            // boxed Boolean is usually the same object. notifyChange makes the listeners fire
            // every time.
            pwdValid.notifyChange();
        }
    };
}
