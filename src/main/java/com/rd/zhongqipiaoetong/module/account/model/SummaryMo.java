/*
 * Holds a single account feature switch: whether the experience loan is offered.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 账户功能开关概要
 */
public class SummaryMo {

    private boolean hasExpBorrow;//是否开放体验标

    public boolean isHasExpBorrow() {
        return hasExpBorrow;
    }
}
