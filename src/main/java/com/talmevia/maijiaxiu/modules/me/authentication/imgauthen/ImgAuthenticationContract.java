/*
 * Declares the parts of the image-verification flow. A model posts a role id, user id, image
 * string and token. A presenter also takes the picked media so it can upload them first. The view
 * is told of the resulting entity plus an id, or of an error string.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.ImgAuthenticationEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ImgAuthenticationContract {

    public interface ImgAuthenticationModel {

        Observable<HttpResponse<ImgAuthenticationEntity>> postImgAuthentication(String role_id, String user_id, String image,String token);

    }

    public interface ImgAuthenticationView extends IBaseView {

        void postImgAuthenticationSuccess(ImgAuthenticationEntity ImgAuthenticationEntity,String role_id);

        void postImgAuthenticationFail(String error);

    }

    public interface ImgAuthenticationPresenter {

        /**
         * selectList is read only when user_id is "2"; other calls send image as given.
         */
        void postImgAuthentication(LocalMedia[] selectList,String role_id, String user_id, String image,String token);

    }

}
