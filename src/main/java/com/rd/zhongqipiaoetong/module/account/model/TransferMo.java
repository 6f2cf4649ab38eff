/*
 * Represents one debt arising from an investment, shown in the transfer lists through read-only
 * getters. It is Serializable so it can be passed to another screen. A recall click passes the id
 * and the current listener to LoginDialogs.promptTransferRecall. Call setUpDataListener before the
 * click, or null goes with the id.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.view.View;

import com.rd.zhongqipiaoetong.utils.Callback2;

import java.io.Serializable;

import unnamed.LoginDialogs;

/**
 * 债权（可转让、转让中、已转让的投资）
 */
public class TransferMo implements Serializable {

    private int id;//债权ID
    private String borrowId;//项目ID
    private String borrowName;//项目名称
    private String borrowInvestmentId;//投资记录ID
    private double remainCapital;//待收本金
    private double bondCapital;//转让本金
    private double sellingPrice;//转让价格
    private double discountRate;//折让率
    private double manageFee;//转让手续费
    private double rateYear;//年化利率
    private int holdDays;//剩余天数
    private long addTime;//时间
    private long repaymentTime;//到期时间
    private String investAmount;//认购金额

    /**
     * 撤回成功后的回调，不随对象传递
     */
    private transient Callback2<Boolean> upDataListener;

    public int getId() {
        return id;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public String getBorrowInvestmentId() {
        return borrowInvestmentId;
    }

    public double getRemainCapital() {
        return remainCapital;
    }

    public double getBondCapital() {
        return bondCapital;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public double getManageFee() {
        return manageFee;
    }

    public double getRateYear() {
        return rateYear;
    }

    public int getHoldDays() {
        return holdDays;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getRepaymentTime() {
        return repaymentTime;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    /**
     * The listener field is transient, so a copy made by serialization arrives with it null and
     * must have it set again.
     */
    public void setUpDataListener(Callback2<Boolean> upDataListener) {
        this.upDataListener = upDataListener;
    }

    /**
     * 撤回转让
     */
    public void recallClick(View view) {
        // The int id is turned into text for the dialog; whatever listener is set at click time
        // goes with it, null if none.
        LoginDialogs.promptTransferRecall(String.valueOf(id), upDataListener);
    }
}
