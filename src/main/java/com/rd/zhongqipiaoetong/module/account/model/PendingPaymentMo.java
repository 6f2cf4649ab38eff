/*
 * One installment of the repayment plan, read-only.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 回款计划中的一期
 */
public class PendingPaymentMo {

    private String borrowName;//项目名称
    private int period;//期数
    private String repaymentAmount;//回款金额
    /**
     * The time is held as a number rather than text, so formatting is left to whoever displays it.
     */
    private long repaymentTime;//回款时间

    public String getBorrowName() {
        return borrowName;
    }

    public int getPeriod() {
        return period;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public long getRepaymentTime() {
        return repaymentTime;
    }
}
