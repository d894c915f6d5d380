/*
 * Builds the address-list request from a parameter map holding the current login token and type 2,
 * and returns the Observable from the shared request service for the presenter to hand to
 * NetManager.
 */
package com.talmevia.maijiaxiu.modules.me.address;

import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressModel implements AddressContract.IAddressModel {
    @Override
    public Observable<HttpResponse<List<AddressEntity>>> getAddressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", LoginManager.getInstance().getToken());
        params.put("type", 2);
        return NetManager.getRequest().address(params);
    }
}
