/*
 * One period of a return plan, used by both investment and bond purchase details. It holds the
 * period number, due time as a long, due and repaid amounts as doubles, and a status label, all
 * read-only.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 回款计划中的一期
 */
public class InvestRecordDetailCollectionItemMo {

    private int period;//期数
    private long repaymentTime;//应回款时间
    private double repaymentAmount;//应回款金额
    private double repaidAmount;//已回款金额
    private String statusStr;//回款状态

    public int getPeriod() {
        return period;
    }

    public long getRepaymentTime() {
        return repaymentTime;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public double getRepaidAmount() {
        return repaidAmount;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
