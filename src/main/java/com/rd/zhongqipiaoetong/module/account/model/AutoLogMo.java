/*
 * One auto-bid log row: project name, whole-number bid amount, result code and a time as a long,
 * all read-only.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 自动投标日志
 */
public class AutoLogMo {

    private String borrowName;//项目名称
    private int tenderMoney;//投标金额
    private int status;//投标结果
    private long addtime;//投标时间

    public String getBorrowName() {
        return borrowName;
    }

    public int getTenderMoney() {
        return tenderMoney;
    }

    public int getStatus() {
        return status;
    }

    public long getAddtime() {
        return addtime;
    }
}
