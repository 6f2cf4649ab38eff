/*
 * One points log entry plus two flags for the upper and lower timeline segments drawn beside it.
 * The entry data is read-only; the list sets the flags.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.view.View;

/**
 * 一条积分记录
 */
public class ScoreLogMo {

    private String typeName;//积分类型
    private String score;//积分变动
    private long addTime;//时间
    /**
     * Both flags default to VISIBLE, so an entry the list never touches draws the full timeline.
     * The values are View visibility constants passed straight to the view.
     */
    private int firstLineVisible = View.VISIBLE;//时间轴上半段，由列表设置
    private int secondLineVisible = View.VISIBLE;//时间轴下半段，由列表设置

    public String getTypeName() {
        return typeName;
    }

    public String getScore() {
        return score;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getFirstLineVisible() {
        return firstLineVisible;
    }

    public void setFirstLineVisible(int firstLineVisible) {
        this.firstLineVisible = firstLineVisible;
    }

    public int getSecondLineVisible() {
        return secondLineVisible;
    }

    public void setSecondLineVisible(int secondLineVisible) {
        this.secondLineVisible = secondLineVisible;
    }
}
