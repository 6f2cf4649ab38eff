/*
 * Declares the product endpoints as Retrofit POSTs under app/product. They cover the regular
 * product list and detail, project and borrower detail, investment, bond transfer, flow products
 * and agreement texts. Paged lists take a page number. Detail and action calls take the identifier
 * each endpoint names (id, uuid, borrowId, bondId or flowId), so callers must pass the matching
 * field.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.DoAddBondMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferingMo;
import com.rd.zhongqipiaoetong.module.product.model.BondDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.BondRecordMo;
import com.rd.zhongqipiaoetong.module.product.model.BondTenderMo;
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.CreditorMo;
import com.rd.zhongqipiaoetong.module.product.model.DoBondMo;
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.FlowInitMo;
import com.rd.zhongqipiaoetong.module.product.model.FlowTenderMo;
import com.rd.zhongqipiaoetong.module.product.model.InvestRecordMo;
import com.rd.zhongqipiaoetong.module.product.model.InvestmentMo;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;
import com.rd.zhongqipiaoetong.module.product.model.ProductMoList;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * investInitialize returns the limits, balance and usable coupons as an InvestmentMo. doInvest
 * sends a caller-built body, and an empty resData in its HttpResult means the investment is
 * complete; otherwise resData holds a third-party page. bondInitialize and bondInvest play the
 * same roles for bonds, with bondInvest sending the capital and pay password as form fields.
 * getBorrowProtocolTwo adds a key, and the bond agreement type is 1 or 3 for getBondSellProtocol
 * and 2 for getBondSellProtocolTwo. doAddBond sends a DoAddBondMo and receives the same type.
 */
public interface ProductService {

    /**
     * 理财产品列表
     */
    @FormUrlEncoded
    @POST("app/product/investList")
    Call<ProductMoList> investList(@Field("page") int page);

    /**
     * 理财产品详情
     */
    @FormUrlEncoded
    @POST("app/product/investDetail")
    Call<FinancingDetailMo> investDetail(@Field("id") String id);

    /**
     * 项目详情（借款信息、图片、借款人）
     */
    @FormUrlEncoded
    @POST("app/product/getProductDetail")
    Call<ProductInfoMo> getProductDetail(@Field("borrowId") String borrowId);

    /**
     * 借款人信息（含认证信息）
     */
    @FormUrlEncoded
    @POST("app/product/borrowerDetail")
    Call<BorrowerDetailMo> borrowerDetail(@Field("uuid") String uuid);

    /**
     * 借款协议
     */
    @FormUrlEncoded
    @POST("app/product/getBorrowProtocol")
    Call<ProtocolMo> getBorrowProtocol(@Field("borrowId") String borrowId);

    /**
     * 投资记录中的借款协议
     */
    @FormUrlEncoded
    @POST("app/product/getBorrowProtocolTwo")
    Call<ProtocolMo> getBorrowProtocolTwo(@Field("borrowId") String borrowId, @Field("key") String key);

    /**
     * 投资初始化（可投金额、可用余额、可用红包、体验金、加息券）
     */
    @FormUrlEncoded
    @POST("app/product/investInitialize")
    Call<InvestmentMo> investInitialize(@Field("id") String id);

    /**
     * 产品投资记录
     */
    @FormUrlEncoded
    @POST("app/product/investRecordList")
    Call<ListMo<InvestRecordMo>> investRecordList(@Field("id") String id, @Field("uuid") String uuid,
                                                  @Field("page") int page);

    /**
     * 投资，resData 为空对象时投资完成，否则带第三方支付页面
     */
    @POST("app/product/doInvest")
    Call<HttpResult> doInvest(@Body RequestBody body);

    /**
     * 债权转让列表
     */
    @FormUrlEncoded
    @POST("app/product/bondList")
    Call<ListMo<CreditorMo>> bondList(@Field("page") int page);

    /**
     * 债权详情
     */
    @FormUrlEncoded
    @POST("app/product/bondDetail")
    Call<BondDetailMo> bondDetail(@Field("uuid") String uuid, @Field("bondId") String bondId);

    /**
     * 债权购买记录
     */
    @FormUrlEncoded
    @POST("app/product/bondRecordList")
    Call<ListMo<BondRecordMo>> bondRecordList(@Field("productCode") String productCode,
                                              @Field("bondType") String bondType,
                                              @Field("page") int page);

    /**
     * 债权购买初始化
     */
    @FormUrlEncoded
    @POST("app/product/bondInitialize")
    Call<BondTenderMo> bondInitialize(@Field("id") String id);

    /**
     * 购买债权，返回第三方支付页面
     */
    @FormUrlEncoded
    @POST("app/product/bondInvest")
    Call<DoBondMo> bondInvest(@Field("id") String id, @Field("investCapital") String investCapital,
                              @Field("payPwd") String payPwd);

    /**
     * 债权转让协议
     *
     * @param type 1 债权详情，3 已转让
     */
    @FormUrlEncoded
    @POST("app/product/getBondSellProtocol")
    Call<ProtocolMo> getBondSellProtocol(@Field("id") String id, @Field("type") int type);

    /**
     * 发起转让时的债权转让协议
     *
     * @param type 2 发起转让
     */
    @FormUrlEncoded
    @POST("app/product/getBondSellProtocolTwo")
    Call<ProtocolMo> getBondSellProtocolTwo(@Field("id") String id, @Field("type") int type);

    /**
     * 发起债权转让
     */
    @POST("app/product/doAddBond")
    Call<DoAddBondMo> doAddBond(@Body DoAddBondMo bond);

    /**
     * 撤回债权转让
     */
    @FormUrlEncoded
    @POST("app/product/stopBond")
    Call<TransferingMo> stopBond(@Field("id") String id);

    /**
     * 兑换红包
     */
    @FormUrlEncoded
    @POST("app/product/redEnvelopeExchange")
    Call<HttpResult> redEnvelopeExchange(@Field("id") String id);

    /**
     * 流转标列表
     */
    @FormUrlEncoded
    @POST("app/product/flowList")
    Call<ListMo<FlowDetailMo>> flowList(@Field("page") int page);

    /**
     * 流转标详情
     */
    @FormUrlEncoded
    @POST("app/product/flowDetail")
    Call<FlowDetailMo> flowDetail(@Field("uuid") String uuid);

    /**
     * 流转标投资初始化
     */
    @FormUrlEncoded
    @POST("app/product/flowInvestInitialize")
    Call<FlowInitMo> flowInvestInitialize(@Field("uuid") String uuid);

    /**
     * 流转标投资记录
     */
    @FormUrlEncoded
    @POST("app/product/flowInvestRecordList")
    Call<ListMo<FlowTenderMo>> flowInvestRecordList(@Field("flowId") String flowId, @Field("page") int page);
}
