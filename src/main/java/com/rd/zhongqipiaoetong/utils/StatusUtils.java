package com.rd.zhongqipiaoetong.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Reads the status and progress values that the server sends as text.
 */
public class StatusUtils {

    /**
     * The status code as a number, so "1" gives 1. A missing or non-numeric status gives -1.
     */
    public static int getStatusType(String status) {
        if (status == null) {
            return -1;
        }
        try {
            return Integer.parseInt(status.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A plain drawable of one colour, for backgrounds.
     */
    public static Drawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    /**
     * The progress in percent, so "85.5" and "85.5%" both give 85.5. A missing or unreadable
     * progress gives 0.
     */
    public static double parseProgress(String progress) {
        if (progress == null) {
            return 0;
        }
        String value = progress.trim();
        if (value.endsWith("%")) {
            value = value.substring(0, value.length() - 1).trim();
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
