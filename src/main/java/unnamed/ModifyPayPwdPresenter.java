package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.util.Base64;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.ResetPayPwdAct;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改交易密码: firstText holds the old pay password and secondText the new one, both kept in
 * step with the form's inputs by the binding. A forgotten pay password is reset on its own screen.
 */
public class ModifyPayPwdPresenter {

    public final ObservableField<String> firstText = new ObservableField<>();
    public final ObservableField<String> secondText = new ObservableField<>();

    private final AccountModfiypaypwdActBinding binding;

    public ModifyPayPwdPresenter(AccountModfiypaypwdActBinding binding) {
        this.binding = binding;

        // 忘记交易密码 sits in the app bar
        binding.appBar.appBar.setRightButton(R.string.paypwd_forget, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgetClick(v);
            }
        });
    }

    /**
     * Checks run in order and the first failure shows a toast. Pay passwords are six digits.
     */
    public void onSubmitClick(View view) {
        Context context = view.getContext();
        String oldPwd = trim(firstText.get());
        String newPwd = trim(secondText.get());
        if (oldPwd.isEmpty()) {
            ToastUtils.show(context.getString(R.string.paypwd_old_empty));
            return;
        }
        if (newPwd.isEmpty()) {
            ToastUtils.show(context.getString(R.string.resetpaypwd_error_pwd));
            return;
        }
        if (!Validator.isValidPayPwd(newPwd)) {
            ToastUtils.show(context.getString(R.string.resetpaypwd_check_pwd));
            return;
        }
        if (newPwd.equals(oldPwd)) {
            ToastUtils.show(context.getString(R.string.pwd_new_same));
            return;
        }
        // Sent Base64-encoded like the pay password when it is set.
        modifyPayPwd(encode(oldPwd), encode(newPwd));
    }

    /**
     * 忘记交易密码
     */
    public void onForgetClick(View view) {
        ActivityUtils.startActivity(ResetPayPwdAct.class);
    }

    private void modifyPayPwd(String oldPwd, String newPwd) {
        Call<HttpResult> call = ApiClient.create(AccountService.class).modifyPayPwd(oldPwd, newPwd);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.pwd_modify_success));
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
            }
        });
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String encode(String pwd) {
        return Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
    }
}
