/*
 * Builds the form map for a task state request and picks the endpoint by mode. The map always
 * holds the token from LoginManager, the task id, the type and the user id.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TaskStateModel implements TaskStateContract.TaskStateModel {

    @Override
    public Observable<HttpResponse<Object>> postTaskStateData(String id, String type, String user_id, String model_id, int mode) {
        Map<String ,Object> map = new HashMap<>();

        map.put("token", LoginManager.getInstance().getToken());
        map.put("task_id",id);
        map.put("type",type);
        map.put("user_id",user_id);
        // Mode 2 sends the map to taskVideoOrder with model_id set to user_id. Every other mode,
        // for example 1, uses postTaskStateData with the model_id argument.
        if (2 == mode) {
            map.put("model_id", user_id);
            return NetManager.getRequest().taskVideoOrder(map);
        } else {
            map.put("model_id", model_id);
            return NetManager.getRequest().postTaskStateData(map);
        }

    }
}
