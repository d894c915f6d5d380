/*
 * Thin wrappers that return the password-change and SMS requests from NetManager's main request
 * interface without subscribing; the presenter subscribes to them.
 */
package com.talmevia.maijiaxiu.modules.login.forget;

import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ForgetModel implements ForgetContract.IForgetModel {
    @Override
    public Observable<HttpResponse<Object>> changePwd(String phone, String pwd, String code) {
        final Observable<HttpResponse<Object>> changePwdObservable = NetManager.getRequest().changePwd(phone, pwd, code);
        return changePwdObservable;
    }

    @Override
    public Observable<HttpResponse<Object>> sendSms(String phone) {
        // The second argument is fixed at 0 for every call from this model.
        Observable<HttpResponse<Object>> objectObservable = NetManager.getRequest().sendSms(phone, 0);
        return objectObservable;
    }
}
