/*
 * Wraps one page of the product list together with its page number and total page count, and
 * passes them on to the shared end-of-list check.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 理财产品列表
 */
public class ProductMoList {

    private List<FinancingMo> tenderList;//产品
    private int page;//当前页
    private int pageCount;//总页数

    public List<FinancingMo> getTenderList() {
        return tenderList;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Both the result and any effect on the pull-to-refresh frame come from ListMo.markOver,
        // given this page number and the total.
        return ListMo.markOver(frame, page, pageCount);
    }
}
