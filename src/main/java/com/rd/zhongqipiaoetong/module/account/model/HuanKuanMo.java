/*
 * One repayment period row in loan repayment management. getRepay builds the period label, and
 * getRepayColor is true only when status is the string "0". The same check gates repayClick, so a
 * row that is not due opens nothing. Both click handlers start activities from the view's context
 * and pass the borrow id.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.JieKuanDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;

/**
 * 还款管理中的一期待还
 */
public class HuanKuanMo extends BaseObservable {

    private String borrowId;//借款ID
    private String borrowName;//借款名称
    private String repaymentAmount;//应还金额
    private String expectedRepaymentTime;//应还时间
    private String status;//还款状态，0为待还
    private int period;//期数
    private int periods;//总期数

    public String getBorrowName() {
        return borrowName;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public String getExpectedRepaymentTime() {
        return expectedRepaymentTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 期数，如 第2/12期
     */
    public String getRepay() {
        // Example: period 2 of 12 gives "第2/12期"; unset fields show as 0.
        return "第" + period + "/" + periods + "期";
    }

    /**
     * 待还时状态以蓝色显示，可点击还款
     */
    public boolean getRepayColor() {
        // Writing "0".equals(status) makes a null status give false instead of throwing.
        return "0".equals(status);
    }

    /**
     * 还款：打开借款详情办理
     */
    public void repayClick(View view) {
        if (!getRepayColor()) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent(context, JieKuanDetailAct.class);
        intent.putExtra("id", borrowId);
        context.startActivity(intent);
    }

    /**
     * 查看项目详情
     */
    public void detailClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, FinancingDetailAct.class);
        // Unlike repayClick, this opens for any status.
        intent.putExtra("id", borrowId);
        intent.putExtra("name", borrowName);
        context.startActivity(intent);
    }
}
