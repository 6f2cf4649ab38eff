/*
 * Initial data for the recharge screen: balance, minimum amount, authorization state, bound cards
 * and service host, all read-only.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.util.List;

/**
 * 充值页面初始化数据
 */
public class RechargeMo {

    private String balance;//可用余额
    /**
     * The minimum is a double while the balance is text, so comparing the two takes a parse of the
     * balance.
     */
    private double minInvest;//最低充值金额
    private boolean authorizated;//是否已授权
    private String authorizeType;//授权类型
    private List<BankCardMo> bankCardList;//已绑银行卡
    private String host;//充值服务地址

    public String getBalance() {
        return balance;
    }

    public double getMinInvest() {
        return minInvest;
    }

    public boolean isAuthorizated() {
        return authorizated;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public List<BankCardMo> getBankCardList() {
        return bankCardList;
    }

    public String getHost() {
        return host;
    }
}
