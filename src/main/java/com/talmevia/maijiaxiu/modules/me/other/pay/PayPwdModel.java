/*
 * Builds the two network requests for the pay-password screen through NetManager's request
 * interface. The password change also sends the current login token; the SMS request sends only
 * the phone. The numeric constants are passed through unchanged.
 */
package com.talmevia.maijiaxiu.modules.me.other.pay;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class PayPwdModel implements PayPwdContract.IPayPwdModel {

    @Override
    public Observable<HttpResponse<Object>> chagePayPwd(String newPayPwd, String code) {
        // The token is read each time the request is built, so it reflects the login at that
        // moment; arguments go as token, 2, password, code.
        return NetManager.getRequest().changePayPwd(LoginManager.getInstance().getToken(), 2, newPayPwd, code);
    }

    @Override
    public Observable<HttpResponse<Object>> sendSms(String phone) {
        return NetManager.getRequest().sendSms(phone, 0);
    }
}
