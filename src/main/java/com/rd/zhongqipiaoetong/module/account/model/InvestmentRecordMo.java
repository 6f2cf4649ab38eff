/*
 * Holds one investment record as read-only fields for a list row, and opens that record's detail
 * screen when the row is clicked.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.InvestmentDetailAct;

/**
 * 投资记录
 */
public class InvestmentRecordMo {

    private String id;//投资记录ID
    private String borrowName;//项目名称
    private String capital;//投资金额
    private String addTime;//投资时间
    private String status;//投资状态

    public String getBorrowName() {
        return borrowName;
    }

    public String getCapital() {
        return capital;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 查看投资详情
     */
    public void onItemClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, InvestmentDetailAct.class);
        // The id has no getter, so this extra is its only way out of the object; transferType 0
        // goes with every click from this row.
        intent.putExtra("id", id);
        intent.putExtra("transferType", 0);
        context.startActivity(intent);
    }
}
