/*
 * A trial voucher, shown in lists and chosen on a selection screen. Only status 0 counts as
 * usable. isCheck is a bindable property, so setIsCheck tells the bound row to redraw its tick.
 * getDrawable returns the same disabled icon for every voucher.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;

import java.io.Serializable;

/**
 * 体验券
 */
public class ExperienceMo extends BaseObservable implements Serializable {

    private String id;//体验券ID
    private String name;//体验券名称
    private String amount;//体验金额
    private int status;//状态：0未使用，1已使用，2已过期
    private String time;//到期时间
    private boolean isCheck;//是否选中，由选择页面设置

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * time holds one date only; unlike CouponMo, there is no separate use time.
     */
    public String getTime() {
        return time;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        notifyPropertyChanged(BR.isCheck);
    }

    /**
     * 未使用的体验券可用
     */
    public boolean enabled() {
        return status == 0;
    }

    /**
     * 不可用时的图标
     */
    public Drawable getDrawable() {
        return ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.ti_no);
    }
}
