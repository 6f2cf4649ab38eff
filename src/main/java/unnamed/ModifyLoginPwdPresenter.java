/*
 * Checks the old and new login passwords typed into the form, then sends both Base64-encoded to
 * the account service and, on success, shows a toast and finishes the top activity. onSubmitClick
 * reads and validates firstText and secondText, and modifyPwd makes the asynchronous call.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.util.Base64;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改登录密码: firstText holds the old password and secondText the new one, both kept in step
 * with the form's inputs by the binding.
 */
public class ModifyLoginPwdPresenter {

    public final ObservableField<String> firstText = new ObservableField<>();
    public final ObservableField<String> secondText = new ObservableField<>();

    private final AccountModfiypwdActBinding binding;

    public ModifyLoginPwdPresenter(AccountModfiypwdActBinding binding) {
        this.binding = binding;

        // Each input gets its own filter array from PasswordFilters.create, applied as text is
        // typed.
        binding.firstEditText.setFilters(PasswordFilters.create());
        binding.secondEditText.setFilters(PasswordFilters.create());
    }

    /**
     * Checks run in order and the first failure shows a toast. The new password follows the
     * registration rule and must differ from the old one.
     */
    public void onSubmitClick(View view) {
        Context context = view.getContext();
        // A null field counts as empty, and surrounding spaces are dropped before the checks and
        // before sending.
        String oldPwd = trim(firstText.get());
        String newPwd = trim(secondText.get());
        if (oldPwd.isEmpty()) {
            ToastUtils.show(context.getString(R.string.pwd_old_empty));
            return;
        }
        if (newPwd.isEmpty()) {
            ToastUtils.show(context.getString(R.string.register_pwd_notnull));
            return;
        }
        if (!Validator.isPassword(newPwd)) {
            ToastUtils.show(context.getString(R.string.register_pwd_err));
            return;
        }
        if (newPwd.equals(oldPwd)) {
            ToastUtils.show(context.getString(R.string.pwd_new_same));
            return;
        }
        // Sent Base64-encoded like the login password.
        modifyPwd(encode(oldPwd), encode(newPwd));
    }

    private void modifyPwd(String oldPwd, String newPwd) {
        Call<HttpResult> call = ApiClient.create(AccountService.class).modifyPwd(oldPwd, newPwd);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The context comes from the binding's root because the clicked view is not at
                // hand in the callback.
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.pwd_modify_success));
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
            }
        });
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String encode(String pwd) {
        // NO_WRAP keeps the result on one line; for example "abc" becomes "YWJj".
        return new String(Base64.encode(pwd.getBytes(), Base64.NO_WRAP));
    }
}
