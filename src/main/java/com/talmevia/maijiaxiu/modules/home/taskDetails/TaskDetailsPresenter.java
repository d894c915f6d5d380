/*
 * Loads task details: the model's Observable is handed to NetManager with a lifecycle from the
 * view, and the result reaches the view through postTaskDetailsSuccess or postTaskDetailsFail.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class TaskDetailsPresenter implements TaskDetailsContract.TaskDetailsPresenter {

    public TaskDetailsContract.TaskDetailsModel model;

    public TaskDetailsContract.ITaskDetailsView view;

    public TaskDetailsPresenter(TaskDetailsContract.TaskDetailsModel model, TaskDetailsContract.ITaskDetailsView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postTaskDetailsData(String taskid, String role_id) {
        // Both callbacks check the presenter's view field first, so setting that field to null
        // discards a late result instead of calling into the view. Failures report the observer's
        // msg field rather than the Throwable.
        NetManager.getInstance().request(model.postTaskDetailsData(taskid, role_id),
                view.getLifeCycle(0),
                new HttpObserver<ModelTaskDetailsEntity>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        if(TaskDetailsPresenter.this.view!=null)
                        TaskDetailsPresenter.this.view.postTaskDetailsFail(msg);
                    }

                    @Override
                    public void onSuccess(ModelTaskDetailsEntity bean) {
                        if(TaskDetailsPresenter.this.view!=null)
                        TaskDetailsPresenter.this.view.postTaskDetailsSuccess(bean);
                    }
                });
    }
}
