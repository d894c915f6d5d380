/*
 * Declares the roles of the message detail screen. The model fetches one page of a category's
 * messages, the presenter loads either the first page or the next one, and the view receives each
 * page's items or an error text.
 */
package com.talmevia.maijiaxiu.modules.home.message.details;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.MessageDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class MessageDetailsContract {

    public interface IMessageDetailsModel {
        public Observable<HttpResponse<MessageDetailsEntity>> getMessageDetailsList(int type, int pageIndex);
    }

    public interface IMessageDetailsPresenter {
        public void getMessageDetailsList(boolean isRefresh, int type);
    }

    public interface IMessageDetailsView extends IBaseView {
        /**
         * isResfresh tells the view whether to replace the shown list or append the items to it.
         */
        public void refreshMessageDetailsList(boolean isResfresh, List<MessageDetailsEntity.MessageListBean> list);

        public void getMessageDetailsListFailure(String errorMsg);
    }
}
