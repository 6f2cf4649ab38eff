/*
 * Borrower account totals, kept as the strings they arrive as. There are no setters or constructor
 * here, so the values are filled from outside this class.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 借款账户统计
 */
public class AccountManageMo {

    private String repaidTotal;//已还总额
    private String amountToBeBack;//待还本金
    private String amountBorrowing;//待还金额
    private String projectBorrowing;//借款中项目数

    public String getRepaidTotal() {
        return repaidTotal;
    }

    public String getAmountToBeBack() {
        return amountToBeBack;
    }

    public String getAmountBorrowing() {
        return amountBorrowing;
    }

    public String getProjectBorrowing() {
        return projectBorrowing;
    }
}
