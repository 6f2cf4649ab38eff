package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.AppPaymentMo;
import com.rd.zhongqipiaoetong.module.account.model.RechargeMo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {

    /**
     * 充值初始化（可用余额、银行卡、限额）
     */
    @POST("app/pay/toRecharge")
    Call<RechargeMo> toRecharge();

    /**
     * 充值，返回第三方支付页面
     */
    @POST("app/pay/doRecharge")
    Call<AppPaymentMo> doRecharge(@Body RequestBody body);

    /**
     * 提现，返回第三方支付页面
     */
    @POST("app/pay/doCash")
    Call<AppPaymentMo> doCash(@Body RequestBody body);
}
