/*
 * Declares the bank-card endpoints as a Retrofit interface of POST calls under app/bank.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.BankCardListMo;
import com.rd.zhongqipiaoetong.module.account.model.InitialAddBankMo;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * toAddBank supplies the selectable banks, and addBank sends a caller-built body. addBank's
 * HttpResult carries the third-party binding page in resData.url, which the caller must read and
 * open.
 */
public interface BankService {

    /**
     * 银行卡列表
     */
    @POST("app/bank/bankList")
    Call<BankCardListMo> bankList();

    /**
     * 添加银行卡初始化（可选银行）
     */
    @POST("app/bank/toAddBank")
    Call<InitialAddBankMo> toAddBank();

    /**
     * 绑定银行卡，resData.url 为第三方绑卡页面
     */
    @POST("app/bank/addBank")
    Call<HttpResult> addBank(@Body RequestBody body);
}
