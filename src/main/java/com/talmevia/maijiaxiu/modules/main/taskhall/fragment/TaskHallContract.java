/*
 * Pairs the task-hall view and presenter interfaces. The presenter loads task pages, user lists
 * and task applications, and the view receives each result through the matching callback.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.TaskListEntity;

import java.util.List;

public class TaskHallContract {
    public interface IModeView extends IBaseMvpView {

        void dealResult(boolean isLoadMore, TaskListEntity taskList);

        void dealResult(int type, List<RoleModelEntity> modelList);

        /**
         * Carries the list position, so the view can update the item that applied.
         */
        void dealApplyResult(int type, int position,BaseEntity baseEntity);
    }

    public interface IModePresenter {

        void loadData(String taskType, String taskStatus, String page, String customerId, String deviceId);

        void getTaskUserList(int type, String vaz);

        void applyTask(int taskType, String taskId, String customerId, String userId, String tag);
    }

}
