/*
 * Holds data for starting a debt transfer: the fee type, amount and fee set by the caller, and the
 * rates set by the caller. discount() derives the discount amount from the amount and rate.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 发起债权转让页面数据
 */
public class ToAddBondMo {

    private String feeType;//转让手续费收取方式
    private double money;//转让金额
    private double sellFee;//转让手续费
    private double minRate;//最小折让率
    private double discountApr;//折让率（%）

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getSellFee() {
        return sellFee;
    }

    public void setSellFee(double sellFee) {
        this.sellFee = sellFee;
    }

    public void setMinRate(double minRate) {
        this.minRate = minRate;
    }

    public void setDiscountApr(double discountApr) {
        this.discountApr = discountApr;
    }

    /**
     * 折让金额 = 转让金额 × 折让率
     */
    public double discount() {
        // The rate is a percentage, hence the division by 100: money 10000 at discountApr 2.5
        // gives 10000 × 2.5 / 100 = 250.
        return money * discountApr / 100;
    }
}
