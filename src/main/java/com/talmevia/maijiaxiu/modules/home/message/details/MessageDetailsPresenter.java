/*
 * Loads pages of category messages and tracks which page comes next. A refresh always asks for
 * page 0, and a load-more asks for the stored page. Only a non-empty result advances that counter
 * and reaches the view. Success and failure both end with finishRefreshLoad so the refresh layout
 * stops its spinner.
 */
package com.talmevia.maijiaxiu.modules.home.message.details;

import com.talmevia.maijiaxiu.model.entity.MessageDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class MessageDetailsPresenter implements MessageDetailsContract.IMessageDetailsPresenter {

    public MessageDetailsContract.IMessageDetailsModel model;
    public MessageDetailsContract.IMessageDetailsView view;

    /**
     * Index of the next page to request on load-more; starts at 0.
     */
    public int page = 0;

    public MessageDetailsPresenter(MessageDetailsContract.IMessageDetailsView view, MessageDetailsContract.IMessageDetailsModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getMessageDetailsList(boolean isRefresh, int type) {
        NetManager.getInstance().request(model.getMessageDetailsList(type, isRefresh ? 0 : page), view.getLifeCycle(0), new HttpObserver<MessageDetailsEntity>(view, true) {

            @Override
            public void onSuccess(MessageDetailsEntity data) {
                if(data != null) {
                    List<MessageDetailsEntity.MessageListBean> items = data.getMessage_list();
                    if(items != null && items.size() > 0) {
                        // Example: a refresh fetches page 0 and sets page to 1, then a load-more
                        // fetches page 1 and sets it to 2. An empty page leaves the counter as it
                        // is, so the next load-more asks for the same index again.
                        MessageDetailsPresenter.this.page = isRefresh ? 1 : page + 1;
                        MessageDetailsPresenter.this.view.refreshMessageDetailsList(isRefresh, items);
                    }
                }
                MessageDetailsPresenter.this.view.finishRefreshLoad(isRefresh, false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                MessageDetailsPresenter.this.view.getMessageDetailsListFailure(msg);
                MessageDetailsPresenter.this.view.finishRefreshLoad(isRefresh, false);
            }
        });
    }
}
