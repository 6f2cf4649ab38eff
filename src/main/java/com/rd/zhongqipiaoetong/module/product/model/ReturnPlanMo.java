/*
 * Holds one repayment-plan entry. It is built in client code through its constructor and kept as
 * three strings.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 回款计划
 */
public class ReturnPlanMo {

    private String totalPeriod;//总期数
    /**
     * A string, so checks must compare against "1" or "0" as text, not as numbers.
     */
    private String status;//状态：1 已回款，0 待回款
    private String period;//期数

    /**
     * Every value is stored exactly as passed, with no parsing or checking, so null stays null.
     */
    public ReturnPlanMo(String totalPeriod, String status, String period) {
        this.totalPeriod = totalPeriod;
        this.status = status;
        this.period = period;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public String getStatus() {
        return status;
    }

    public String getPeriod() {
        return period;
    }
}
