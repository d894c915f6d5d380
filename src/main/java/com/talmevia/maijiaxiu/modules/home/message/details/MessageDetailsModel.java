/*
 * Builds the request for one page of messages of a given category.
 */
package com.talmevia.maijiaxiu.modules.home.message.details;

import com.talmevia.maijiaxiu.model.entity.MessageDetailsEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class MessageDetailsModel implements MessageDetailsContract.IMessageDetailsModel {

    @Override
    public Observable<HttpResponse<MessageDetailsEntity>> getMessageDetailsList(int type, int pageIndex) {
        // Page size is fixed at 20, pageIndex counts from 0 as the presenter passes it, and the
        // login token is read anew on each call.
        return NetManager.getRequest().getMsgDetailsList(LoginManager.getInstance().getToken(), type, pageIndex, 20);
    }
}
