/*
 * Holds the invitation link and one page of invitation records, each naming the inviter and
 * invitee with a numeric invite time.
 */
package com.rd.zhongqipiaoetong.module.more.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 邀请信息与邀请记录
 */
public class InviteMo {

    private String url;//邀请链接
    private List<InviteList> inviteList;//邀请记录
    private int page;//当前页
    private int pageCount;//总页数

    public String getUrl() {
        return url;
    }

    public List<InviteList> getInviteList() {
        return inviteList;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Passes the refresh frame, page and pageCount to ListMo.markOver and returns its answer.
        return ListMo.markOver(frame, page, pageCount);
    }

    /**
     * 单条邀请记录
     */
    public static class InviteList {

        private String inviteUsername;//邀请人
        private String invitedUsername;//被邀请人
        /**
         * The time is a number, so formatting is left to whoever shows it.
         */
        private long inviteTime;//邀请时间

        public String getInviteUsername() {
            return inviteUsername;
        }

        public String getInvitedUsername() {
            return invitedUsername;
        }

        public long getInviteTime() {
            return inviteTime;
        }

    }
}
