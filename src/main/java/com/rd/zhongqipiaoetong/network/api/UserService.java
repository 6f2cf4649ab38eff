/*
 * Declares the login, registration and password-recovery endpoints as Retrofit POSTs under
 * app/user.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.module.user.model.dto.LoginDTO;
import com.rd.zhongqipiaoetong.module.user.model.dto.RegisterDTO;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * doLogin and doRegister send a LoginDTO or RegisterDTO as the body and return an OauthTokenMo.
 * The registration steps are checkPhone, getRegisterCode and checkRegisterCode, each returning a
 * String, with the verified code then placed in RegisterDTO. Recovery uses getFindPwdCode, then
 * checkFindPwdCode, whose HttpResult carries resData.sessionId, then checkFindPwd with the phone,
 * new password and code. The code-request endpoints name their check field differently, key versus
 * checkcode, so the two cannot be swapped.
 */
public interface UserService {

    /**
     * 登录
     */
    @POST("app/user/doLogin")
    Call<OauthTokenMo> doLogin(@Body LoginDTO login);

    /**
     * 检查手机号是否可注册
     */
    @FormUrlEncoded
    @POST("app/user/checkPhone")
    Call<String> checkPhone(@Field("phone") String phone);

    /**
     * 获取注册短信验证码
     *
     * @param key 校验码
     */
    @FormUrlEncoded
    @POST("app/user/getRegisterCode")
    Call<String> getRegisterCode(@Field("phone") String phone, @Field("key") String key);

    /**
     * 校验注册短信验证码
     */
    @FormUrlEncoded
    @POST("app/user/checkRegisterCode")
    Call<String> checkRegisterCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * 注册
     */
    @POST("app/user/doRegister")
    Call<OauthTokenMo> doRegister(@Body RegisterDTO register);

    /**
     * 注册协议
     */
    @POST("app/user/getRegisterProtocolContext")
    Call<ProtocolMo> getRegisterProtocolContext();

    /**
     * 找回登录密码：获取短信验证码
     *
     * @param checkcode 校验码
     */
    @FormUrlEncoded
    @POST("app/user/getFindPwdCode")
    Call<String> getFindPwdCode(@Field("phone") String phone, @Field("checkcode") String checkcode);

    /**
     * 找回登录密码：校验短信验证码，resData.sessionId
     */
    @FormUrlEncoded
    @POST("app/user/checkFindPwdCode")
    Call<HttpResult> checkFindPwdCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * 找回登录密码：设置新密码
     */
    @FormUrlEncoded
    @POST("app/user/checkFindPwd")
    Call<String> checkFindPwd(@Field("phone") String phone, @Field("password") String password,
                              @Field("code") String code);
}
