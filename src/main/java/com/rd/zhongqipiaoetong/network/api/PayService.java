/*
 * Declares the recharge and withdrawal endpoints as Retrofit POSTs under app/pay.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.AppPaymentMo;
import com.rd.zhongqipiaoetong.module.account.model.RechargeMo;
import com.rd.zhongqipiaoetong.module.account.model.ToCashMo;
import com.rd.zhongqipiaoetong.module.account.model.WithdrawMo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * toRecharge and toCash return the data shown before an operation: balance, cards and limits.
 * doRecharge and doCash send a caller-built body and return an AppPaymentMo carrying the
 * third-party payment page. cashBank sends bankNo as a form field, and an empty value selects the
 * default card.
 */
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

    /**
     * 提现初始化（可提现余额）
     */
    @POST("app/pay/toCash")
    Call<WithdrawMo> toCash();

    /**
     * 提现到账的银行卡
     *
     * @param bankNo 所选银行卡的卡号，为空时为默认的卡
     */
    @FormUrlEncoded
    @POST("app/pay/cashBank")
    Call<ToCashMo> cashBank(@Field("bankNo") String bankNo);
}
