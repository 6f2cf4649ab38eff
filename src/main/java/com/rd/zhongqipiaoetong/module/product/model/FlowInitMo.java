/*
 * Carries the account state needed before buying flow shares: whether a payment password and
 * authorization are in place, the usable balance, and the minimum and remaining share counts. Only
 * the authorization fields have setters, so they can be updated after loading.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import java.io.Serializable;

/**
 * 流转标投资初始化
 */
public class FlowInitMo implements Serializable {

    private boolean hasSetPayPwd;//是否已设置支付密码
    private String authorizeType;//授权类型
    private boolean authorized;//是否已授权
    private double useMoney;//可用余额
    private int minCount;//最少购买份数
    private int remainCount;//剩余份数

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getRemainCount() {
        return remainCount;
    }
}
