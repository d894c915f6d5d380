/*
 * Fetches user details by passing the token and user id straight to the request interface from
 * NetManager and returning its observable unchanged for the presenter to run.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.details;

import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class UserDetailsModel implements UserDetailsContract.UserDetailsModel {

    @Override
    public Observable<HttpResponse<UserDetailsBean>> postUserDetailsData(String token, String user_id) {
        return NetManager.getRequest().postUserDetailsData(token, user_id);
    }
}
