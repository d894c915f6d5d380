/*
 * Holds process-wide settings as public static fields. BASE_URL is read once, at class load, from
 * the api.base.url system property, or takes the default when that is unset.
 */
package com.talmevia.maijiaxiu.data;

import android.content.Context;

public class Common {

    /**
     * 全局 Context，BaseApp.onCreate 中设置
     **/
    public static Context mContext;

    /**
     * 调试模式
     **/
    public static boolean isDebug = false;

    /**
     * 接口地址，与 NetManager 读同一设置
     **/
    public static String BASE_URL = System.getProperty("api.base.url", "https://api.service.example/");
}
