/*
 * Gson model of the common response envelope; body is transient, so Gson neither reads nor writes
 * it, and it holds only what setBody stores.
 */
package com.rd.zhongqipiaoetong.network.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * 接口返回的统一结构
 * {"resCode":1,"res_code":"","resMsg":"...","resData":...}
 */
public class HttpResult {

    /**
     * 返回码，1 表示成功
     */
    private int resCode;

    /**
     * 部分接口使用的字符串返回码，"9999" 同样表示成功
     */
    private String res_code = "";

    /**
     * 返回信息
     */
    private String resMsg;

    /**
     * 返回数据
     */
    private JsonElement resData;

    /**
     * 原始 json，不参与解析
     */
    private transient String body;

    public int getResCode() {
        return resCode;
    }

    public String getRes_code() {
        // An absent or null res_code comes back as "", so callers can compare it without a null
        // check.
        return res_code == null ? "" : res_code;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * 没有返回数据时为 JsonNull
     */
    public JsonElement getResData() {
        return resData == null ? JsonNull.INSTANCE : resData;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
