/*
 * Holds a financing product's detail as serializable data, so it can be passed between screens in
 * an intent. The nested BorrowVO carries the product's figures, mostly as text, and derives two
 * things: isDay from the term unit text, and showRateYear, which formats the yearly rate and
 * appends any platform bonus rate.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 理财产品详情
 */
public class FinancingDetailMo implements Serializable {

    private BorrowVO borrowVO;//借款信息
    private boolean authorized;//是否已授权

    public BorrowVO getBorrowVO() {
        return borrowVO;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    /**
     * 借款信息
     */
    public static class BorrowVO implements Serializable {

        private long id;
        private String name;//产品名称
        private double amountBorrow;//借款金额
        private double amountInvestable;//可投金额
        private int investedCount;//投资人数
        private long countDown;//开标倒计时（毫秒）
        /**
         * Kept as text here, unlike the numeric progress of the experience product, so any numeric
         * check must parse it first.
         */
        private String progressPercentage;//投资进度（百分比）
        private String timeLimit;//期限
        private String timetype;//期限单位：天、个月
        private long openTime;//发布时间
        private String limit;//投资限制
        private int repayWay;//还款方式
        private String investMin;//起投金额
        private String status;//状态
        /**
         * The base rate arrives as text and the platform bonus as a number; showRateYear joins the
         * two into one label.
         */
        private String rateYear;//年化收益率
        private double platformRateYear;//平台加息
        private String showTime;//借款时间
        private String borrowType;//借款类型

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getAmountBorrow() {
            return amountBorrow;
        }

        public void setAmountBorrow(double amountBorrow) {
            this.amountBorrow = amountBorrow;
        }

        public double getAmountInvestable() {
            return amountInvestable;
        }

        public int getInvestedCount() {
            return investedCount;
        }

        public long getCountDown() {
            return countDown;
        }

        public String getProgressPercentage() {
            return progressPercentage;
        }

        public void setProgressPercentage(String progressPercentage) {
            this.progressPercentage = progressPercentage;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getTimetype() {
            return timetype;
        }

        public long getOpenTime() {
            return openTime;
        }

        public String getLimit() {
            return limit;
        }

        public int getRepayWay() {
            return repayWay;
        }

        public String getInvestMin() {
            return investMin;
        }

        public String getStatus() {
            return status;
        }

        public String getRateYear() {
            return rateYear;
        }

        public void setRateYear(String rateYear) {
            this.rateYear = rateYear;
        }

        public double getPlatformRateYear() {
            return platformRateYear;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getBorrowType() {
            return borrowType;
        }

        /**
         * 期限是否按天
         */
        public boolean isDay() {
            // Compares against the literal unit text, so any other value, including null or the
            // month unit, counts as not by day.
            return "天".equals(timetype);
        }

        /**
         * 年化收益率，有平台加息时显示为 8.00%+1.00%
         */
        public String showRateYear() {
            String rate;
            try {
                // Locale.US fixes the decimal point; a rate text of 8.5 becomes 8.50%.
                rate = String.format(Locale.US, "%.2f%%", Double.parseDouble(rateYear));
            } catch (NumberFormatException | NullPointerException e) {
                rate = (rateYear == null ? "0.00" : rateYear) + "%";
            }
            // Only a positive bonus is appended; rate 8.5 with bonus 1 gives 8.50%+1.00%, while a
            // bonus of 0 leaves 8.50%.
            if (platformRateYear > 0) {
                rate += String.format(Locale.US, "+%.2f%%", platformRateYear);
            }
            return rate;
        }
    }
}
