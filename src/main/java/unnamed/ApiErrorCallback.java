package unnamed;

import com.rd.zhongqipiaoetong.utils.ToastUtils;

import retrofit2.Call;

/**
 * 某些特殊异常不弹出提示框
 */
public abstract class ApiErrorCallback<T> extends ApiCallback<T> {

    /**
     * Unlike ApiCallback, API errors with code 513 raise no toast, and failures that are not API
     * errors stay silent.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The shared loading dialog is dismissed on every failure, as in ApiCallback.
        CallTracker.dismiss();
        if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            exception.apiExceptionCode(exception.getCode());
            if (exception.getCode() != 513) {
                ToastUtils.show(exception.getMsg());
            }
        }
        t.printStackTrace();
    }
}
