/*
 * Builds the promotion-binding requests on NetManager's request interface and reads the login
 * token from LoginManager in each of its three requests. The WeChat requests come from WeChatModel
 * by inheritance.
 */
package com.talmevia.maijiaxiu.modules.me.auth.generalize;

import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.WeChatModel;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding requests. The token is read from LoginManager at call time; the WeChat requests come
 * from WeChatModel.
 */
public class GeneralizeAuthModel extends WeChatModel implements GeneralizeAuthContract.IGeneralizeAuthModel {

    @Override
    public Observable<HttpResponse<List<GeneralizeAuthEntity>>> getAuthInfo() {
        // Because the token is read on each call, a token set after this model was made is still
        // used.
        return NetManager.getRequest().getBingInfo(LoginManager.getInstance().getToken());
    }

    @Override
    public Observable<HttpResponse<Object>> uploadVideo(String video_url, int account_type) {
        return NetManager.getRequest().addBingVideo(LoginManager.getInstance().getToken(), video_url, account_type);
    }

    @Override
    public Observable<HttpResponse<Object>> addBing(int account_type, String name, String data, String video_url) {
        // Unlike the other two requests, this one sends its fields as a map of five keys, with
        // account_type boxed to Integer; HashMap accepts null values, so null arguments become
        // null entries.
        Map<String, Object> params = new HashMap<>();
        params.put("token", LoginManager.getInstance().getToken());
        params.put("account_type", account_type);
        params.put("name", name);
        params.put("data", data);
        params.put("video_url", video_url);
        return NetManager.getRequest().addBing(params);
    }
}
