/*
 * Builds the tracking request for one express number and sends the login token, read from
 * LoginManager on each call, along with the number. The presenter runs the returned observable.
 */
package com.talmevia.maijiaxiu.modules.me.order.TMS;

import com.talmevia.maijiaxiu.model.entity.TMSEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class TMSModel implements TMSContract.ITMSModel {
    @Override
    public Observable<HttpResponse<List<TMSEntity>>> getTMS(String code) {
        return NetManager.getRequest().getTMSList( LoginManager.getInstance().getToken(),code);
    }
}
