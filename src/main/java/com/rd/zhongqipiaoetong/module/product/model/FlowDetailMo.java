/*
 * Holds the detail of a flow product, which is sold in shares of a fixed amount, as serializable
 * data for passing between screens. buttonEnable decides from the status and the share counts
 * whether buying is open, and flowStatusDesc turns the same values into the button label.
 */
package com.rd.zhongqipiaoetong.module.product.model;

import java.io.Serializable;

/**
 * 流转标详情
 */
public class FlowDetailMo implements Serializable {

    private long id;
    private String uuid;
    private String name;//标名
    private double apr;//年化收益率
    private double scales;//投资进度
    private int timeLimit;//期限
    private String timeType;//期限单位：天、个月
    private double account;//借款金额
    private double eachMoney;//每份金额
    private int totalCopies;//总份数
    private int yesCopies;//已售份数
    private String tenderTimes;//投资次数
    private long addTime;//发布时间
    private String repayStyle;//还款方式
    private String paybackTypeStr;//还款方式说明
    private int status;//状态：1 投资中
    private boolean authorized;//是否已授权

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getApr() {
        return apr;
    }

    public double getScales() {
        return scales;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getAccount() {
        return account;
    }

    public double getEachMoney() {
        return eachMoney;
    }

    public int getTotalCopies() {
        return totalCopies;
    }

    public int getYesCopies() {
        return yesCopies;
    }

    public String getTenderTimes() {
        return tenderTimes;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getRepayStyle() {
        return repayStyle;
    }

    public String getPaybackTypeStr() {
        return paybackTypeStr;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    /**
     * 期限是否按天
     */
    public boolean isDay() {
        // Only the exact unit text for days matches; null or the month unit count as not by day.
        return "天".equals(timeType);
    }

    /**
     * 投资中且还有剩余份数
     */
    public boolean buttonEnable() {
        // Buying is open only at status 1 with shares left. At status 1, 40 of 100 sold is open
        // and 100 of 100 is not; 40 of 100 at any other status is not open either.
        return status == 1 && yesCopies < totalCopies;
    }

    /**
     * 投资按钮文字
     */
    public String flowStatusDesc() {
        if (buttonEnable()) {
            return "立即投资";
        }
        // When buying is closed, a full share count gives the sold-out label, even at status 1,
        // and anything else gives the ended label; 100 of 100 is sold out, while 40 of 100 at
        // status 3 has ended.
        return yesCopies >= totalCopies ? "已售罄" : "已结束";
    }
}
