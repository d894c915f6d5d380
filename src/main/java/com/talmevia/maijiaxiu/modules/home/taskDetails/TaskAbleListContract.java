/*
 * Declares the view, presenter and model interfaces for loading a TaskAbleRoleEntity list for a
 * task id and role id. The model returns the server response as an Observable, and the view
 * receives either the list or a failure message.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.TaskAbleRoleEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class TaskAbleListContract {

    public interface ITaskAbleListView extends IBaseView {
        void postTaskAbleSuccess(List<TaskAbleRoleEntity> entity);
        void postTaskAbleFail(String msg);
    }

    public interface TaskAbleListPresenter {
        void postTaskAbleData(String taskId, String role_id);
    }

    public interface TaskAbleListModel {
        Observable<HttpResponse<List<TaskAbleRoleEntity>>> postTaskAbleData(String taskId, String role_id);
    }
}
