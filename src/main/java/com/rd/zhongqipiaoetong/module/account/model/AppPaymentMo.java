/*
 * Carries only the address of a payment page, read through one getter.
 */
package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 第三方支付页面
 */
public class AppPaymentMo {

    private String url;//支付页面地址

    public String getUrl() {
        return url;
    }
}
