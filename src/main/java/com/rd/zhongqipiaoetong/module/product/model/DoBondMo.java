/*
 * Carries the payment page URL returned after a bond purchase request.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 购买债权，返回第三方支付页面
 */
public class DoBondMo {

    private String url;//支付页面

    public String getUrl() {
        return url;
    }
}
