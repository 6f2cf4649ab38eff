/*
 * Carries the data for starting a bond purchase: the transfer record, the available balance and
 * the expected interest. It extends BaseObservable so it can be bound to layouts, and its fields
 * are only read.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import android.databinding.BaseObservable;

import com.rd.zhongqipiaoetong.module.account.model.TransferMo;

/**
 * 债权购买初始化
 */
public class BondTenderMo extends BaseObservable {

    private TransferMo bondRes;//债权信息
    private double balanceAvailable;//可用余额
    private double totalInterest;//预期收益

    public TransferMo getBondRes() {
        return bondRes;
    }

    public double getBalanceAvailable() {
        return balanceAvailable;
    }

    public double getTotalInterest() {
        return totalInterest;
    }
}
