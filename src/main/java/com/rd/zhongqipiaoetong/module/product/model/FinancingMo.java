/*
 * Holds one row of the financing product list, with most figures kept as text. Three helpers turn
 * those texts into display decisions: isDay reads the term unit code, isSoldOut parses the
 * progress text, and showRateYearMin formats the yearly rate with a smaller percent sign.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import java.util.Locale;

/**
 * 理财产品列表项
 */
public class FinancingMo {

    private String id;
    private String name;//产品名称
    private int classify;//4 为新手体验标
    private int category;//1 显示类别标签
    private int isDirect;//1 为定向标
    private String status;//状态
    private String type;//类型（图标）
    private String progressPercentage;//投资进度（百分比）
    private String amountBorrow;//借款金额
    private String timeLimit;//期限
    private String timeType;//期限单位：1 天，其他 月
    private String rateYear;//年化收益率
    private double investMin;//起投金额
    private String investedCount;//投资人数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClassify() {
        return classify;
    }

    public int getCategory() {
        return category;
    }

    public int getIsDirect() {
        return isDirect;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(String progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public String getAmountBorrow() {
        return amountBorrow;
    }

    public void setAmountBorrow(String amountBorrow) {
        this.amountBorrow = amountBorrow;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getRateYear() {
        return rateYear;
    }

    public void setRateYear(String rateYear) {
        this.rateYear = rateYear;
    }

    public double getInvestMin() {
        return investMin;
    }

    public String getInvestedCount() {
        return investedCount;
    }

    /**
     * 期限是否按天
     */
    public boolean isDay() {
        // Here the unit is a code, not the unit text used by the detail models: only the string 1
        // means days, so 2, null or any other value means months.
        return "1".equals(timeType);
    }

    /**
     * 是否已售罄：投资进度满 100%
     */
    public boolean isSoldOut() {
        try {
            // A null progress yields false without parsing; 100 or 100.00 yields true and 99.5
            // false.
            return progressPercentage != null && Double.parseDouble(progressPercentage) >= 100;
        } catch (NumberFormatException e) {
            // Progress text that is not a number, such as abc, counts as not sold out rather than
            // throwing.
            return false;
        }
    }

    /**
     * 年化收益率，如 8.50%，百分号缩小显示
     */
    public Spannable showRateYearMin() {
        String rate;
        try {
            rate = String.format(Locale.US, "%.2f", Double.parseDouble(rateYear));
        } catch (NumberFormatException | NullPointerException e) {
            // A null rate falls back to 0.00 and an unparsable one is shown as given, so the span
            // below still finds the percent sign at rate.length().
            rate = rateYear == null ? "0.00" : rateYear;
        }
        SpannableString span = new SpannableString(rate + "%");
        // The span covers only the percent sign after the number, drawn at 60 percent size; for
        // 8.50% that is index 4 to 5.
        span.setSpan(new RelativeSizeSpan(0.6f), rate.length(), rate.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
