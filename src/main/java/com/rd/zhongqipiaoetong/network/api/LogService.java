/*
 * Declares the user's record endpoints as Retrofit POSTs under app/log, each taking a page number
 * where the result is a list.
 */
package com.rd.zhongqipiaoetong.network.api;

import com.rd.zhongqipiaoetong.module.account.model.AutoLogMo;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestRecordDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestmentRecordMo;
import com.rd.zhongqipiaoetong.module.account.model.PendingPaymentMoList;
import com.rd.zhongqipiaoetong.module.account.model.RechargeRecodMoList;
import com.rd.zhongqipiaoetong.module.account.model.ScoreLogListMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferListMo;
import com.rd.zhongqipiaoetong.module.account.model.WithdrawRecodMoList;
import com.rd.zhongqipiaoetong.module.product.model.FlowTenderMo;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Some lists need a fixed status beside the page: investRepayPlan takes 0 for pending or 1 for
 * repaid, sellingBondList is documented with 1, and soldBondList with 3. The two detail calls take
 * a record id as a string. flowInvestRecordList here takes only a page, while ProductService's
 * endpoint of the same name also takes a flowId. Lists come back either as a ListMo of records or
 * as a dedicated list model, depending on the endpoint.
 */
public interface LogService {

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("app/log/rechargeLoglist")
    Call<RechargeRecodMoList> rechargeLoglist(@Field("page") int page);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("app/log/cashLogList")
    Call<WithdrawRecodMoList> cashLogList(@Field("page") int page);

    /**
     * 投资记录详情
     */
    @FormUrlEncoded
    @POST("app/log/investRecordDetail")
    Call<InvestRecordDetailMo> investRecordDetail(@Field("id") String id);

    /**
     * 已购债权详情
     */
    @FormUrlEncoded
    @POST("app/log/boughtBondDetail")
    Call<CashRecordDetailMo> boughtBondDetail(@Field("id") String id);

    /**
     * 回款计划
     *
     * @param status 0 待回款，1 已回款
     */
    @FormUrlEncoded
    @POST("app/log/investRepayPlan")
    Call<PendingPaymentMoList> investRepayPlan(@Field("page") int page, @Field("status") int status);

    /**
     * 我的流转标投资记录
     */
    @FormUrlEncoded
    @POST("app/log/flowInvestRecordList")
    Call<ListMo<FlowTenderMo>> flowInvestRecordList(@Field("page") int page);

    /**
     * 积分记录
     */
    @FormUrlEncoded
    @POST("app/log/scoreLogList")
    Call<ScoreLogListMo> scoreLogList(@Field("page") int page);

    /**
     * 自动投标记录
     */
    @FormUrlEncoded
    @POST("app/log/autoTenderList")
    Call<ListMo<AutoLogMo>> autoTenderList(@Field("page") int page);

    /**
     * 可转让债权
     */
    @FormUrlEncoded
    @POST("app/log/saleableBondList")
    Call<TransferListMo> saleableBondList(@Field("page") int page);

    /**
     * 转让中债权
     *
     * @param status 1 转让中
     */
    @FormUrlEncoded
    @POST("app/log/sellingBondList")
    Call<TransferListMo> sellingBondList(@Field("page") int page, @Field("status") int status);

    /**
     * 已转让债权
     *
     * @param status 3 已转让
     */
    @FormUrlEncoded
    @POST("app/log/soldBondList")
    Call<TransferListMo> soldBondList(@Field("page") int page, @Field("status") int status);

    /**
     * 投资记录
     */
    @FormUrlEncoded
    @POST("app/log/investRecordList")
    Call<ListMo<InvestmentRecordMo>> investRecordList(@Field("page") int page);

    /**
     * 购买的债权
     */
    @FormUrlEncoded
    @POST("app/log/boughtBondList")
    Call<ListMo<CashRecordMo>> boughtBondList(@Field("page") int page);
}
