/*
 * Wraps the borrowing account statistics shown on the loan management screen.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 借款管理
 */
public class JieKuanManageMo {

    private AccountManageMo account;//借款账户统计

    public AccountManageMo getAccount() {
        return account;
    }
}
