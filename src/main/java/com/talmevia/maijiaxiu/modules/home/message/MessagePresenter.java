/*
 * Loads the message categories through the model and hands the outcome to the view. NetManager
 * runs the request, bound to the view's lifecycle, with an HttpObserver that routes success and
 * failure back to the view.
 */
package com.talmevia.maijiaxiu.modules.home.message;

import com.talmevia.maijiaxiu.model.entity.MessageEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

/**  
 * @desc 功能描述：消息主页Presenter
 */
public class MessagePresenter implements MessageContract.IMessagePresenter {

    public MessageContract.IMessageModel model;
    public MessageContract.IMessageView view;

    public MessagePresenter(MessageContract.IMessageView view, MessageContract.IMessageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getMsgTypeList() {
        NetManager.getInstance().request(model.getMsgTypeList(), view.getLifeCycle(0), new HttpObserver<List<MessageEntity>>(view, true) {
            @Override
            public void onSuccess(List<MessageEntity> data) {
                // A null or empty list is ignored, so the screen keeps whatever it showed before.
                if(data != null && data.size() > 0) {
                    MessagePresenter.this.view.refreshMsgTypeList(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Passes the observer's msg field rather than the throwable, so the view only ever
                // gets text.
                MessagePresenter.this.view.getMsgTypeListFailure(msg);
            }
        });
    }
}
