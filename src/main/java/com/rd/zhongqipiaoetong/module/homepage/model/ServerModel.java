/*
 * Holds two server addresses. SplashAct passes appServer to setBaseUrl and imageServer to
 * setToken, then reinitialises ApiClient.
 */
package com.rd.zhongqipiaoetong.module.homepage.model;

/**
 * 返回服务器地址的类
 */
public class ServerModel {

    String appServer;
    String imageServer;

    public String getAppServer() {
        return appServer;
    }

    public void setAppServer(String appServer) {
        this.appServer = appServer;
    }

    public String getImageServer() {
        return imageServer;
    }

    public void setImageServer(String imageServer) {
        this.imageServer = imageServer;
    }
}
