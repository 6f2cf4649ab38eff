/*
 * One fund record row: type name, amount as text and time as a long. It is read-only, with no
 * parsing or formatting here.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 资金记录中的一条
 */
public class CashRecordItem {

    private String typeName;//类型
    private String money;//变动金额
    private long addTime;//时间

    public String getTypeName() {
        return typeName;
    }

    public String getMoney() {
        return money;
    }

    public long getAddTime() {
        return addTime;
    }
}
