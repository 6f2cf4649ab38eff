/*
 * Holds one page of help center questions, each an id and a title, and checks for the last page
 * with ListMo.markOver.
 */
package com.rd.zhongqipiaoetong.module.more.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 帮助中心
 */
public class HelpMo {

    private List<HelpItem> helpCenterList;//常见问题
    private int page;//当前页
    private int pageCount;//总页数

    public List<HelpItem> getHelpCenterList() {
        return helpCenterList;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Passes the refresh frame, page and pageCount to ListMo.markOver and returns its answer.
        return ListMo.markOver(frame, page, pageCount);
    }

    /**
     * 单个问题
     */
    public static class HelpItem {

        /**
         * The id is a long with a setter, so a caller can fill items directly as well.
         */
        private long id;
        private String title;//标题

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
