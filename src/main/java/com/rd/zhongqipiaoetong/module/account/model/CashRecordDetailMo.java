/*
 * Detail of a purchased bond. Price, discount and rate are doubles, times are longs, and there are
 * period counts plus the return plan. The plan uses the same InvestRecordDetailCollectionItemMo
 * rows as investment detail. There are only getters, so money, percentages and times are formatted
 * by the caller.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.util.List;

/**
 * 已购债权详情
 */
public class CashRecordDetailMo {

    private String bondId;//债权ID
    private String borrowName;//项目名称
    private String statusStr;//状态
    private double investMoney;//购买本金
    private double boughtPrice;//购买价格
    private double discountRate;//折让率（%）
    private double rateYear;//年化利率（%）
    private double receivedInterest;//已收收益
    private double waitInterest;//待收收益
    private int repayWay;//还款方式
    private long addTime;//购买时间
    private long nextPayTime;//下次回款时间
    private int totalPeriod;//总期数
    /**
     * Together with totalPeriod this gives the periods already paid: for example, 12 total and 4
     * unpaid means 8 paid.
     */
    private int noPayPeriod;//未回款期数
    /**
     * No default list is assigned, so getReturnList returns null until the field is filled.
     */
    private List<InvestRecordDetailCollectionItemMo> returnList;//回款计划

    public String getBondId() {
        return bondId;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public double getInvestMoney() {
        return investMoney;
    }

    public double getBoughtPrice() {
        return boughtPrice;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public double getRateYear() {
        return rateYear;
    }

    public double getReceivedInterest() {
        return receivedInterest;
    }

    public double getWaitInterest() {
        return waitInterest;
    }

    public int getRepayWay() {
        return repayWay;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getNextPayTime() {
        return nextPayTime;
    }

    public int getTotalPeriod() {
        return totalPeriod;
    }

    public int getNoPayPeriod() {
        return noPayPeriod;
    }

    public List<InvestRecordDetailCollectionItemMo> getReturnList() {
        return returnList;
    }
}
