/*
 * Holds the one payment controller of the app: getInstance creates the singleton lazily under the
 * class lock, and the constructor fixes the controller to PNRController, so every caller shares
 * that instance.
 */
package com.rd.zhongqipiaoetong.payment;

import com.rd.zhongqipiaoetong.payment.china_pnr.PNRController;

/**
 * 第三方支付入口（汇付天下）
 */
public class RDPayment {

    private static RDPayment instance;
    private PayController payController;

    private RDPayment() {
        payController = new PNRController();
    }

    public static synchronized RDPayment getInstance() {
        if (instance == null) {
            instance = new RDPayment();
        }
        return instance;
    }

    /**
     * 支付控制器
     */
    public PayController getPayController() {
        return payController;
    }
}
