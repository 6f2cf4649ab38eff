/*
 * Serializable pair of a version number and a data file path, exposed through getters only.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.io.Serializable;

/**
 * 还款方式数据的版本
 */
public class AreaVersionMo implements Serializable {

    private int version;//版本号
    private String json;//数据文件路径

    public int getVersion() {
        return version;
    }

    public String getJson() {
        return json;
    }
}
