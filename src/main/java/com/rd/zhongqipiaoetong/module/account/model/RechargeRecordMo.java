/*
 * One recharge record with its amount, status and time, all kept as text and only read.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 充值记录
 */
public class RechargeRecordMo {

    private String cash;//充值金额
    private String status;//充值状态
    private String addTime;//充值时间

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
