/*
 * Request body for the login endpoint. It is built whole through the constructor and has no
 * getters or setters.
 */
package com.rd.zhongqipiaoetong.module.user.model.dto;

/**
 * 登录参数
 */
public class LoginDTO {

    private String phone;//手机号
    /**
     * Stored as passed, so the caller must Base64-encode it before constructing.
     */
    private String password;//密码（Base64）
    private String appVersion;//版本号
    private String clientId;//推送ID

    public LoginDTO(String phone, String password, String appVersion, String clientId) {
        this.phone = phone;
        this.password = password;
        this.appVersion = appVersion;
        this.clientId = clientId;
    }
}
