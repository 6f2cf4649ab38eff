/*
 * Base Retrofit callback: when a PtrFrameLayout was given and is refreshing, it ends that refresh
 * on either outcome, and it sends each non-2xx HTTP reply into onFailure, so subclasses implement
 * only onSuccess for good replies. Failures call CallTracker.dismiss. ApiException messages are
 * toasted, and other errors are toasted only when isShow was set.
 */
package unnamed;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {
    /**
     * Defaults to false, so errors that are not ApiException stay silent unless a constructor
     * passes true.
     */
    private boolean isShow = false;
    private PtrFrameLayout ptrFrame;
    public ApiCallback(){}
    public ApiCallback(PtrFrameLayout ptrFrame) {
        this.ptrFrame = ptrFrame;
    }

    public ApiCallback(PtrFrameLayout ptrFrame, boolean isShow) {
        this.ptrFrame = ptrFrame;
        this.isShow = isShow;
    }

    public ApiCallback(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (ptrFrame != null && ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        // Responses that are not 2xx are passed to onFailure.
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            // A 404 reply becomes an Exception with message "HTTP 404". That is not an
            // ApiException, so it is toasted only when isShow is true.
            onFailure(call, new Exception("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (ptrFrame != null && ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        CallTracker.dismiss();
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            apiException.apiExceptionCode(apiException.getCode());
            ToastUtils.show(apiException.getMsg());
        } else if(isShow){
            ToastUtils.show(R.string.msg_net_error);
        }
        t.printStackTrace();
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);
}
