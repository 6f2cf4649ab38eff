/*
 * Holds the parameters for the promotion statistics report: channel, version, device identifier,
 * model, OS and OS version. It has only setters, so callers fill each field before handing it on.
 */
package com.rd.zhongqipiaoetong.module.homepage.model;

/**
 * 推广统计上报的参数
 */
public class PromotionMo {

    private String appCode;//渠道
    private String appVersion;//版本号
    private String identifier;//唯一标识
    private String model;//手机型号
    private String os;//手机类型
    private String osVersion;//系统版本

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * No field has a default, so any field left unset stays null.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
