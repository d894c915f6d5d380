/*
 * Turns the registration inputs into network requests through NetManager's request object. sendSms
 * passes the phone with the fixed value 1. register sends the phone, code and password together
 * with a client_app of 2, the client name and the current push token.
 */
package com.talmevia.maijiaxiu.modules.login.register;

import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import app.util2.ClientUtils;
import app.util2.PushManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RegisterMode implements RegisterContract.IRegisterModel {

  @Override
  public Observable<HttpResponse<Object>> sendSms(String phone) {
    return NetManager.getRequest().sendSms(phone, 1);
  }

  @Override
  public Observable<HttpResponse<LoginEntity>> register(String phone, String code, String pwd) {
    Map<String, Object> params = new HashMap<>();
    params.put("mphone", phone);
    params.put("validate_code", code);
    params.put("password", pwd);
    params.put("client_app", 2);
    params.put("client_name", ClientUtils.getClientName());
    // The push token is read each time register runs, so the server receives whatever PushManager
    // holds at that moment.
    params.put("push_id", PushManager.getInstance().getToken());
    return NetManager.getRequest().register(params);
  }

}
