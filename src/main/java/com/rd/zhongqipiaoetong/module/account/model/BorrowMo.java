/*
 * One loan as listed. Every field is a read-only string, including rate, amounts, progress and
 * investor count, so nothing here parses or formats them.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 一笔借款
 */
public class BorrowMo {

    private String name;//借款名称
    private String typeStr;//借款类型
    private String statusStr;//借款状态
    private String apr;//年化利率
    private String allAmount;//借款金额
    private String collectAmount;//已筹金额
    private String progressPercentage;//筹款进度
    /**
     * The term is text counted in days; callers that need months or a number must convert it
     * themselves.
     */
    private String timeLimit;//借款期限（天）
    private String investedCount;//投资人数

    public String getName() {
        return name;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getApr() {
        return apr;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getInvestedCount() {
        return investedCount;
    }
}
