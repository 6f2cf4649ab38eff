/*
 * A purchased bond record row; a click on it opens InvestmentDetailAct for that record.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.InvestmentDetailAct;

/**
 * 已购债权记录
 */
public class CashRecordMo {

    private String id;//记录ID
    private String borrowName;//项目名称
    private String capital;//购买金额
    private String addTime;//购买时间
    private int status;//回款状态，1为已回款

    public String getBorrowName() {
        return borrowName;
    }

    public String getCapital() {
        return capital;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 查看债权投资详情
     */
    public void onItemClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, InvestmentDetailAct.class);
        // The record id goes in the "id" extra, and transferType is fixed at 1 for every row of
        // this type. The context comes from the clicked view, so no activity reference is stored.
        intent.putExtra("id", id);
        intent.putExtra("transferType", 1);
        context.startActivity(intent);
    }
}
