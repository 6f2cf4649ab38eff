/*
 * Gson model of the version answer; both fields stay null when the JSON lacks them.
 */
package com.rd.zhongqipiaoetong.network.entity;

/**
 * 版本信息
 */
public class VersionMo {

    /**
     * 安卓最新版本号
     */
    private String androidVersion;

    /**
     * 下载地址
     */
    private String downloadUrl;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
