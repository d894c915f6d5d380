/*
 * All three methods do the same thing: write msg at debug level under the tag maijiaxiu.
 */
package com.talmevia.maijiaxiu.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "maijiaxiu";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
