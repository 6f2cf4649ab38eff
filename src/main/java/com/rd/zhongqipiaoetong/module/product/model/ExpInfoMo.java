/*
 * Collects, through setters only, the comma-separated voucher ids and the product id for an
 * experience investment.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 体验标投资参数
 */
public class ExpInfoMo {

    private String expIds;//体验金ID，逗号分隔
    private long borrowId;//体验标ID

    public void setExpIds(String expIds) {
        this.expIds = expIds;
    }

    public void setBorrowId(long borrowId) {
        this.borrowId = borrowId;
    }
}
