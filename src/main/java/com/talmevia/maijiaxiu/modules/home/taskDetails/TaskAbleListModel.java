/*
 * Supplies the list request for the presenter by passing the task id and role id straight to
 * NetManager's request interface, adding no token or other parameters.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.model.entity.TaskAbleRoleEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class TaskAbleListModel implements TaskAbleListContract.TaskAbleListModel {
    @Override
    public Observable<HttpResponse<List<TaskAbleRoleEntity>>> postTaskAbleData(String taskId, String role_id) {
        return NetManager.getRequest().postTaskAbleListData(taskId, role_id);
    }
}
