/*
 * One account menu entry: an icon drawable and a title string resource id, both fixed at
 * construction and with no setters.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.graphics.drawable.Drawable;

/**
 * 我的账户九宫格菜单项
 */
public class AccountGridMo {

    private Drawable icon;//图标
    private int titleId;//标题字符串资源，点击时据此区分菜单

    public AccountGridMo(Drawable icon, int titleId) {
        this.icon = icon;
        this.titleId = titleId;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getTitleId() {
        return titleId;
    }
}
