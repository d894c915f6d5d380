/*
 * Supplies the step-1 network calls by delegating to the shared request interface from NetManager:
 * one verifies a phone and code pair, the other asks for a code to be sent to a phone.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Contract.IZhiboStep1Model;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ZhiboStep1Mode implements IZhiboStep1Model {

    @Override
    public Observable<HttpResponse<Object>> checkPhone(String phone, String code) {
        return NetManager.getRequest().verifyCode(phone, code);
    }

    @Override
    public Observable<HttpResponse<Object>> sendSms(String phone) {
        return NetManager.getRequest().sendAuthcode(phone);
    }
}
