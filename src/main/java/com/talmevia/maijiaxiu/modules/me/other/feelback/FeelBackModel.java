/*
 * Builds the feedback request by adding the current login token in front of the category, text and
 * image URL string, and returns the network call as an Observable without subscribing to it.
 */
package com.talmevia.maijiaxiu.modules.me.other.feelback;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class FeelBackModel implements FeelBackContract.IFeelBackModel {

    @Override
    public Observable<HttpResponse<Object>> feelback(int type, String content, String img_url) {
        return NetManager.getRequest().feelback(LoginManager.getInstance().getToken(),type,content,img_url);
    }
}
