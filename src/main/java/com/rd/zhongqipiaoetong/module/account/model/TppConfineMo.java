package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 第三方支付限额，随银行卡列表返回，交给页面展示
 */
public class TppConfineMo {
}
