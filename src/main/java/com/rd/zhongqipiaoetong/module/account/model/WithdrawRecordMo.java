/*
 * One withdrawal record with its amount, status and time, all kept as text and only read.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 提现记录
 */
public class WithdrawRecordMo {

    private String cash;//提现金额
    private String status;//提现状态
    private String addTime;//提现时间

    public String getCash() {
        return cash;
    }

    public String getStatus() {
        return status;
    }

    public String getAddTime() {
        return addTime;
    }
}
