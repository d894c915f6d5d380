package com.talmevia.maijiaxiu.modules.me.auth.generalize;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;
import com.talmevia.maijiaxiu.modules.login.WeChatContract;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 推广认证：view、model、presenter 接口。account_type 1 微信，2 快手，3 抖音，4 小红书。
 * The WeChat token and profile steps are the login module's.
 */
public class GeneralizeAuthContract {

    public interface IGeneralizeAuthView extends IBaseView {
        void refreshAuthInfoSuccess(List<GeneralizeAuthEntity> data);

        void refreshAuthInfoFailure(String msg);

        void uploadSuccess();

        void uploadFailure(String msg);

        /**
         * isRefresh true means the cards are reloaded from the server, so the view need not change
         * them itself.
         */
        void bindSuccess(int type, boolean isRefresh);

        void bindFailure(String msg);
    }

    public interface IGeneralizeAuthModel extends WeChatContract.IWeChatModel {
        Observable<HttpResponse<List<GeneralizeAuthEntity>>> getAuthInfo();

        /**
         * video_url is the uploaded file urls joined with commas.
         */
        Observable<HttpResponse<Object>> uploadVideo(String video_url, int account_type);

        Observable<HttpResponse<Object>> addBing(int account_type, String name, String data, String video_url);
    }

    public interface IGeneralizeAuthPresenter extends WeChatContract.IWeChatPresenter {
        void getAuthInfo();

        /**
         * Queues the video with the upload service; the request itself is sent when the upload
         * finishes.
         */
        void uploadVideo(LocalMedia media, int account_type, String name);
    }
}
