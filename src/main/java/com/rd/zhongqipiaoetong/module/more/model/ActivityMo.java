/*
 * Holds one page of promotional activities together with the image domain and paging numbers. Each
 * Activity builds its full image address from an imageHost set on it. The list's qiniuDomain is
 * not copied into the items here, so a caller must set it on each one before getWholeImageUrl
 * gives full addresses.
 */
package com.rd.zhongqipiaoetong.module.more.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 活动列表
 */
public class ActivityMo {

    private List<Activity> activityList;//活动
    private String qiniuDomain;//图片域名
    private int page;//当前页
    private int pageCount;//总页数

    public List<Activity> getActivityList() {
        return activityList;
    }

    public String getQiniuDomain() {
        return qiniuDomain;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        // Passes the refresh frame, page and pageCount to ListMo.markOver.
        return ListMo.markOver(frame, page, pageCount);
    }

    /**
     * 单个活动
     */
    public static class Activity {

        private String title;//标题
        private String url;//活动页面
        private String image;//图片（相对路径）
        private String imageHost;//图片域名

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setImageHost(String imageHost) {
            this.imageHost = imageHost;
        }

        /**
         * 图片完整地址：域名 + 图片
         */
        public String getWholeImageUrl() {
            // No image means no address, whatever the host.
            if (image == null) {
                return null;
            }
            // This is plain concatenation: host "H/" and image "a.png" give "H/a.png", so the
            // separator must be in one of them. Without a host, the relative path is returned as
            // it is.
            return imageHost == null ? image : imageHost + image;
        }
    }
}
