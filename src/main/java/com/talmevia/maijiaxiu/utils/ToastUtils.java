/*
 * Shows a short toast through the app context in Common.mContext; showToast is only another name
 * for show.
 */
package com.talmevia.maijiaxiu.utils;

import android.widget.Toast;

import com.talmevia.maijiaxiu.data.Common;

/**
 * 吐司提示
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(Common.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
