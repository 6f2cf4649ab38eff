/*
 * Wraps one page of the points log as a ListMo of ScoreLogMo records.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import com.rd.zhongqipiaoetong.network.entity.ListMo;

/**
 * 积分记录
 */
public class ScoreLogListMo {

    private ListMo<ScoreLogMo> scoreLogList;//积分记录分页

    public ListMo<ScoreLogMo> getScoreLogList() {
        return scoreLogList;
    }
}
