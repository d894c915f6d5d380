/*
 * Sends a task state action through the model and NetManager. The request is tied to a lifecycle
 * from the view, and the result comes back through postTaskStateSuccess or postTaskStateFail.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class TaskStatePresenter implements TaskStateContract.TaskStatePresenter {

    public TaskStateContract.TaskStateModel model;

    public TaskStateContract.ITaskStateView view;

    public TaskStatePresenter(TaskStateContract.TaskStateModel model, TaskStateContract.ITaskStateView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postTaskDetailsData(String id, String type, String user_id, String model_id, int mode) {
            // The Observable is created by the model when this method runs. On failure, the
            // observer's msg field is passed to the view instead of the Throwable.
            NetManager.getInstance().request(model.postTaskStateData(id, type, user_id, model_id, mode),
                    view.getLifeCycle(0),
                    new HttpObserver<Object>(view, true) {
                        @Override
                        public void onFailure(Throwable e) {
                            TaskStatePresenter.this.view.postTaskStateFail(msg);
                        }

                        @Override
                        public void onSuccess(Object bean) {
                            // The type argument is echoed with the response so one view can tell
                            // which action completed. The response body is passed on as an untyped
                            // Object.
                            TaskStatePresenter.this.view.postTaskStateSuccess(bean,type);
                        }
                    });
    }
}
