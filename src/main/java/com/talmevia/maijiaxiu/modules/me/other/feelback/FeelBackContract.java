/*
 * Groups the three interfaces that split the feedback screen into model, view and presenter.
 */
package com.talmevia.maijiaxiu.modules.me.other.feelback;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class FeelBackContract {
    public interface IFeelBackModel {
        /**
         * Sends one feedback request; the image URLs arrive already joined into one
         * comma-separated string.
         */
        Observable<HttpResponse<Object>> feelback(int type , String content ,String img_url);
    }

    public interface IFeelBackView extends IBaseView {
        void feelBackSuccess();
        void feelBackFailure(String msg);
    }

    public interface IFeelBackPresenter {
        /**
         * Two entry points: this one takes URLs that are already joined, the next takes local
         * media that must be uploaded first.
         */
        void feelback(int type, String content, String imgUrls);
        void feelback(int type, String content, List<LocalMedia> list);
    }
}
