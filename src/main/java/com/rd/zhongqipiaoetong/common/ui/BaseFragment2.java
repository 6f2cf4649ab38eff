package com.rd.zhongqipiaoetong.common.ui;

/**
 * 列表页Fragment基类：子类在视图创建后调用initData()开始加载
 */
public class BaseFragment2 extends BaseFragment {

    /**
     * Subclasses override one of the two hooks: list pages refresh their loading state, the
     * others load their data.
     */
    protected void initData() {
        refreshLoadingState();
        loadData();
    }

    protected void refreshLoadingState() {
    }

    protected void loadData() {
    }
}
