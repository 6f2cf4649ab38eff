/*
 * Holds one row of the bond transfer list. Unlike BondMo, the discount rate is text here, and only
 * the selling progress decides isSoldOut.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 债权转让列表项
 */
public class CreditorMo {

    private String id;//债权ID
    private String uuid;
    private String borrowName;//原借款名称
    private String rateYear;//年化收益率
    private String discountRate;//折让率（%）
    private int remainDays;//剩余天数
    private double sellingProgress;//转让进度（百分比）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public String getRateYear() {
        return rateYear;
    }

    public void setRateYear(String rateYear) {
        this.rateYear = rateYear;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public double getSellingProgress() {
        return sellingProgress;
    }

    /**
     * 是否已转让完
     */
    public boolean isSoldOut() {
        // Any progress of 100 or more counts as sold out, so 100.0 and 100.5 both return true,
        // while 99.9 returns false.
        return sellingProgress >= 100;
    }
}
