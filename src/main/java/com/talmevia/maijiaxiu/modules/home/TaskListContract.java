/*
 * Declares the task list's model, view and presenter interfaces. The model requests one numbered
 * page, the presenter loads either a fresh list or more items depending on isRefresh, and the view
 * receives the task items or a failure message.
 */
package com.talmevia.maijiaxiu.modules.home;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页 - 首页 - 任务列表 契约类
 */
public class TaskListContract {

    public interface ITaskListModel {
        /**
         * page selects which page of tasks the request returns.
         */
        Observable<HttpResponse<TaskListEntity>> getTaskListData(int page);
    }

    public interface ITaskListView extends IBaseView {
        void refreshTaskList(boolean isRefresh, List<ModelTaskEntity> data);

        void refreshFailure(String msg);
    }

    public interface ITaskListPresenter {
        void getTaskListData(boolean isRefresh);
    }
}
