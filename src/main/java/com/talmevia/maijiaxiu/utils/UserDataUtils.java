package com.talmevia.maijiaxiu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talmevia.maijiaxiu.data.Common;

/**
 * 用户数据存取（SharedPreferences）
 */
public class UserDataUtils {

    private static final String SP_NAME = "user_data";

    private static final String KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN";

    private static SharedPreferences getSp() {
        return Common.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setDeviceToken(String deviceToken) {
        getSp().edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }
}
