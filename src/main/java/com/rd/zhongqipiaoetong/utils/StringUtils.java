package com.rd.zhongqipiaoetong.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 服务器提示信息整理: null gives "", the text is trimmed and escaped line breaks ("\n" as two
     * characters) become real ones.
     */
    public static String formatMessage(String message) {
        if (message == null) {
            return "";
        }
        return message.replace("\\r\\n", "\n").replace("\\n", "\n").trim();
    }
}
