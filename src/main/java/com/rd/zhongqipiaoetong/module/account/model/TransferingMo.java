package com.rd.zhongqipiaoetong.module.account.model;

/**
 * 撤回转让的结果
 */
public class TransferingMo {
}
