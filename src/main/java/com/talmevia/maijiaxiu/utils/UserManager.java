/*
 * Keeps a UserInfoEntity copy of the login module's UserEntity: getUser converts through JSON only
 * when that module hands back a different object, and saveUser merges the copy's fields over the
 * source and hands the result back.
 */
package com.talmevia.maijiaxiu.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;

/**
 * 用户管理。登录和用户信息由主界面取得（LoginManager、modules.login.UserManager），这里按 UserInfoEntity 读写同一个用户。
 */
public class UserManager {

    /**
     * 推送附加字段中表示用户消息的键
     **/
    public static final String KEY_USER = "KEY_USER";

    private static UserEntity source;
    private static UserInfoEntity user;

    public static boolean isLoggedIn() {
        return LoginManager.getInstance().isLogin();
    }

    /**
     * 当前用户，未取得用户信息时为 null
     */
    public static UserInfoEntity getUser() {
        UserEntity entity = com.talmevia.maijiaxiu.modules.login.UserManager.getInstance().getUserEntity();
        // Compared by reference, so changes made inside the same UserEntity object do not rebuild
        // user.
        if (entity != source) {
            source = entity;
            user = entity == null ? null : JSON.parseObject(JSON.toJSONString(entity), UserInfoEntity.class);
        }
        return user;
    }

    public static UserInfoEntity getUserInfo() {
        return getUser();
    }

    public static UserInfoEntity getCurrentUser() {
        return getUser();
    }

    public static UserInfoEntity getInstance() {
        return getUser();
    }

    /**
     * 把对当前用户的修改写回主界面持有的用户
     */
    public static void saveUser() {
        // Needs a source from an earlier getUser that found a user; fields set on user overwrite
        // those of source, and fields only in source survive.
        JSONObject merged = (JSONObject) JSON.toJSON(source);
        merged.putAll(JSON.parseObject(JSON.toJSONString(user)));
        source = merged.toJavaObject(UserEntity.class);
        com.talmevia.maijiaxiu.modules.login.UserManager.getInstance().setUserEntity(source);
    }
}
