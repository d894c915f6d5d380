/*
 * Builds the money-details request with the current login token, the given start and type, and a
 * fixed page size of 20 rows; the token is read anew on each call.
 */
package com.talmevia.maijiaxiu.modules.me.money.details;

import com.talmevia.maijiaxiu.model.entity.MoneyDetailsEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class MoneyDetailsModel implements MoneyDetailsContract.IMoneyDetailsModel{

    @Override
    public Observable<HttpResponse<MoneyDetailsEntity>> getMoenyDetails(int page, int type) {
        return NetManager.getRequest()
                .getMoneyDetails(LoginManager.getInstance().getToken(), page, 20, type);
    }
}
