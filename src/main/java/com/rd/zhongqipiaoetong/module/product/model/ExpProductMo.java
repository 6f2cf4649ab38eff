/*
 * Wraps the detail of an experience product returned for its detail screen. The nested ExpProduct
 * keeps the product's figures and the vouchers usable on it, and adds three derived views:
 * canInvest from status and remaining amount, hasExp from the voucher list, and showYearRate as a
 * styled rate text.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.rd.zhongqipiaoetong.module.account.model.ExperienceMo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 新手体验标
 */
public class ExpProductMo {

    private ExpProduct expBorrowDetail;//体验标详情

    public ExpProduct getExpBorrowDetail() {
        return expBorrowDetail;
    }

    /**
     * 体验标详情
     */
    public static class ExpProduct {

        private long id;
        private String name;//标名
        private double rateYear;//年化收益率
        private int timeLimit;//期限
        private String timetypeStr;//期限单位：天、个月
        private String repayWay;//还款方式
        private double investMin;//起投金额
        private double amountBorrow;//借款金额
        private double amountInvestable;//可投金额
        private int investedCount;//投资人数
        private double progressPercentage;//投资进度（百分比）
        private int status;//状态：1 投标中
        private String statusStr;//状态说明（按钮文字）
        /**
         * Vouchers the user may apply to this product; hasExp treats a null list and an empty one
         * alike.
         */
        private ArrayList<ExperienceMo> ticketExpList;//可用体验金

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

        public double getRateYear() {
            return rateYear;
        }

        public void setRateYear(double rateYear) {
            this.rateYear = rateYear;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getTimetypeStr() {
            return timetypeStr;
        }

        public String getRepayWay() {
            return repayWay;
        }

        public double getInvestMin() {
            return investMin;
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

        public double getProgressPercentage() {
            return progressPercentage;
        }

        public void setProgressPercentage(double progressPercentage) {
            this.progressPercentage = progressPercentage;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public ArrayList<ExperienceMo> getTicketExpList() {
            return ticketExpList;
        }

        /**
         * 投标中且还有可投金额
         */
        public boolean canInvest() {
            // Both conditions are needed: status 1 with 0 investable returns false, and so does
            // any other status with money left, such as status 2 with 5000 investable.
            return status == 1 && amountInvestable > 0;
        }

        /**
         * 是否有可用体验金
         */
        public boolean hasExp() {
            return ticketExpList != null && !ticketExpList.isEmpty();
        }

        /**
         * 年化收益率，如 8.00%，百分号缩小显示
         */
        public Spannable showYearRate() {
            // Locale.US fixes the decimal point, so a rate of 8 becomes 8.00 whatever the device
            // language, where a comma locale would give 8,00.
            String rate = String.format(Locale.US, "%.2f", rateYear);
            SpannableString span = new SpannableString(rate + "%");
            // The span covers exactly the one character after the number, the percent sign, and
            // draws it at 60 percent size; for 12.50% it runs from index 5 to 6.
            span.setSpan(new RelativeSizeSpan(0.6f), rate.length(), rate.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
    }
}
