/*
 * Holds one investor's entry in a product's investment record list. The amounts come as fields
 * with getters only, while the show flag is the one value callers can change. isShowIcon works out
 * from the three coupon amounts whether any coupon was used.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 产品投资记录
 */
public class InvestRecordMo {

    private String username;//投资人
    private String capital;//投资金额
    private String addTime;//投资时间
    private double usedRedMoney;//使用红包
    private double usedExperienceMoney;//使用体验金
    private double usedUpRate;//使用加息券
    /**
     * Starts true and changes only through setShow; isShowIcon never reads or writes it.
     */
    private boolean show = true;//是否显示使用券的图标

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCapital() {
        return capital;
    }

    public String getAddTime() {
        return addTime;
    }

    public double getUsedRedMoney() {
        return usedRedMoney;
    }

    public double getUsedExperienceMoney() {
        return usedExperienceMoney;
    }

    public double getUsedUpRate() {
        return usedUpRate;
    }

    /**
     * Returns only the stored flag and does not look at the coupon amounts.
     */
    public boolean isshow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * 是否使用了红包、体验金或加息券
     */
    public boolean isShowIcon() {
        // True as soon as any one amount is non-zero, compared exactly with 0; for example red 0,
        // experience 0 and rate 0.5 give true, and all three at 0 give false.
        return usedRedMoney != 0 || usedExperienceMoney != 0 || usedUpRate != 0;
    }
}
