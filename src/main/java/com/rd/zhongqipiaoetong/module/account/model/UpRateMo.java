/*
 * Represents a rate-increase coupon in selection lists. isCheck is its one observable property,
 * and its setter notifies the bound view when the selection screen changes it. enabled() allows
 * only unused coupons, and getDrawable supplies the icon shown for the others.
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
 * 加息券
 */
public class UpRateMo extends BaseObservable implements Serializable {

    private String id;//加息券ID
    private String name;//加息券名称
    private String upRate;//加息利率（%）
    private int status;//状态：0未使用，1已使用，2已过期
    private String expiredTime;//到期时间
    private boolean isCheck;//是否选中，由选择页面设置

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpRate() {
        return upRate;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // Without this notification the bound checkbox would keep showing the old selection.
        notifyPropertyChanged(BR.isCheck);
    }

    /**
     * 未使用的加息券可用
     */
    public boolean enabled() {
        // Status 0 means unused; used (1) and expired (2) both give false.
        return status == 0;
    }

    /**
     * 不可用时的图标
     */
    public Drawable getDrawable() {
        // Loaded from the application instance on every call, whatever the status.
        return ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.xi_no);
    }
}
