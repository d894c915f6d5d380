/*
 * Produces the role details request by passing token and j unchanged to
 * NetManager.getRequest().postRoleDetailsData; it returns the Observable and does not subscribe to
 * it.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.model.entity.RoleDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleDetailsModel implements RoleDetailsContract.RoleDetailsModel {

    @Override
    public Observable<HttpResponse<RoleDetailsEntity>> postRoleDetailsData(String token, String j) {
        return NetManager.getRequest().postRoleDetailsData(token, j);
    }

}
