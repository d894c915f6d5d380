/*
 * Declares the view, presenter and model interfaces for loading one task's details by task id and
 * role id. The model yields a ModelTaskDetailsEntity response as an Observable, and the view gets
 * either the entity or a failure message.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class TaskDetailsContract {

    public interface ITaskDetailsView extends IBaseView {
        void postTaskDetailsSuccess(ModelTaskDetailsEntity entity);
        void postTaskDetailsFail(String msg);
    }

    public interface TaskDetailsPresenter {
        void postTaskDetailsData(String taskId, String role_id);
    }

    public interface TaskDetailsModel {
        Observable<HttpResponse<ModelTaskDetailsEntity>> postTaskDetailsData(String taskId, String role_id);
    }
}
