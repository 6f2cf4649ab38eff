/*
 * Models the project detail response: a borrow record, holding the HTML description and the list
 * of project images, plus the image domain. Each nested type also implements Serializable, so the
 * whole tree can be serialized, provided the List instances are serializable too.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情
 */
public class ProductInfoMo implements Serializable {

    private BorrowVO borrowVO;//借款信息
    /**
     * Image URLs are relative paths, so this domain is the base needed to load them.
     */
    private String qiniu_domain;//图片域名

    public BorrowVO getBorrowVO() {
        return borrowVO;
    }

    public String getQiniu_domain() {
        return qiniu_domain;
    }

    /**
     * 借款信息
     */
    public static class BorrowVO implements Serializable {

        private List<ImageList> borrowImageList;//项目图片
        /**
         * HTML markup, so it needs an HTML-capable view, not plain text.
         */
        private String content;//项目描述（HTML）

        public String getContent() {
            return content;
        }

        public List<ImageList> getBorrowImageList() {
            return borrowImageList;
        }

    }

    /**
     * 项目图片
     */
    public static class ImageList implements Serializable {

        private String imageUrl;//图片地址（相对路径）

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * The only setter in this tree, so callers can overwrite a URL in place.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
