/*
 * Chooses the label endpoint from type and returns its Observable: "1" lists labels, "3" adds the
 * one named by what, and "4" deletes the one whose id is what. Any other type falls back to the
 * list request and drops what.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class PersonStyleTabModel implements PersonStyleTabContract.PersonStyleTabModel {

    @Override
    public Observable<HttpResponse<List<PersonStyleTabEntity>>> postStyleTabData(String token, String type,String what) {
        // Every branch reads the token from LoginManager rather than the token argument. A null
        // type throws at equals.
        if(type.equals("1")){
            return NetManager.getRequest().postPersonStyleTabData(LoginManager.getInstance().getToken(), type);
        }else if(type.equals("3")){
            return NetManager.getRequest().postPersonStyleTabAddData(LoginManager.getInstance().getToken(), type,what);
        }else if(type.equals("4")){
            return NetManager.getRequest().postPersonStyleTabDeleteData(LoginManager.getInstance().getToken(), type,what);
        }
        return NetManager.getRequest().postPersonStyleTabData(LoginManager.getInstance().getToken(), type);
    }
}
