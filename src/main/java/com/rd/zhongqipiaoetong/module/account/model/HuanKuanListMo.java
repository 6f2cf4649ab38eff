/*
 * One page of repayments due, plus page numbers. isOver passes page and pageCount, with the
 * refresh frame, to ListMo.markOver, which decides whether this was the last page.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 还款列表
 */
public class HuanKuanListMo {

    private List<HuanKuanMo> borrowRepaymentList;//待还记录
    private int page;//当前页
    private int pageCount;//总页数

    public List<HuanKuanMo> getBorrowRepaymentList() {
        return borrowRepaymentList;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        return ListMo.markOver(frame, page, pageCount);
    }
}
