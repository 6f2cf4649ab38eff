/*
 * Declares the app-start reporting endpoint.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.LoginingMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * appStart sends a LoginingMo as the body and receives the same type back.
 */
public interface ImeiService {

    /**
     * 上报应用启动
     */
    @POST("app/imei/appStart")
    Call<LoginingMo> appStart(@Body LoginingMo loginingMo);
}
