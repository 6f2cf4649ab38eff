/*
 * Declares miscellaneous endpoints for servers, repayment types, activities, help, messages and
 * invitations, most of them POSTs under app/extra.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.AreaVersionMo;
import com.rd.zhongqipiaoetong.module.homepage.model.RepayMo;
import com.rd.zhongqipiaoetong.module.homepage.model.ServerModel;
import com.rd.zhongqipiaoetong.module.more.model.ActivityMo;
import com.rd.zhongqipiaoetong.module.more.model.HelpMo;
import com.rd.zhongqipiaoetong.module.more.model.InviteMo;
import com.rd.zhongqipiaoetong.module.more.model.MsgMoList;
import com.rd.zhongqipiaoetong.module.product.model.ExpProductMo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ExtraService {

    /**
     * 服务器地址
     */
    @POST("app/extra/servers")
    Call<ServerModel> servers();

    /**
     * 还款方式版本
     */
    @POST("app/extra/repayTypes")
    Call<AreaVersionMo> repayTypes();

    /**
     * 下载还款方式
     *
     * @param url 完整地址
     */
    @GET
    Call<RepayMo> repay(@Url String url);

    /**
     * 新手体验标
     */
    @POST("app/extra/getExp")
    Call<ExpProductMo> getExp();

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("app/extra/getActivity")
    Call<ActivityMo> getActivity(@Field("page") int page);

    /**
     * 帮助中心
     */
    @FormUrlEncoded
    @POST("app/extra/helpCenter")
    Call<HelpMo> helpCenter(@Field("page") int page);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("app/extra/messageList")
    Call<MsgMoList> messageList(@Field("page") int page);

    /**
     * 设置消息是否接收
     */
    @FormUrlEncoded
    @POST("app/extra/messageSetting")
    Call<MsgMoList> messageSetting(@Field("msgType") String msgType, @Field("notify") String notify);

    /**
     * 邀请信息（邀请链接、邀请统计）
     */
    @POST("app/extra/userInvite")
    Call<InviteMo> userInvite();

    /**
     * 邀请记录
     */
    @FormUrlEncoded
    @POST("app/extra/inviteList")
    Call<InviteMo> userInvite(@Field("page") int page);
}
