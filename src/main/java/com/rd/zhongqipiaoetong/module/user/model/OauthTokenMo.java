/*
 * Holds the token, user id and masked user name that login and registration return.
 */
package com.rd.zhongqipiaoetong.module.user.model;

import java.io.Serializable;

/**
 * 登录、注册返回的令牌
 */
public class OauthTokenMo implements Serializable {

    private String oauthToken;//令牌
    private String userId;//用户ID
    private String hideUserName;//隐藏部分的用户名

    public String getOauthToken() {
        return oauthToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    /**
     * The only setter, so the masked name shown can be replaced after the server's value arrives.
     */
    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }
}
