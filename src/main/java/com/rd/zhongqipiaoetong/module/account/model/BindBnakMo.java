/*
 * Mutable pair of a bank code and a card number, written through setters and read back through
 * getters.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 绑定银行卡提交的参数
 */
public class BindBnakMo {

    private String bank;//银行编码
    private String bankNo;//卡号

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
