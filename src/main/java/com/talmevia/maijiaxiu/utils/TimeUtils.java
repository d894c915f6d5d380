/*
 * Formats a count of seconds, given as text, into hours and minutes.
 */
package com.talmevia.maijiaxiu.utils;

/**
 * 时间格式
 */
public class TimeUtils {

    /**
     * 剩余秒数显示为"X小时X分"，如 "3725" 为 "1小时2分"
     */
    public static String formatLeftTime(String leftTime) {
        // Text that is not a whole number throws NumberFormatException.
        long seconds = Long.parseLong(leftTime);
        return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分";
    }
}
