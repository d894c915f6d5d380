/*
 * Builds the role-application request through NetManager's request service. It sends the token
 * currently held by LoginManager together with the header image, video, role and name values.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleCreateModel implements RoleCreateContract.RoleCreateModel {
    @Override
    public Observable<HttpResponse<Object>> postRoleCreateData(String token, String role_top_img,
                                                               String role_video, String role, String name) {
        return NetManager.getRequest().postRoleData(LoginManager.getInstance().getToken(), role_top_img,
                role_video, role, name);
    }
}
