/*
 * Builds the request parameters for a pay-info call and hands them to the shared network request
 * interface. The short overload fills the order fields with empty strings and a zero time, so a
 * plain top-up and an order payment go through the same map.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RechargeModel implements RechargeContract.IRechargeModel {
  /**
   * Pay channel names sent as pay_name.
   */
  public static final String PAY_WX_NAME = "wx";
  public static final String PAY_ALIPAY_NAME = "alipay";
  public static final String PAY_BALANCE_NAME = "balance";

  @Override
  public Observable<HttpResponse<String>> getPayInfo(int type, String pay_name, double money) {
    return getPayInfo(type, pay_name, money, "", 0, "");
  }

  @Override
  public Observable<HttpResponse<String>> getPayInfo(int type, String pay_name, double money,
      String order_id, int time, String user_address_id) {
    Map<String, Object> params = new HashMap<>();
    params.put("token", LoginManager.getInstance().getToken());
    params.put("type", type);
    params.put("pay_name", pay_name);
    // For type 1 the amount is truncated to a whole number, so 12.9 is sent as 12; other types
    // send the double as is.
    if (1 == type) {
      params.put("money", (int) money);
    } else {
      params.put("money", money);
    }
    params.put("order_id", order_id);
    params.put("time", time);
    params.put("user_address_id", user_address_id);
    return NetManager.getRequest().getPayInfo(params);
  }
}
