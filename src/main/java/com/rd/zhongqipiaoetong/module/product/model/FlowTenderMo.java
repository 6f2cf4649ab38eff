/*
 * Holds one investment record for a flow product, as the flow record-list endpoints return it; the
 * fields have only getters, so nothing in this class sets them.
 */
package com.rd.zhongqipiaoetong.module.product.model;

/**
 * 流转标投资记录
 */
public class FlowTenderMo {

    private String userName;//投资人
    private String projectName;//项目名称
    private int buyCopies;//购买份数
    /**
     * Kept as a raw long, so any conversion to a readable date happens in the caller.
     */
    private long addTime;//投资时间
    private byte status;//状态

    public String getUserName() {
        return userName;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getBuyCopies() {
        return buyCopies;
    }

    public long getAddTime() {
        return addTime;
    }

    public byte getStatus() {
        return status;
    }
}
