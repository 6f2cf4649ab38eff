package com.rd.zhongqipiaoetong.module.homepage.model;

/**
 * 活动悬浮按钮
 */
public class FloatButton {
}
