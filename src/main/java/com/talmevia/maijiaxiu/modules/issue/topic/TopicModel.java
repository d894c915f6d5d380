/*
 * Turns each presenter request into a network call through NetManager's request interface and adds
 * the current login token from LoginManager.
 */
package com.talmevia.maijiaxiu.modules.issue.topic;

import com.talmevia.maijiaxiu.model.entity.TopicEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class TopicModel implements TopicContract.ITopicModel {

    @Override
    public Observable<HttpResponse<List<TopicEntity>>> topicList(int pid, int isRecommend) {
        // Both the type list and a single type's topics go through topicTypeList; pid and
        // isRecommend choose which one is returned.
        return NetManager.getRequest().topicTypeList(LoginManager.getInstance().getToken(), pid, isRecommend);
    }

    @Override
    public Observable<HttpResponse<List<TopicEntity>>> searchTopic(String str) {
        return NetManager.getRequest().searchTopicType(LoginManager.getInstance().getToken(), str);
    }


}
