/*
 * Builds the role list request as an Observable from NetManager's request interface, passing the
 * login token through unchanged.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.model.entity.RoleListEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleListModel implements RoleListContract.RoleListModel{
    @Override
    public Observable<HttpResponse<RoleListEntity>> postRoleListData(String token) {
        return NetManager.getRequest().postRoleListData(token);
    }
}
