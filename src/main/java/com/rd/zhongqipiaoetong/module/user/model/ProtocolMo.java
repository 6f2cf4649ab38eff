/*
 * Holds one agreement's text as HTML, as the protocol endpoints return it.
 */
package com.rd.zhongqipiaoetong.module.user.model;

/**
 * 协议
 */
public class ProtocolMo {

    private String protocolContext;//协议内容（HTML）

    public String getProtocolContext() {
        return protocolContext;
    }
}
