/*
 * Runs the topic requests and passes their results to the view. topicList shows loading and
 * subscribes through NetManager, bound to the view's lifecycle. On the top-level reply it fills
 * the types, selects the first one and calls itself again for that type's topics, so loading stays
 * visible across both requests. searchTopic replaces the topic list and reports its failures on a
 * separate callback.
 */
package com.talmevia.maijiaxiu.modules.issue.topic;

import com.talmevia.maijiaxiu.model.entity.TopicEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class TopicPresenter implements TopicContract.ITopicPresenter {
    public TopicContract.ITopicView view;
    public TopicContract.ITopicModel model;

    public TopicPresenter(TopicContract.ITopicView view, TopicContract.ITopicModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void topicList(final int pid, final int isRecommend) {
        view.showLoading();
        NetManager.getInstance().request(
                model.topicList(pid, isRecommend),
                view.getLifeCycle(0),
                new HttpObserver<List<TopicEntity>>(view, false) {
                    @Override
                    public void onSuccess(List<TopicEntity> data) {

                        if (data != null) {
                            // top-level request: fill the type list, then load the first type's topics
                            if (pid == 0 && 1 != isRecommend) {
                                view.refreshTopicTypeList(data);

                                if (data != null && data.size() > 0) {
                                    view.selectType(0);
                                    TopicEntity entity = data.get(0);
                                    // The second call shows loading again but cannot re-enter this
                                    // branch. A first type with id 0 is sent as topicList(0, 1),
                                    // and id 3 as topicList(3, 0), so either one ends in
                                    // refreshTopicList.
                                    topicList(entity.getTheme_id(), entity.getTheme_id() == 0 ? 1 : 0);
                                } else {
                                    // With an empty type list no topic request follows, so loading
                                    // is hidden here.
                                    view.hideLoading();
                                }

                                return;
                            }

                            view.hideLoading();
                            view.refreshTopicList(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.hideLoading();
                        // An error that is not an ApiException reports an empty message, which the
                        // activity still passes to toast.
                        String msg = "";
                        if (e instanceof ApiException) {
                            msg = ((ApiException) e).getDisplayMessage();
                        }
                        view.getListFailure(msg);

                    }
                }
        );
    }

    @Override
    public void searchTopic(String str) {
        NetManager.getInstance().request(
                model.searchTopic(str),
                view.getLifeCycle(0),
                new HttpObserver<List<TopicEntity>>(view, true) {
                    @Override
                    public void onSuccess(List<TopicEntity> data) {
                        if (data != null) {
                            view.refreshTopicList(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Search failures go to searchFailure rather than getListFailure, and this
                        // method never changes the loading state itself.
                        String msg = "";
                        if (e instanceof ApiException) {
                            msg = ((ApiException) e).getDisplayMessage();
                        }
                        view.searchFailure(msg);

                    }
                }
        );
    }
}
