/*
 * Passes the save parameters unchanged to the network service from NetManager and returns its
 * Observable; the presenter subscribes to it through NetManager.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ImgDisplayModel implements ImgDisplayContract.IImgDisplayModel {


    @Override
    public Observable<HttpResponse<Object>> postImgDisplayData(String token, String user_id, String photo_list, String display_img_url) {
        return NetManager.getRequest().postImgDisplayData(token, user_id, photo_list, display_img_url);
    }
}
