/*
 * Represents one loan in loan management, with read-only getters for data binding. getStatusColor
 * reports whether the loan is in the bidding state, which the view shows in red. click opens the
 * loan's detail screen for this loan's id.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.JieKuanDetailAct;

import unnamed.CodeConstants;

/**
 * 借款管理中的一笔借款
 */
public class JieKuanMo extends BaseObservable {

    private String id;//借款ID
    private String name;//借款名称
    private String status;//借款状态
    private String amountBorrow;//借款金额
    private String amountInvested;//已投金额
    private String progressPercentage;//投资进度

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getAmountBorrow() {
        return amountBorrow;
    }

    public String getAmountInvested() {
        return amountInvested;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    /**
     * 招标中的借款状态以红色显示
     */
    public boolean getStatusColor() {
        // Calling equals on the constant means a null status gives false instead of throwing.
        return CodeConstants.STATE_BIDDING.equals(status);
    }

    /**
     * 查看借款详情
     */
    public void click(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, JieKuanDetailAct.class);
        // The id has no getter, so it only leaves this object through this extra.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
