/*
 * Declares the account endpoints as a Retrofit interface. Each method maps to a POST on a path
 * under app/account, relative to the base URL of the Retrofit instance, and returns a Call that
 * does nothing until executed or enqueued. Form-encoded methods send their @Field arguments as
 * form fields, @FieldMap methods send every map entry as a field, and @Body methods send a
 * RequestBody the caller has already built. The password arguments are sent exactly as given, so
 * per their docs they must be Base64-encoded before the call.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.module.account.model.AppPaymentMo;
import com.rd.zhongqipiaoetong.module.account.model.AutoTenderDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordItem;
import com.rd.zhongqipiaoetong.module.account.model.CouponMo;
import com.rd.zhongqipiaoetong.module.account.model.ExperienceMo;
import com.rd.zhongqipiaoetong.module.account.model.HuanKuanListMo;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanManageMo;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanMo;
import com.rd.zhongqipiaoetong.module.account.model.LoanMo;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.module.account.model.SummaryMo;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The response converter turns results into the declared types: ListMo for the plain paged lists,
 * a dedicated model for repayments, HttpResult where only the outcome matters, and String for
 * resetPayPwdGetCode. The page argument picks one page of a list. redPacketList adds a status
 * filter (0 unused, 1 used, 2 expired), so each tab is its own call. autoStatus writes its boolean
 * as the text true or false. getEmailCode and bindEmail take an untyped map, so callers choose the
 * field names and nothing here checks them.
 */
public interface AccountService {

    /**
     * 账户基本信息（资产、余额）
     */
    @POST("app/account/basic")
    Call<AccountMo> basic();

    /**
     * 安全信息（实名、支付密码、手机号）
     */
    @POST("app/account/securityInfo")
    Call<PersonInfoMo> securityInfo();

    /**
     * 是否有新手体验标
     */
    @POST("app/account/isExpOpen")
    Call<SummaryMo> isExpOpen();

    /**
     * 资金记录
     */
    @FormUrlEncoded
    @POST("app/account/getAccountLog")
    Call<ListMo<CashRecordItem>> getAccountLog(@Field("page") int page);

    /**
     * 借款还款列表
     */
    @FormUrlEncoded
    @POST("app/account/getRepayments")
    Call<HuanKuanListMo> getRepayments(@Field("page") int page);

    /**
     * 开通第三方支付账户（实名认证）
     */
    @POST("app/account/realnameIdentify")
    Call<AppPaymentMo> realnameIdentify(@Body RequestBody body);

    /**
     * 授权
     */
    @POST("app/account/doAuthorization")
    Call<AppPaymentMo> doAuthorization(@Body RequestBody body);

    /**
     * 设置支付密码
     *
     * @param payPwd Base64 后的支付密码
     */
    @FormUrlEncoded
    @POST("app/account/setPayPwd")
    Call<HttpResult> setPayPwd(@Field("payPwd") String payPwd);

    /**
     * 找回支付密码：获取短信验证码
     */
    @POST("app/account/resetPayPwdGetCode")
    Call<String> resetPayPwdGetCode();

    /**
     * 找回支付密码
     *
     * @param idCard 身份证后六位（Base64）
     * @param payPwd 新支付密码（Base64）
     * @param code   短信验证码
     */
    @FormUrlEncoded
    @POST("app/account/resetPayPwd")
    Call<HttpResult> resetPayPwd(@Field("idCard") String idCard, @Field("payPwd") String payPwd,
                                 @Field("code") String code);

    /**
     * 获取邮箱验证码
     */
    @FormUrlEncoded
    @POST("app/account/getEmailCode")
    Call<HttpResult> getEmailCode(@FieldMap Map<String, Object> options);

    /**
     * 绑定邮箱
     */
    @FormUrlEncoded
    @POST("app/account/bindEmail")
    Call<HttpResult> bindEmail(@FieldMap Map<String, Object> options);

    /**
     * 自动投标详情
     */
    @POST("app/account/autoTenderDetail")
    Call<AutoTenderDetailMo> autoTenderDetail();

    /**
     * 自动投标开关
     */
    @FormUrlEncoded
    @POST("app/account/autoStatus")
    Call<HttpResult> autoStatus(@Field("status") boolean status);

    /**
     * 修改自动投标设置
     */
    @POST("app/account/autoTender")
    Call<HttpResult> autoTender(@Body RequestBody body);

    /**
     * 修改登录密码
     *
     * @param oldPwd 原密码（Base64）
     * @param newPwd 新密码（Base64）
     */
    @FormUrlEncoded
    @POST("app/account/modifyPwd")
    Call<HttpResult> modifyPwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * 修改交易密码
     *
     * @param oldPayPwd 原交易密码（Base64）
     * @param newPayPwd 新交易密码（Base64）
     */
    @FormUrlEncoded
    @POST("app/account/modifyPayPwd")
    Call<HttpResult> modifyPayPwd(@Field("oldPayPwd") String oldPayPwd, @Field("newPayPwd") String newPayPwd);

    /**
     * 我的借款（待还金额、借款）
     */
    @POST("app/account/myLoan")
    Call<LoanMo> myLoan();

    /**
     * 借款管理：借款账户统计
     */
    @POST("app/account/borrowManage")
    Call<JieKuanManageMo> borrowManage();

    /**
     * 借款管理：借款列表
     */
    @FormUrlEncoded
    @POST("app/account/borrowList")
    Call<ListMo<JieKuanMo>> borrowList(@Field("page") int page);

    /**
     * 我的红包：status 0未使用，1已使用，2已过期
     */
    @FormUrlEncoded
    @POST("app/account/redPacketList")
    Call<ListMo<CouponMo>> redPacketList(@Field("page") int page, @Field("status") int status);

    /**
     * 我的体验金
     */
    @FormUrlEncoded
    @POST("app/account/experienceList")
    Call<ListMo<ExperienceMo>> experienceList(@Field("page") int page);
}
