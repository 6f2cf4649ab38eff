/*
 * Holds one borrower verification entry: a name, a status text and a time, all set once by the
 * constructor and only read through getters.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 借款人认证项
 */
public class AuthenticationMo {

    private String name;//认证名称
    private String status;//认证状态：1 已认证
    private String time;//认证时间

    public AuthenticationMo(String name, String status, String time) {
        this.name = name;
        this.status = status;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
