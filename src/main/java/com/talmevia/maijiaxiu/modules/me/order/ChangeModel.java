/*
 * Packs the order-change arguments, plus the current login token, into a key/value map. It returns
 * the Observable from NetManager's changeOrder call, and ChangePresenter runs it.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChangeModel implements ChangeContract.IChangeModel {

    @Override
    public Observable<HttpResponse<Object>> changeOrderList(int type, String order_id,
                                                            float describe_score, float check_speed_score, float express_score,
                                                            String content , String express_code, String express_name,
                                                            String express_no) {
        Map<String, Object> map = new HashMap<>();
        // The token is read on each call, so a re-login between calls changes what is sent.
        map.put("token", LoginManager.getInstance().getToken());
        map.put("type", type);
        map.put("order_id", order_id);
        // The three float scores are boxed to Float. HashMap accepts null values, so null strings
        // are put into the map as well.
        map.put("describe_score", describe_score);
        map.put("check_speed_score", check_speed_score);
        map.put("express_score", express_score);
        map.put("content", content);
        map.put("express_code", express_code);
        map.put("express_name", express_name);
        map.put("express_no", express_no);
        return NetManager.getRequest().changeOrder(map);
    }
}
