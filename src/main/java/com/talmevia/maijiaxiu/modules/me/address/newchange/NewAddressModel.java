/*
 * Turns one address change into a network call. It puts the session token, the type code and every
 * form field into a parameter map and returns the Observable from the address request for the
 * caller to subscribe to.
 */
package com.talmevia.maijiaxiu.modules.me.address.newchange;

import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAddressModel implements NewAddressContract.INewAddressModel{
    @Override
    public Observable<HttpResponse<List<AddressEntity>>> changeAddress(int type, String name, String phone, String province, String provinceName, String city, String cityName, String area, String areaName, String detail, String addr_id, int isDefault) {
        // Every key is sent for every type, so a delete (type 4) carries empty strings for the
        // form fields. addr_id is sent under the key user_address_id.
        Map<String, Object> params = new HashMap<>();
        params.put("token", LoginManager.getInstance().getToken());
        params.put("type",type);
        params.put("name",name);
        params.put("phone",phone);
        params.put("province",province);
        params.put("province_name",provinceName);
        params.put("city",city);
        params.put("city_name",cityName);
        params.put("area",area);
        params.put("area_name",areaName);
        params.put("detail",detail);
        params.put("user_address_id",addr_id);
        params.put("is_default",isDefault);
        return NetManager.getRequest().address(params);
    }
}
