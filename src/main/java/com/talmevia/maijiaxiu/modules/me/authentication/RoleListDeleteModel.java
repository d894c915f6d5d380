/*
 * Builds the role delete request as an Observable from NetManager's request interface, passing the
 * token and user_id through unchanged.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleListDeleteModel implements RoleListDeleteContract.RoleListDeleteModel {
    @Override
    public Observable<HttpResponse<Object>> postRoleDeleteData(String token, String user_id) {
        return NetManager.getRequest().postRoleListDeleteData(token,user_id);
    }
}
