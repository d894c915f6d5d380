/*
 * Groups the three publish interfaces. The view hears about success or failure, the presenter
 * takes the raw media and text, and the model takes string-encoded media and returns the request
 * as an Observable.
 */
package com.talmevia.maijiaxiu.modules.issue;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class IssueContract {
    /**
     * Extends IBaseView, which supplies the context the presenter passes to the upload service.
     */
    public interface IIssueVIew extends IBaseView{
        void issueSuccess();
        void issueFailure(String msg);
    }

    public interface IIssuePresenter{
        /*
         *@描述：发布
         */
        void issue(List<LocalMedia> files,String title,String content, String topicId,String position,int checkIf);
    }

    public interface IIssueModel{
        /**
         * Unlike the presenter, this takes the media already encoded as strings, with images and
         * sizes as separate values, plus an int shareType.
         */
        Observable<HttpResponse<Object>> issue(String imgs,
                                               String imgSizes,
                                               String title,
                                               String content,
                                               String topicId,
                                               String position,
                                               int shareType);
    }
}
