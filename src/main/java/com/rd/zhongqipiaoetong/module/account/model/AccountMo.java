/*
 * Account summary bound to the account home screen. Raw figures sit in fields with getters only.
 * The layout reads the four amounts through the getShow getters, which return either the raw
 * string or "****" depending on the show flag. setShow flips that flag and fires a change for each
 * of those four bindable properties, so every masked amount redraws together.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.databinding.BaseObservable;

import com.rd.zhongqipiaoetong.BR;

import java.io.Serializable;

/**
 * 账户概要（我的账户首页）
 */
public class AccountMo extends BaseObservable implements Serializable {

    /**
     * 金额隐藏时显示的内容
     */
    private static final String HIDDEN_AMOUNT = "****";

    private String username;//用户名
    private String headPortraitUrl;//头像地址
    private int unreadMsgCount;//未读消息数
    private int realNameStatus;//实名状态，0为未实名
    private int bankNum;//已绑银行卡数
    private boolean hasSetPayPwd;//是否已设置交易密码
    private boolean authorize;//是否已授权
    private String authorizeType;//授权类型
    private String accountAmountTotal;//资产总额
    private String balanceAvailable;//可用余额
    private String incomeCollected;//累计收益
    private String incomeCollecting;//待收收益
    private boolean show;//是否显示金额，由界面设置

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public int getBankNum() {
        return bankNum;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public String getBalanceAvailable() {
        return balanceAvailable;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * 切换金额显示，四个金额一起刷新
     */
    public void setShow(boolean show) {
        // The flag is set before notifying because listeners call the getters at once and would
        // otherwise still see the old masking.
        this.show = show;
        notifyPropertyChanged(BR.showAccountAmountTotal);
        notifyPropertyChanged(BR.showBalanceAvailable);
        notifyPropertyChanged(BR.showIncomeCollected);
        notifyPropertyChanged(BR.showIncomeCollecting);
    }

    /**
     * 资产总额，隐藏时为****
     */
    public String getShowAccountAmountTotal() {
        // When show is false the raw amount is not returned; when true, a null amount passes
        // through as null.
        return show ? accountAmountTotal : HIDDEN_AMOUNT;
    }

    /**
     * 可用余额，隐藏时为****
     */
    public String getShowBalanceAvailable() {
        return show ? balanceAvailable : HIDDEN_AMOUNT;
    }

    /**
     * 累计收益，隐藏时为****
     */
    public String getShowIncomeCollected() {
        return show ? incomeCollected : HIDDEN_AMOUNT;
    }

    /**
     * 待收收益，隐藏时为****
     */
    public String getShowIncomeCollecting() {
        return show ? incomeCollecting : HIDDEN_AMOUNT;
    }
}
