/*
 * Holds a lazily created shared instance that carries the current UserEntity. Static checks read
 * the login state from LoginManager and open LoginActivity when the user is not logged in.
 */
package com.talmevia.maijiaxiu.modules.login;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.model.entity.UserEntity;

public class UserManager {

    public static UserManager userManager;
    public UserEntity userEntity;

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized UserManager getInstance() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin() {
        return LoginManager.getInstance().isLogin();
    }
    /**
     * 是否已登录,没有登录跳到登录页面
     */
    public static boolean isLoginAndGo(Context context) {
        boolean isLogin = isLogin();
        if (!isLogin) {
            ContextCompat.startActivity(context, new Intent(context, LoginActivity.class), null);
        }
        return isLogin;
    }

    /**
     * 是否已有UserEntity
     */
    public static boolean isLoginAndUserAndGo(Context context){
        // Short-circuits the two checks. When the user is not logged in, the login page opens and
        // false is returned. When the user is logged in but no UserEntity has been set, false is
        // returned without navigating.
        return isLoginAndGo(context) && UserManager.getInstance().getUserEntity() != null;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
