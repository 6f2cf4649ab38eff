/*
 * Declares the common endpoints: version check, promotion reporting, and the beginner experience
 * product.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.homepage.model.PromotionMo;
import com.rd.zhongqipiaoetong.module.product.model.ExpInfoMo;
import com.rd.zhongqipiaoetong.module.product.model.ExpProductMo;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.network.entity.VersionMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * promotionAdd and expBorrowInvest send model objects as the request body through the converter.
 * expBorrowDetail sends its uuid as a form field. expBorrowInvest yields its result as a String.
 */
public interface CommonService {

    /**
     * 最新版本
     */
    @POST("app/common/getVersionNum")
    Call<VersionMo> getVersionNum();

    /**
     * 上报推广渠道与设备信息
     */
    @POST("app/common/promotionAdd")
    Call<HttpResult> promotionAdd(@Body PromotionMo promotion);

    /**
     * 新手体验标详情
     */
    @FormUrlEncoded
    @POST("app/common/expBorrowDetail")
    Call<ExpProductMo> expBorrowDetail(@Field("uuid") String uuid);

    /**
     * 使用体验金投资新手体验标
     */
    @POST("app/common/expBorrowInvest")
    Call<String> expBorrowInvest(@Body ExpInfoMo expInfo);
}
