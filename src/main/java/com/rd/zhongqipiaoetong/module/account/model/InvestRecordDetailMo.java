/*
 * Investment record detail, plus show methods that turn raw fields into display text. Rates are
 * doubles printed without trailing zeros through plain. Expected income adds interest and
 * platformInterest after parse reads each string, treating a null, empty or non-numeric value as
 * 0. classify 4 and the day flag change only labels.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * 投资记录详情
 */
public class InvestRecordDetailMo {

    private String borrowId;//项目ID
    private String borrowName;//项目名称
    private int classify;//项目分类，4为体验标
    private int status;//状态：0投资中，1回款中，2已回款，其余为失败
    private double rateYear;//年化利率（%）
    private double platformRateYear;//平台加息（%）
    private int timeLimit;//期限
    private boolean day;//期限是否按天
    private String progressPercentage;//项目进度
    private String capital;//投资金额
    private String interest;//预期收益
    private String platformInterest;//平台加息收益
    private String repaidAmount;//已回款金额
    private String repaidCapital;//已回本金
    private String repaidInterest;//已回收益
    private long interestStartTime;//起息时间
    private long paymentTime;//到期时间
    private long nextPayTime;//下次回款时间
    private int noPayPeriod;//未回款期数
    private String remark;//失败原因
    private List<InvestRecordDetailCollectionItemMo> returnList;//回款计划

    public String getBorrowId() {
        return borrowId;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public int getClassify() {
        return classify;
    }

    public int getStatus() {
        return status;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    public String getCapital() {
        return capital;
    }

    public String getInterest() {
        return interest;
    }

    public String getPlatformInterest() {
        return platformInterest;
    }

    public String getRepaidAmount() {
        return repaidAmount;
    }

    public String getRepaidCapital() {
        return repaidCapital;
    }

    public String getRepaidInterest() {
        return repaidInterest;
    }

    public long getInterestStartTime() {
        return interestStartTime;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public long getNextPayTime() {
        return nextPayTime;
    }

    public int getNoPayPeriod() {
        return noPayPeriod;
    }

    public List<InvestRecordDetailCollectionItemMo> getReturnList() {
        return returnList;
    }

    /**
     * 年化利率，有平台加息时一并显示，如 10%+1.5%
     */
    public String showRate() {
        String rate = plain(rateYear) + "%";
        // A zero or negative platform rate adds nothing. For example, 10.0 and 1.5 give
        // "10%+1.5%", and 8.50 and 0 give "8.5%".
        if (platformRateYear > 0) {
            rate += "+" + plain(platformRateYear) + "%";
        }
        return rate;
    }

    /**
     * 金额一栏的名称
     */
    public String showCapital() {
        return classify == 4 ? "体验金额" : "投资金额";
    }

    /**
     * 预期收益（含平台加息）
     */
    public String showExpectInterest() {
        // Example: "100.5" and "3" give "103.50元". If interest is "abc" it counts as 0, so with
        // "3" the text is "3.00元". Locale.CHINA keeps the decimal point a dot.
        return String.format(Locale.CHINA, "%.2f元", parse(interest) + parse(platformInterest));
    }

    /**
     * 项目期限
     */
    public String showTimeLimit() {
        return timeLimit + (day ? "天" : "个月");
    }

    /**
     * 投资失败的说明
     */
    public String showFailMark() {
        return remark == null || remark.isEmpty() ? "投资失败，资金已退回" : remark;
    }

    private static String plain(double value) {
        // toPlainString is needed after stripTrailingZeros to avoid exponent form: 10.0 prints
        // "10" and not "1E+1".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static double parse(String value) {
        try {
            // Null and empty are checked first because Double.parseDouble throws
            // NullPointerException on null, which this catch would not cover.
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
