/*
 * Holds one bond purchase record with the buyer, the amount and the time; only the buyer name also
 * has a setter.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 债权购买记录
 */
public class BondRecordMo {

    private String username;//购买人
    private double investMoney;//购买金额
    private String addTime;//购买时间

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public double getInvestMoney() {
        return investMoney;
    }

    public String getAddTime() {
        return addTime;
    }
}
