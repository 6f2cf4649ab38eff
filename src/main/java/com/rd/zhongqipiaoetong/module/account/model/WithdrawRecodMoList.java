/*
 * Holds one page of withdrawal records, with the current page and page count used to decide
 * whether more pages remain.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 提现记录列表
 */
public class WithdrawRecodMoList {

    private List<WithdrawRecordMo> withdrawList;//提现记录
    private int page;//当前页
    private int pageCount;//总页数

    public List<WithdrawRecordMo> getWithdrawList() {
        return withdrawList;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Passes the refresh frame, page and pageCount to ListMo.markOver and returns its answer;
        // neither number has a setter, so both come from the filled object.
        return ListMo.markOver(frame, page, pageCount);
    }
}
