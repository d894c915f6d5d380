/*
 * Sends a withdrawal request with the current login token, server type, amount and password,
 * returning the request's observable for the presenter to run.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class WithdrawModel implements WithdrawContract.IWithdrawModel {
    @Override
    public Observable<HttpResponse<Object>> withdraw(int type, double num, String pay_pass) {
        return NetManager.getRequest().withdraw(LoginManager.getInstance().getToken(), type, num, pay_pass);
    }
}
