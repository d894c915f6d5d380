/*
 * Runs the task-able list request. It takes the Observable from the model, hands it to NetManager
 * together with a lifecycle obtained from the view, and forwards the outcome to the view's success
 * or failure callback.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.model.entity.TaskAbleRoleEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class TaskAbleListPresenter implements TaskAbleListContract.TaskAbleListPresenter {

    public TaskAbleListContract.TaskAbleListModel model;

    public TaskAbleListContract.ITaskAbleListView view;

    public TaskAbleListPresenter(TaskAbleListContract.TaskAbleListModel model, TaskAbleListContract.ITaskAbleListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postTaskAbleData(String taskId, String role_id) {
        // The Observable is built each time this method runs and is executed by
        // NetManager.request. onFailure passes the observer's msg field, not the Throwable, to
        // postTaskAbleFail.
        NetManager.getInstance().request(model.postTaskAbleData(taskId, role_id),
                view.getLifeCycle(0),
                new HttpObserver<List<TaskAbleRoleEntity>>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        TaskAbleListPresenter.this.view.postTaskAbleFail(msg);
                    }

                    @Override
                    public void onSuccess(List<TaskAbleRoleEntity> bean) {
                        TaskAbleListPresenter.this.view.postTaskAbleSuccess(bean);
                    }
                });
    }
}
