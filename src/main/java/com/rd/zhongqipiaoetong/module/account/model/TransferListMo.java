/*
 * Holds one page of transferable, transferring or transferred debts with the transfer terms: fee
 * type, discount rate bounds and fee. isOver decides from the paging numbers whether this is the
 * last page.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 债权转让列表（可转让、转让中、已转让）
 */
public class TransferListMo {

    private List<TransferMo> assigmentList;//债权
    private String feeType;//转让手续费收取方式
    private double discountRateMin;//最小折让率
    private double discountRateMax;//最大折让率
    private double sellFee;//转让手续费
    private int page;//当前页
    private int pageCount;//总页数

    public List<TransferMo> getAssigmentList() {
        return assigmentList;
    }

    public String getFeeType() {
        return feeType;
    }

    public double getDiscountRateMin() {
        return discountRateMin;
    }

    public double getDiscountRateMax() {
        return discountRateMax;
    }

    public double getSellFee() {
        return sellFee;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Passes the refresh frame, page and pageCount to ListMo.markOver and returns its answer.
        return ListMo.markOver(frame, page, pageCount);
    }
}
