/*
 * Submits an image verification by passing role id, user id, image payload and token, in that
 * order, to NetManager's request interface and returning the observable for the presenter to run.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import com.talmevia.maijiaxiu.model.entity.ImgAuthenticationEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ImgAuthenticationModel implements ImgAuthenticationContract.ImgAuthenticationModel {

    @Override
    public Observable<HttpResponse<ImgAuthenticationEntity>> postImgAuthentication(String role_id, String user_id, String image,String token) {
        return NetManager.getRequest().postImgAuthenticationData(role_id, user_id, image,token);
    }
}
