/*
 * Pairs the task detail presenter's requests with the view callbacks that receive their results.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.activity;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.TaskEntity;

import java.util.List;

public class TaskDetailContract {

    public interface IModeViewPresenter {
        //请求数据
        void getTaskDetail(String taskId, String taskType, String modelId);
        /**
         * Parameters are the task id, apply mode, role user id and model id; unused ones are sent
         * empty.
         */
        void applyTask(String taskId, String showType, String userId, String modelId);

        //请求我的角色列表
        void getTaskUserList(String taskId);
    }

    public interface IModeView extends IBaseMvpView {
        //处理请求结果,1报名成功，0是获取详情成功
        void dealResult(int result, TaskEntity response);
        //处理我的角色列表
        void dealResult(List<RoleModelEntity> entityList);
    }


}
