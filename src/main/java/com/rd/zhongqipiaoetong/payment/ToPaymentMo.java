/*
 * Account state handed to the PayController check methods; callers fill it through setters, and
 * getRealNameStatus derives a status from authorize when no real-name status was set.
 */
package com.rd.zhongqipiaoetong.payment;

/**
 * 支付前检查所需的账户状态
 */
public class ToPaymentMo {

    private int realNameStatus;//实名(开户)状态
    /**
     * Tells an explicit setRealNameStatus(0) apart from an unset status, which also reads 0.
     */
    private boolean realNameStatusSet;//是否给出了实名状态
    /**
     * Boxed so that "not given" (null) differs from false.
     */
    private Boolean authorize;//是否已授权，未给出时为空
    private String authorizeType;//授权类型
    private int bankNum;//已绑银行卡数
    private boolean has_set_paypwd;//是否已设置交易密码
    private String isFastPayment;//首张银行卡的快捷支付状态

    /**
     * 只给出授权状态时（流转标、自动投标）：已授权为1，未授权为待授权(3)
     */
    public int getRealNameStatus() {
        // Example: only setAuthorize(false) gives 3 and only setAuthorize(true) gives 1; after
        // setRealNameStatus(2) the result is 2 whatever authorize holds; with neither set it is 0.
        if (!realNameStatusSet && authorize != null) {
            return authorize ? 1 : 3;
        }
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
        this.realNameStatusSet = true;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public int getBankNum() {
        return bankNum;
    }

    public void setBankNum(int bankNum) {
        this.bankNum = bankNum;
    }

    public boolean isHas_set_paypwd() {
        return has_set_paypwd;
    }

    public void setHas_set_paypwd(boolean has_set_paypwd) {
        this.has_set_paypwd = has_set_paypwd;
    }

    public void setIsFastPayment(String isFastPayment) {
        this.isFastPayment = isFastPayment;
    }
}
