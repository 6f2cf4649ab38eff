/*
 * Carries the device token and app key reported at launch. It has only setters: callers fill it,
 * and nothing here reads the values back.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 应用启动上报
 */
public class LoginingMo {

    private String ackToken;//设备令牌
    private String ackAppkey;//应用标识

    public void setAckToken(String ackToken) {
        this.ackToken = ackToken;
    }

    public void setAckAppkey(String ackAppkey) {
        this.ackAppkey = ackAppkey;
    }
}
