/*
 * Holds one page of messages. isOver passes the page and page count to ListMo.markOver for the
 * refresh frame.
 */
package com.rd.zhongqipiaoetong.module.more.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 消息列表
 */
public class MsgMoList {

    private List<MsgMo> infoList;//消息
    private int page;//当前页
    private int pageCount;//总页数

    public List<MsgMo> getInfoList() {
        return infoList;
    }

    /**
     * 是否已是最后一页
     */
    public boolean isOver(PtrFrameLayout frame) {
        return ListMo.markOver(frame, page, pageCount);
    }
}
