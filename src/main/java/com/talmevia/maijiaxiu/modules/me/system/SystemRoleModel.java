/*
 * Passes the type string unchanged to the network request interface and returns its Observable.
 * Subscription happens later in the presenter, through NetManager.request.
 */
package com.talmevia.maijiaxiu.modules.me.system;

import com.talmevia.maijiaxiu.model.entity.SystemRoleEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class SystemRoleModel implements SystemRoleContract.SystemRoleModel {

    @Override
    public Observable<HttpResponse<SystemRoleEntity>> postSystemRoleData(String type) {
        return NetManager.getRequest().postSystemRoleData(type);
    }
}
