package com.rd.zhongqipiaoetong.common.ui;

/**
 * 列表页ViewModel基类
 */
public abstract class BaseListViewModel<T> extends BaseListAdapter<T> {
}
