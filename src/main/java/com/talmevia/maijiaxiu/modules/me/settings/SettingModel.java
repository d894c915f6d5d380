/*
 * Builds the logout request from the login token and the push token. Both tokens are read when
 * logout() is called, and the Observable is returned without subscribing to it.
 */
package com.talmevia.maijiaxiu.modules.me.settings;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import app.util2.PushManager;

import io.reactivex.Observable;

public class SettingModel implements SettingContract.ISettingModel {

    @Override
    public Observable<HttpResponse<Object>> logout() {
        return NetManager.getRequest().logout(LoginManager.getInstance().getToken(), PushManager.getInstance().getToken());
    }
}
