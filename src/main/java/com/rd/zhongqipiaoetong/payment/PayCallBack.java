package com.rd.zhongqipiaoetong.payment;

/**
 * 支付结果回调
 */
public interface PayCallBack {

    /**
     * @param isSuccess 支付（或开户、授权、绑卡等）是否成功
     */
    void callBack(boolean isSuccess);
}
