/*
 * Runs an email-binding form. Two text listeners keep observable flags up to date: formValid says
 * whether the form passes validation, and codeEnabled says whether the send-code button may be
 * used. sendEmailCode checks the email, asks the server for a code and starts the button's
 * countdown only on success. submitBindEmail sends the email with the entered code and closes the
 * top activity only on success. Validation runs over whatever EditTexts have been added to inputs,
 * which starts empty.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import java.util.LinkedList;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class EmailBindViewModel {

    /**
     * Recomputes formValid on every change. notifyChange is called after set because
     * ObservableField.set only notifies when the stored value changes, and here listeners are told
     * even when it does not.
     */
    public InputUtils.TextChangeListener fieldWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            formValid.set(Validator.checkAll(inputs));
            formValid.notifyChange();
        }
    };
    public LinkedList<EditText> inputs = new LinkedList<>();
    public ObservableField<Boolean> formValid = new ObservableField<>(false);
    public ObservableField<Boolean> codeEnabled = new ObservableField<>(false);

    /**
     * Set once by the constructor. emailWatcher only reads it when text changes, so it is filled
     * before that listener runs.
     */
    private AccountEmailBindBinding binding;
    /**
     * While the countdown runs, codeEnabled is left as it is, so typing cannot re-enable the
     * button early. Otherwise the button is enabled exactly when the email field is non-empty.
     * formValid is then recomputed in the same way as in fieldWatcher.
     */
    public InputUtils.TextChangeListener emailWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            if (!binding.sendCodeButton.isCounting()) {
                codeEnabled.set(!TextUtils.isEmpty(binding.emailInput.getText()));
                codeEnabled.notifyChange();
            }

            formValid.set(Validator.checkAll(inputs));
            formValid.notifyChange();
        }
    };

    public EmailBindViewModel(AccountEmailBindBinding binding) {
        this.binding = binding;
    }

    /**
     * An empty email and a malformed email each show their own hint and return before any request
     * is made. The request body is a sorted map holding only the "email" key.
     */
    public void sendEmailCode(final View view) {
        String email = binding.emailInput.getText().toString();

        if (email.isEmpty()) {
            ToastUtils.show(view.getContext().getString(R.string.email_hint));
            return;
        }
        if (!Validator.isEmail(email)) {
            ToastUtils.show(view.getContext().getString(R.string.email_hint_error));
            return;
        }
        TreeMap<String, Object> options = new TreeMap<>();
        options.put("email", email);
        Call<HttpResult> call = ApiClient.create(AccountService.class).getEmailCode(options);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(view.getContext().getString(R.string.email_get_code_success));
                // The countdown starts only after the server accepts the request, so a failed call
                // leaves the button usable.
                binding.sendCodeButton.startCountdown();
            }
        });
    }

    /**
     * The email is checked for emptiness before the code. With both fields empty, only the email
     * hint is shown and nothing is sent.
     */
    public void submitBindEmail(final View view) {
        String email = binding.emailInput.getText().toString();
        String emailCode = binding.verifyCodeInput.getText().toString();
        if (email.isEmpty()) {
            ToastUtils.show(view.getContext().getString(R.string.email_hint));
            return;
        }
        if (emailCode.isEmpty()) {
            ToastUtils.show(view.getContext().getString(R.string.email_hint_err));
            return;
        }

        TreeMap<String, Object> options = new TreeMap<>();
        options.put("email", email);
        options.put("validCode", emailCode);


        Call<HttpResult> call = ApiClient.create(AccountService.class).bindEmail(options);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(view.getContext().getString(R.string.email_bind_success));
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
            }
        });
    }

}
