/*
 * Declares the topic screen's three roles. The view shows lists and errors, the presenter takes
 * user requests, and the model returns each request as an Observable of HttpResponse wrapping a
 * TopicEntity list.
 */
package com.talmevia.maijiaxiu.modules.issue.topic;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.TopicEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class TopicContract {

    public interface ITopicView extends IBaseView {
        void refreshTopicList(List<TopicEntity> dataList);

        void refreshTopicTypeList(List<TopicEntity> dataList);

        void getListFailure(String msg);

        void searchFailure(String msg);

        void selectType(int position);
    }

    public interface ITopicPresenter {
        /**
         * pid is a theme id; the presenter treats pid 0 with isRecommend other than 1 as the
         * request for the type list.
         */
        void topicList(int pid, int isRecommend);

        void searchTopic(String str);
    }

    public interface ITopicModel {
        Observable<HttpResponse<List<TopicEntity>>> topicList(int pid, int isRecommend);

        Observable<HttpResponse<List<TopicEntity>>> searchTopic(String str);

    }

}
