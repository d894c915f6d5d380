/*
 * Builds the request parameter maps for the invitation list and for accepting or rejecting an
 * invitation. It returns the observables from the shared NetManager request interface. The login
 * token is read again on every call rather than stored.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MyInviteModel implements MyInviteContract.IMyInviteModel {
    @Override
    public Observable<HttpResponse<TaskListEntity>> getInviteList(int firstRow) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", LoginManager.getInstance().getToken());
        params.put("type", 2);
        params.put("first_row", firstRow);
        // Each request asks for 20 rows from first_row. The presenter's getTotal() < 20 check for
        // the last page depends on this size.
        params.put("fetch_row",20);
        params.put("order_type", 1);
        params.put("task_type", 0);
        params.put("is_qualified", 0);
        return NetManager.getRequest().getTaskListForLogin(params);
    }

    @Override
    public Observable<HttpResponse<Object>> inviteOperation(String id, int type) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", LoginManager.getInstance().getToken());
        params.put("task_id",id);
        params.put("type", type);
        // The user entity is read and dereferenced without a null check, so a logged-in user must
        // be loaded before an operation is sent.
        params.put("user_id", UserManager.getInstance().getUserEntity().getUser_id());
        params.put("model_id", UserManager.getInstance().getUserEntity().getId());

        return NetManager.getRequest().taskOperation(params);
    }
}
