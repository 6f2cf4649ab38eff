/*
 * Carries what the investment initialization endpoint returns for one product: how much can still
 * be invested, the user's usable balance, which coupon kinds are allowed, and the lists of coupons
 * the user could apply. It extends BaseObservable, but no method here fires a change notification,
 * so bound views see only the values present when they bind.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import android.databinding.BaseObservable;

import com.rd.zhongqipiaoetong.module.account.model.CouponMo;
import com.rd.zhongqipiaoetong.module.account.model.ExperienceMo;
import com.rd.zhongqipiaoetong.module.account.model.UpRateMo;

import java.util.ArrayList;

/**
 * 投资初始化
 */
public class InvestmentMo extends BaseObservable {

    /**
     * A cap on the amount entered, next to useableBalanceAvailable, which is the user's own funds.
     */
    private double amountInvestable;//可投金额
    private double useableBalanceAvailable;//可用余额
    private boolean canUseRedCoupen;//可用红包
    private boolean canUseExpCoupen;//可用体验金
    private boolean canUseUpCoupen;//可用加息券
    /**
     * Only the value 1 marks a directed product; any other value, 0 included, means it is not one.
     */
    private int isDirect;//1 为定向标
    private String limit;//投资限制
    /**
     * The highest share of the investment a red envelope may offset, as the server sends it; this
     * class does not apply it to any amount.
     */
    private double redEnvelopeRate;//红包最高抵扣比例
    /**
     * The getters hand out these list instances themselves, so a caller that changes a list
     * changes this object's contents.
     */
    private ArrayList<CouponMo> redEnvelopeList;//可用红包
    private ArrayList<ExperienceMo> experienceList;//可用体验金
    private ArrayList<UpRateMo> upRateList;//可用加息券

    public double getAmountInvestable() {
        return amountInvestable;
    }

    public double getUseableBalanceAvailable() {
        return useableBalanceAvailable;
    }

    /**
     * Named get rather than is, as are the other two coupon flags, so bindings and callers must
     * use these exact names.
     */
    public boolean getCanUseRedCoupen() {
        return canUseRedCoupen;
    }

    public boolean getCanUseExpCoupen() {
        return canUseExpCoupen;
    }

    public boolean getCanUseUpCoupen() {
        return canUseUpCoupen;
    }

    public int getIsDirect() {
        return isDirect;
    }

    public String getLimit() {
        return limit;
    }

    public double getRedEnvelopeRate() {
        return redEnvelopeRate;
    }

    public ArrayList<CouponMo> getRedEnvelopeList() {
        return redEnvelopeList;
    }

    public ArrayList<ExperienceMo> getExperienceList() {
        return experienceList;
    }

    public ArrayList<UpRateMo> getUpRateList() {
        return upRateList;
    }
}
