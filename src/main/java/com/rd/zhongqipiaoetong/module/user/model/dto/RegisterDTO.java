/*
 * Request body for registration. The constructor takes the required values, and the two setters
 * add the channel and invite code afterwards.
 */
package com.rd.zhongqipiaoetong.module.user.model.dto;

/**
 * 注册参数
 */
public class RegisterDTO {

    private String phone;//手机号
    private String password;//密码
    private String validCode;//短信验证码
    private String deviceId;//设备号
    /**
     * Stored as passed.
     */
    private String appKey;
    private String appVersion;//版本号
    private String clientId;//推送ID
    /**
     * Stays null unless setAppCode is called after construction.
     */
    private String appCode;//渠道
    /**
     * Stays null unless setUserInviteCode is called, so an empty invite field need not be sent.
     */
    private String userInviteCode;//邀请码

    /**
     * Takes seven of the nine fields; appCode and userInviteCode are left for the setters.
     */
    public RegisterDTO(String phone, String password, String validCode, String deviceId,
                       String appKey, String appVersion, String clientId) {
        this.phone = phone;
        this.password = password;
        this.validCode = validCode;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.appVersion = appVersion;
        this.clientId = clientId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserInviteCode(String userInviteCode) {
        this.userInviteCode = userInviteCode;
    }
}
