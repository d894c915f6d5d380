/*
 * Forwards the four request values unchanged to the shared network request interface and returns
 * its observable, leaving subscription and thread choice to the caller.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import com.talmevia.maijiaxiu.model.entity.VideoAuthenticationBean;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class IVideoAuthenticationModel implements VideoAuthenticationContract.IVideoAuthenticationModel{
    @Override
    public Observable<HttpResponse<VideoAuthenticationBean>> postVideoAuthenticationData(String token, String url, String type, String user_id) {
        return NetManager.getRequest().postVideoAuthenticationData(token,url,type,user_id);
    }
}
