/*
 * Small static helpers: the device token goes to the private preferences file user_data, while the
 * token, user id and promotion config are read from other holders, LoginManager, UserManager and
 * SPUtils.
 */
package com.talmevia.maijiaxiu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;

import app.util2.SPUtils;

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
        // apply() writes in the background, so the value is in memory at once but may reach disk
        // later.
        getSp().edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * 登录令牌：主界面登录后保存在 LoginManager，未登录为 ""
     */
    public static String getToken() {
        return LoginManager.getInstance().getToken();
    }

    public static String getUserId() {
        // Returns an empty string when no user has been loaded.
        return UserManager.getUser() == null ? "" : UserManager.getUser().getUser_id();
    }

    /**
     * 推广链接：主界面保存的配置（SP "config"），没有时为 null
     */
    public static ConfigInfoEntity getPromotionInfo() {
        return JSON.parseObject((String) SPUtils.getInstance().get("config", ""), ConfigInfoEntity.class);
    }
}
