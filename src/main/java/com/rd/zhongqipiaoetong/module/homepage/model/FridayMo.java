/*
 * Wraps a single FloatButton value behind a plain getter and setter.
 */
package com.rd.zhongqipiaoetong.module.homepage.model;

/**
 * 活动信息的Model
 */
public class FridayMo {

    FloatButton floatButton;//返回的json数据

    public FloatButton getFloatButton() {
        return floatButton;
    }

    public void setFloatButton(FloatButton floatButton) {
        this.floatButton = floatButton;
    }
}
