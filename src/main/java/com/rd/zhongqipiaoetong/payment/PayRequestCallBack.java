package com.rd.zhongqipiaoetong.payment;

import com.rd.zhongqipiaoetong.module.account.model.AppPaymentMo;

import retrofit2.Call;

import unnamed.ApiCallback;

/**
 * 支付请求回调：请求成功后由子类打开第三方支付页面，请求失败时通知支付结果为失败
 */
public abstract class PayRequestCallBack extends ApiCallback<AppPaymentMo> {

    private PayCallBack payCallBack;

    /**
     * @param payCallBack 可为空
     */
    public PayRequestCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    @Override
    public void onFailure(Call<AppPaymentMo> call, Throwable t) {
        // Default failure handling runs first, then the caller is told the payment did not start.
        super.onFailure(call, t);
        if (payCallBack != null) {
            payCallBack.callBack(false);
        }
    }
}
