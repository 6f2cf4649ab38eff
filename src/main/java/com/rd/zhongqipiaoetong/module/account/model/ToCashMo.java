/*
 * Bank name and card number of the card a withdrawal goes to, read-only.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 提现到账的银行卡
 */
public class ToCashMo {

    private String bank;//银行名称
    private String bankNO;//卡号

    public String getBank() {
        return bank;
    }

    public String getBankNO() {
        return bankNO;
    }
}
