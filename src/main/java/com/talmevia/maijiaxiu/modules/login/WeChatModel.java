/*
 * Builds the two WeChat requests through NetManager's WeChat endpoint without subscribing; callers
 * such as LoginPresenter subscribe to the returned Observables.
 */
package com.talmevia.maijiaxiu.modules.login;

import com.talmevia.maijiaxiu.model.entity.we.AccessTokenEntity;
import com.talmevia.maijiaxiu.model.entity.we.WeUserInfo;
import com.talmevia.maijiaxiu.utils.network.NetManager;

import io.reactivex.Observable;

public class WeChatModel implements WeChatContract.IWeChatModel {

    @Override
    public Observable<AccessTokenEntity> getWxAccessToken(String code) {
        // Uses the OAuth 2.0 authorization-code grant: the app id, the app secret and the code
        // from the WeChat client are exchanged for an access token and an openid.
        final Observable<AccessTokenEntity> accessTokenEntityObservable = NetManager.getWeRquest().getAccessToken(
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET",
                code,
                "authorization_code");
        return accessTokenEntityObservable;
    }

    @Override
    public Observable<WeUserInfo> getWxUserInfo(String access_token, String openid) {
        // Needs the token and openid returned by getWxAccessToken.
        final Observable<WeUserInfo> weUserInfoObservable = NetManager.getWeRquest().getUserInfo(access_token, openid);
        return weUserInfoObservable;
    }


}
