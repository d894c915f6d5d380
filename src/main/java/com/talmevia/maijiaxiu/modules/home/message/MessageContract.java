/*
 * Declares the three roles of the message category screen. The model yields the category list as
 * an Observable of an HttpResponse, the presenter triggers the load, and the view receives either
 * the list or an error text.
 */
package com.talmevia.maijiaxiu.modules.home.message;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.MessageEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 功能描述：消息主页
 */
public class MessageContract {

    public interface IMessageModel {
        public Observable<HttpResponse<List<MessageEntity>>> getMsgTypeList();
    }

    public interface IMessagePresenter {
        public void getMsgTypeList();
    }

    public interface IMessageView extends IBaseView {
        public void refreshMsgTypeList(List<MessageEntity> list);

        public void getMsgTypeListFailure(String errorMsg);
    }
}
