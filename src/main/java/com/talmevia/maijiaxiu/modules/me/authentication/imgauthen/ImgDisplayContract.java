/*
 * Declares the view, model and presenter roles of the image save screen. The presenter takes the
 * picked media array, while the model takes finished URLs: the photo list as one string and the
 * home image URL on its own.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ImgDisplayContract {

    public interface IImgDisplayView extends IBaseView {
        void postImgDisplaySuccess(Object data);

        void postImgDisplayFail(String error);
    }

    public interface IImgDisplayModel {
        Observable<HttpResponse<Object>> postImgDisplayData(String token, String user_id, String photo_list, String display_img_url);
    }

    public interface IImgDisplayPresenter {
        void postImgDisplayData(LocalMedia[] imgList, String token, String user_id);
    }
}
