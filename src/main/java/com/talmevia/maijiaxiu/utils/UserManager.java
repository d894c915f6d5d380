package com.talmevia.maijiaxiu.utils;

/**
 * 用户管理
 */
public class UserManager {

    /**
     * 推送附加字段中表示用户消息的键
     **/
    public static final String KEY_USER = "KEY_USER";
}
