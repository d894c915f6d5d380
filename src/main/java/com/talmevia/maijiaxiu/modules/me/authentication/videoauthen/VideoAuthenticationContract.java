/*
 * Groups the three interfaces of the video verification screen: the view receives results, the
 * presenter accepts requests tagged with a type code, and the model returns the server call as an
 * observable.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.VideoAuthenticationBean;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class VideoAuthenticationContract {

    public interface IVideoAuthenticationView extends IBaseView{
        /**
         * type is the value the request was made with, passed back unchanged.
         */
        void postVideoAuthenticationSuccess(VideoAuthenticationBean videoAuthenticationBean,String type);

        void postVideoAuthenticationFail(String msg);
    }

    public interface IVideoAuthenticationPresenter{
        void postVideoAuthenticationData(LocalMedia[] selectList, String token, String url, String type, String user_id);
    }

    public interface IVideoAuthenticationModel{
        Observable<HttpResponse<VideoAuthenticationBean>> postVideoAuthenticationData(String token, String cover_url, String type, String user_id);
    }
}
