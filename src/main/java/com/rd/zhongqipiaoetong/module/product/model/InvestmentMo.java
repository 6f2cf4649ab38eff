package com.rd.zhongqipiaoetong.module.product.model;

import android.databinding.BaseObservable;

/**
 * 投资初始化
 */
public class InvestmentMo extends BaseObservable {

    private double amountInvestable;//可投金额
    private double useableBalanceAvailable;//可用余额
    private boolean canUseRedCoupen;//可用红包
    private boolean canUseExpCoupen;//可用体验金
    private boolean canUseUpCoupen;//可用加息券
    private int isDirect;//1 为定向标
    private String limit;//投资限制

    public double getAmountInvestable() {
        return amountInvestable;
    }

    public void setAmountInvestable(double amountInvestable) {
        this.amountInvestable = amountInvestable;
    }

    public double getUseableBalanceAvailable() {
        return useableBalanceAvailable;
    }

    public void setUseableBalanceAvailable(double useableBalanceAvailable) {
        this.useableBalanceAvailable = useableBalanceAvailable;
    }

    public boolean getCanUseRedCoupen() {
        return canUseRedCoupen;
    }

    public void setCanUseRedCoupen(boolean canUseRedCoupen) {
        this.canUseRedCoupen = canUseRedCoupen;
    }

    public boolean getCanUseExpCoupen() {
        return canUseExpCoupen;
    }

    public void setCanUseExpCoupen(boolean canUseExpCoupen) {
        this.canUseExpCoupen = canUseExpCoupen;
    }

    public boolean getCanUseUpCoupen() {
        return canUseUpCoupen;
    }

    public void setCanUseUpCoupen(boolean canUseUpCoupen) {
        this.canUseUpCoupen = canUseUpCoupen;
    }

    public int getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(int isDirect) {
        this.isDirect = isDirect;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
