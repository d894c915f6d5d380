/*
 * Each method builds a request from NetManager.getRequest() and hands back the Observable, leaving
 * subscription and threading to the caller. The token is read from LoginManager when the method is
 * called, so an Observable built before a login change still carries the old token.
 */
package com.talmevia.maijiaxiu.modules;

import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class MainModel implements MainContract.IMainModel {
    @Override
    public Observable<HttpResponse<AppConfigEntity>> getConfigInfo() {
        return NetManager.getRequest().getAppConfig(LoginManager.getInstance().getToken());
    }

    @Override
    public Observable<HttpResponse<Integer>> getMsgNum() {
        return NetManager.getRequest().getMessageNum(LoginManager.getInstance().getToken());
    }

    @Override
    public Observable<HttpResponse<UserEntity>> getUserInfo() {
        return NetManager.getRequest().getUserInfo(LoginManager.getInstance().getToken());
    }
}
