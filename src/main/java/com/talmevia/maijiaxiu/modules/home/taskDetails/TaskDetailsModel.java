/*
 * Picks the task-details endpoint by login state on every call. A logged-in user's request carries
 * the token from LoginManager; a guest's request sends only the task id and role id.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class TaskDetailsModel implements TaskDetailsContract.TaskDetailsModel {

    @Override
    public Observable<HttpResponse<ModelTaskDetailsEntity>> postTaskDetailsData(String taskid, String role_id) {
        // Login state is read when this method builds the Observable, so a login after that point
        // does not change the chosen endpoint.
        if(UserManager.isLogin()){
            return NetManager.getRequest().postLoginTaskDetails(LoginManager.getInstance().getToken(),taskid, role_id);
        }else{
            return NetManager.getRequest().postTaskDetails(taskid, role_id);
        }
    }
}
