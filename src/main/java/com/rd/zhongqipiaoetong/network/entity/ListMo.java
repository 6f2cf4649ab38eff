/*
 * Gson model of one page of a list; isOver and the static markOver decide whether the last page is
 * reached and leave the answer on the refresh frame.
 */
package com.rd.zhongqipiaoetong.network.entity;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 分页列表
 */
public class ListMo<T> {

    /**
     * 当前页数据
     */
    private List<T> list;

    /**
     * 当前页码，从 1 开始
     */
    private int page;

    /**
     * 总页数
     */
    private int pageCount;

    public List<T> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * 是否已是最后一页，列表据此停止加载更多
     */
    public boolean isOver(PtrFrameLayout frame) {
        return markOver(frame, page, pageCount);
    }

    /**
     * 分页列表共用：当前页不小于总页数即为最后一页，结果记在刷新控件的 tag 上（Boolean）
     */
    public static boolean markOver(PtrFrameLayout frame, int page, int pageCount) {
        // Page 3 of 3 or 4 of 3 counts as over, 2 of 5 does not; a pageCount of 0 makes any page
        // over.
        boolean over = page >= pageCount;
        if (frame != null) {
            frame.setTag(over);
        }
        return over;
    }
}
