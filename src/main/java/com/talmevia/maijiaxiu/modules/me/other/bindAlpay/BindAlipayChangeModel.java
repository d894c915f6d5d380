/*
 * Turns the change-binding calls into requests on NetManager's request interface. bindAlipay adds
 * the login token from LoginManager, and sendSms passes a fixed 0 alongside the phone.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class BindAlipayChangeModel implements BindAlipayChangeContract.IBindAlipayChangeModel {

    @Override
    public Observable<HttpResponse<Object>> bindAlipay(String accont, String name, String code) {
        return NetManager.getRequest().bindAlipay(LoginManager.getInstance().getToken(), accont, name, code);
    }

    @Override
    public Observable<HttpResponse<Object>> sendSms(String phone) {
        return NetManager.getRequest().sendSms(phone, 0);
    }
}
