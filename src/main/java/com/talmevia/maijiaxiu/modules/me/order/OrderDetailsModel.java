/*
 * Fetches order details by passing the logged-in user's token, read from LoginManager on every
 * call, together with orderId and sn, to NetManager's request interface, and returns that
 * Observable without subscribing to it.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class OrderDetailsModel implements OrderDetailsContract.OrderDetailsModel {

  @Override
  public Observable<HttpResponse<OrderDetailsEntity>> postOrderDetailsData(String orderId, String sn) {
    return NetManager.getRequest().postOrderDetailsData(LoginManager.getInstance().getToken(),orderId, sn);
  }
}
