/*
 * Personal and security info for the account screens, read-only and Serializable so it can be put
 * into an intent or bundle.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.io.Serializable;

/**
 * 个人信息与安全信息
 */
public class PersonInfoMo implements Serializable {

    private String username;//用户名
    private String headUrl;//头像地址
    private String phone;//手机号
    private String email;//邮箱
    /**
     * The status fields are int codes, as the field comments give them; infoStatus alone is kept
     * as a string.
     */
    private int emailStatus;//邮箱认证状态，1为已认证
    private String infoStatus;//个人资料状态
    private int realNameStatus;//实名状态，0为未实名，1为已实名
    /**
     * This is a count, so zero means no card is bound.
     */
    private int bankNum;//已绑银行卡数
    private int has_set_paypwd;//是否已设置交易密码，1为已设置

    public String getUsername() {
        return username;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public String getInfoStatus() {
        return infoStatus;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public int getBankNum() {
        return bankNum;
    }

    public int getHas_set_paypwd() {
        return has_set_paypwd;
    }
}
