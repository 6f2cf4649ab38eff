/*
 * One message with its id, type, title, content and numeric send time. Only the id and title can
 * be changed after the message is filled.
 */
package com.rd.zhongqipiaoetong.module.more.model;

/**
 * 单条消息
 */
public class MsgMo {

    private long id;
    private String msgType;//消息类型
    private String title;//标题
    private String content;//内容
    /**
     * The send time is a number, so the view formats it.
     */
    private long addTime;//发送时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }
}
