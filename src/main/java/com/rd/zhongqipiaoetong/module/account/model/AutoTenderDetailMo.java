/*
 * Auto-bid settings edited by a form and shown as summary text. The chosen repayment ways live in
 * one comma-separated string. styleList splits it into a new trimmed list; addStyle and
 * removeStyle edit that list and write it back through join; getStyleStr turns it into display
 * names. The get...Str methods build the Chinese summaries for bid style, term range and rate
 * floor from the current field values.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import com.rd.zhongqipiaoetong.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自动投标（智投宝）设置
 */
public class AutoTenderDetailMo {

    private boolean enable;//自动投标是否开启
    private boolean authorizated;//是否已授权
    private String authorizeType;//授权类型
    private int tenderStyle = 1;//投标方式：1余额投标，2按金额，3按最小金额最大金额
    private String money = "";//每次投标金额
    private String min = "";//单笔最小金额
    private String max = "";//单笔最大金额
    private int timelimitDown;//期限下限（月），0为月份选择的首项
    private int timelimitUp;//期限上限（月），0为不限
    private String aprDown = "";//最低年化利率，空为不限
    private String style = "";//还款方式，多个以逗号分隔

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isAuthorizated() {
        return authorizated;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public int getTenderStyle() {
        return tenderStyle;
    }

    public void setTenderStyle(int tenderStyle) {
        this.tenderStyle = tenderStyle;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getTimelimitDown() {
        return timelimitDown;
    }

    public void setTimelimitDown(int timelimitDown) {
        this.timelimitDown = timelimitDown;
    }

    public int getTimelimitUp() {
        return timelimitUp;
    }

    public void setTimelimitUp(int timelimitUp) {
        this.timelimitUp = timelimitUp;
    }

    public String getAprDown() {
        return aprDown;
    }

    public void setAprDown(String aprDown) {
        this.aprDown = aprDown;
    }

    public String getStyle() {
        // A null style reads as empty, so styleList and everything built on it see no ways instead
        // of failing.
        return style == null ? "" : style;
    }

    /**
     * 期限不限：未设置上限
     */
    public boolean isTime() {
        return timelimitUp <= 0;
    }

    /**
     * 利率不限：未填写最低利率
     */
    public boolean isApr() {
        return aprDown == null || aprDown.isEmpty();
    }

    /**
     * 是否已选该还款方式
     */
    public boolean isStyleContains(String s) {
        return styleList().contains(s);
    }

    /**
     * Adding a way that is already present leaves the string unchanged, so this path adds no
     * duplicates. For example, "1,2" plus "2" stays "1,2", and "1,2" plus "3" becomes "1,2,3".
     */
    public void addStyle(String s) {
        List<String> styles = styleList();
        if (!styles.contains(s)) {
            styles.add(s);
            style = join(styles);
        }
    }

    public void removeStyle(String s) {
        List<String> styles = styleList();
        // style is rewritten only when something was removed. Because join writes no spaces, " 1 ,
        // 2 " minus "2" becomes "1".
        if (styles.remove(s)) {
            style = join(styles);
        }
    }

    /**
     * 投标方式
     */
    public String getTenderStyleStr() {
        // Every value other than 2 and 3, including the default 1, falls back to the balance text.
        switch (tenderStyle) {
            case 2:
                return "固定金额 " + money + "元";
            case 3:
                return "单笔 " + min + "元~" + max + "元";
            default:
                return "余额投标";
        }
    }

    /**
     * 借款期限
     */
    public String getTimeStr() {
        if (isTime()) {
            return "不限";
        }
        // Example: down 0 and up 6 give "1个月以下~6个月"; down 3 and up 12 give "3个月~12个月".
        return (timelimitDown <= 0 ? "1个月以下" : timelimitDown + "个月") + "~" + timelimitUp + "个月";
    }

    /**
     * 年化利率
     */
    public String getAprStr() {
        // A floor of the string "0" also shows as no limit, even though isApr reports it as set.
        if (isApr() || "0".equals(aprDown)) {
            return "不限";
        }
        return aprDown + "%以上";
    }

    /**
     * 还款方式
     */
    public String getStyleStr() {
        List<String> styles = styleList();
        if (styles.isEmpty()) {
            return "未选择";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : styles) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(FormatUtils.formatRepayWay(s));
        }
        return builder.toString();
    }

    private List<String> styleList() {
        List<String> styles = new ArrayList<>();
        // Blank pieces from leading, trailing or doubled commas are dropped, so ",1,,2," yields
        // [1, 2]. An empty style splits to one blank piece, which gives an empty list.
        for (String s : Arrays.asList(getStyle().split(","))) {
            if (!s.trim().isEmpty()) {
                styles.add(s.trim());
            }
        }
        return styles;
    }

    private static String join(List<String> styles) {
        StringBuilder builder = new StringBuilder();
        for (String s : styles) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(s);
        }
        return builder.toString();
    }
}
