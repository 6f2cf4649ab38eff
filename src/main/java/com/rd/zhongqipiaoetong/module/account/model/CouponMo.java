/*
 * A red packet coupon, bound to list items and chosen on a selection screen. Status decides most
 * of what shows: enabled is true only for 0, and getShowTime and getTime pick the label and date
 * for a used coupon versus any other. isExchang allows exchange only outside selection mode, for
 * an exchangeable unused coupon. check is bindable, so setCheck updates the layout. exchangClick
 * opens the exchange prompt and reloads the screen's lists when it answers.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.Callback2;

import java.io.Serializable;

import unnamed.LoginDialogs;
import unnamed.PtrRefreshHandler;

/**
 * 红包
 */
public class CouponMo extends BaseObservable implements Serializable {

    private String id;//红包ID
    private String name;//红包名称
    private String amount;//红包金额
    private String minCapital;//使用红包需达到的投资金额
    private int status;//状态：0未使用，1已使用，2已过期
    private boolean exchange;//是否可兑换为现金
    private String expireTime;//到期时间
    private String useTime;//使用时间
    private boolean check;//是否选中，由选择页面设置

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getMinCapital() {
        return minCapital;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // The notification lets a selection screen tick or untick an item in place without
        // rebinding the row.
        notifyPropertyChanged(BR.check);
    }

    /**
     * 未使用的红包可用
     */
    public boolean enabled() {
        return status == 0;
    }

    /**
     * 时间的说明文字
     */
    public String getShowTime() {
        switch (status) {
            case 1:
                return "使用时间";
            case 2:
                return "过期时间";
            default:
                return "到期时间";
        }
    }

    /**
     * 已使用的显示使用时间，其余显示到期时间
     */
    public String getTime() {
        // Status 2 and any unknown status fall to expireTime, which matches the default label in
        // getShowTime.
        return status == 1 ? useTime : expireTime;
    }

    /**
     * 不可用时的图标
     */
    public Drawable getDrawable() {
        return ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.hong_no);
    }

    /**
     * 兑换按钮：仅在非选择状态下、可兑换的未使用红包显示
     */
    public boolean isExchang(boolean selected) {
        return !selected && exchange && enabled();
    }

    /**
     * 兑换红包: once exchanged, the lists of the screen load again what the server now has.
     */
    public void exchangClick(final View view) {
        LoginDialogs.promptCouponExchange(id, new Callback2<Boolean>() {
            @Override
            public void onResult(int code, Boolean result) {
                // The code and result are ignored, so the reload runs for every answer the prompt
                // gives.
                PtrRefreshHandler.refreshAll(view);
            }
        });
    }
}
