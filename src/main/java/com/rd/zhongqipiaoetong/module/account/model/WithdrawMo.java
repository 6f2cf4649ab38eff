/*
 * Holds the withdrawable balance for the withdrawal screen, as text.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 提现页面数据
 */
public class WithdrawMo {

    private String balance;//可提现余额

    public String getBalance() {
        return balance;
    }
}
