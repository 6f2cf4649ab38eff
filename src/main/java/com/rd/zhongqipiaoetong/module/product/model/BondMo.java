/*
 * Holds one bond transfer as serializable data so it can travel in an intent extra. canInvest
 * decides whether the bond can still be bought from the remaining capital and the selling
 * progress, and buttonStr turns that decision into the buy button label.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import java.io.Serializable;

/**
 * 债权
 */
public class BondMo implements Serializable {

    private String id;//债权ID
    private String borrowId;//原借款ID
    private String rateYear;//年化收益率
    private int remainDays;//剩余天数
    private double bondCapital;//转让本金
    private double discountRate;//折让率（%）
    private double remainCapital;//剩余可购金额
    private double interest;//预期收益
    private double sellingProgress;//转让进度（百分比）
    private String progressPercentage;//转让进度（百分比文字）
    private int repayWay;//还款方式
    private String addTime;//发布时间
    private String status;//状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getRateYear() {
        return rateYear;
    }

    public void setRateYear(String rateYear) {
        this.rateYear = rateYear;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public double getBondCapital() {
        return bondCapital;
    }

    public void setBondCapital(double bondCapital) {
        this.bondCapital = bondCapital;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public double getRemainCapital() {
        return remainCapital;
    }

    public double getInterest() {
        return interest;
    }

    public double getSellingProgress() {
        return sellingProgress;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(String progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public int getRepayWay() {
        return repayWay;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 还有剩余金额且未转让完
     */
    public boolean canInvest() {
        // Both conditions must hold. With remainCapital 500 and sellingProgress 100 the bond
        // counts as sold out, and with 0 capital left it does too, even at 99 percent progress.
        return remainCapital > 0 && sellingProgress < 100;
    }

    /**
     * 购买按钮文字
     */
    public String buttonStr() {
        // The label comes from canInvest itself, so the text always follows the same rule that
        // decides whether the bond can be bought.
        return canInvest() ? "立即购买" : "已售罄";
    }
}
