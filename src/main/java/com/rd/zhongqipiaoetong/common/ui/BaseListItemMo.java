package com.rd.zhongqipiaoetong.common.ui;

import android.view.View;

/**
 * 详情列表的一行：说明与内容
 * <p>
 * Type 0 is a plain label/value row; type 1 is an action row (for example "查看协议") whose label
 * takes the click listener. The drive types pick the divider above and below the row (1 a
 * divider; above, 0 the plain edge), and the space flags add a gap above or below it.
 */
public class BaseListItemMo {

    private final int type;
    private final String desc;
    private final String content;
    private final int upDriveType;
    private final int downDriveType;
    private final boolean upSpace;
    private final boolean downSpace;
    private final View.OnClickListener listener;

    public BaseListItemMo(int type, String desc, String content) {
        this(type, desc, content, 0, 0, false, false, null);
    }

    public BaseListItemMo(int type, String desc, String content, View.OnClickListener listener) {
        this(type, desc, content, 0, 0, false, false, listener);
    }

    public BaseListItemMo(int type, String desc, String content, int upDriveType, int downDriveType,
                          boolean upSpace, boolean downSpace) {
        this(type, desc, content, upDriveType, downDriveType, upSpace, downSpace, null);
    }

    public BaseListItemMo(int type, String desc, String content, int upDriveType, int downDriveType,
                          boolean upSpace, boolean downSpace, View.OnClickListener listener) {
        this.type = type;
        this.desc = desc;
        this.content = content;
        this.upDriveType = upDriveType;
        this.downDriveType = downDriveType;
        this.upSpace = upSpace;
        this.downSpace = downSpace;
        this.listener = listener;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public int getUpDriveType() {
        return upDriveType;
    }

    public int getDownDriveType() {
        return downDriveType;
    }

    public boolean isUpSpace() {
        return upSpace;
    }

    public boolean isDownSpace() {
        return downSpace;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
