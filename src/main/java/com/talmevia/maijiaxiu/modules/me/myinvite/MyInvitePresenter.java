/*
 * Drives the invitation list and its accept and reject actions. It subscribes to model observables
 * through NetManager, tied to the view's lifecycle, and passes the results on to the view. The
 * page field holds the next start offset reported by the server. It is reset on refresh and moved
 * forward only after a non-empty page. Each list response first ends the refresh or load-more
 * state and then updates the rows.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * des 我的邀约
 */
public class MyInvitePresenter implements MyInviteContract.IMyInvitePresenter {

    public MyInviteContract.IMyInviteView view;
    public MyInviteContract.IMyInviteModel model;
    /**
     * Row offset for the next load-more, taken from next_start, not a page count.
     */
    public int page = 0;

    public MyInvitePresenter(MyInviteContract.IMyInviteView view, MyInviteContract.IMyInviteModel model) {
        this.view = view;
        this.model = model;

    }

    @Override
    public void getInviteList(final boolean isFirst) {
        if (isFirst) {
            page = 0;
        }
        // A refresh always requests from offset 0, and a load-more uses the stored offset.
        NetManager.getInstance().request(model.getInviteList(isFirst ? 0 : page),
                view.getLifeCycle(0), new HttpObserver<TaskListEntity>(view, true) {
            @Override
            public void onSuccess(TaskListEntity response) {
                // A page counts as the last one when getTotal() is below 20; for example, a total
                // of 12 closes load-more. A null response is never treated as the last page.
                view.finishRefreshLoad(isFirst, response != null && response.getTotal() < 20);
                if(response == null){
                    return;
                }
                List<ModelTaskEntity> modelTasks = response.getList();
                // An empty list leaves the offset unchanged. On refresh it clears the displayed
                // rows.
                if(modelTasks == null || modelTasks.size() <= 0){//没有更多啦
                    if (isFirst) view.refreshInviteList(true, new ArrayList<ModelTaskEntity>());
                    return;
                }
                // The offset only moves forward here, so a failed load-more retries from the same
                // offset.
                page = response.getNext_start();
                view.refreshInviteList(isFirst, modelTasks);
            }

            @Override
            public void onFailure(Throwable t) {
                // The spinner is stopped without marking the list complete, so load-more stays
                // available after an error.
                view.finishRefreshLoad(isFirst, false);
                view.getListFailure(msg);
            }
        });
    }

    @Override
    public void inviteOperation(final int index, String id, int type) {
        NetManager.getInstance().request(model.inviteOperation(id, type),
                view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object response) {
                // type is sent back so the view can pick the accept or reject toast, and index
                // tells it which row to remove.
                view.operationSuccess(type, index);
            }

            @Override
            public void onFailure(Throwable t) {
                view.operationFailure(msg);
            }
        });
    }
}
