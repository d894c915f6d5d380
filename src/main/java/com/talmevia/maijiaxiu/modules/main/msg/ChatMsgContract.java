/*
 * Declares the view and presenter contract for one conversation: the presenter fetches message
 * pages and sends text, and the view receives each result tagged with an action code.
 */
package com.talmevia.maijiaxiu.modules.main.msg;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.ChatMsgEntity;

public class ChatMsgContract {

    public interface IModeView extends IBaseMvpView {
        //处理请求结果
        void dealResult(int action, boolean isNew, ChatMsgEntity entity);
    }

    public interface IModeViewPresenter {
        void getList(String order_id, String to_user_id, String last_time, String size, String first_time, boolean isNew);

        void Send(String order_id, String to_user_id, String content);
    }
}
