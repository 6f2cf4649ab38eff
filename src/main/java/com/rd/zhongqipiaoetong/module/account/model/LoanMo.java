/*
 * Holds the amount still to repay and the list of loans for the my-loans screen.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.util.List;

/**
 * 我的借款
 */
public class LoanMo {

    private String repayment;//待还金额
    private List<BorrowMo> borrowList;//借款

    public String getRepayment() {
        return repayment;
    }

    public List<BorrowMo> getBorrowList() {
        return borrowList;
    }
}
