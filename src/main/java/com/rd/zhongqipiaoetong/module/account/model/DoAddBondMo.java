/*
 * Request body for starting a bond transfer: investment record id, capital to transfer, discount
 * rate in percent and the agreement flag. It has setters only and no getters.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 发起债权转让
 */
public class DoAddBondMo {

    private String borrowInvestmentId;//投资记录ID
    private double bondCapital;//转让本金
    private double discountRate;//折让率（%）
    private boolean agree;//同意转让协议

    public void setBorrowInvestmentId(String borrowInvestmentId) {
        this.borrowInvestmentId = borrowInvestmentId;
    }

    public void setBondCapital(double bondCapital) {
        this.bondCapital = bondCapital;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }
}
