/*
 * Builds the network request for the message category list.
 */
package com.talmevia.maijiaxiu.modules.home.message;

import com.talmevia.maijiaxiu.model.entity.MessageEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**  
 * @desc 功能描述：消息主页Modle
 */
public class MessageModel implements MessageContract.IMessageModel {

    @Override
    public Observable<HttpResponse<List<MessageEntity>>> getMsgTypeList() {
        // The current login token is read on each call, so a request built after a new login
        // carries the new token.
        return NetManager.getRequest().getMsgTypeList(LoginManager.getInstance().getToken());
    }
}
