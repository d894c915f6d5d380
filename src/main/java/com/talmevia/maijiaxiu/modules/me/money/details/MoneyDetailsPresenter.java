/*
 * Fetches money entries page by page for the view and tracks where the next page starts. Each call
 * sends a request through NetManager tied to the view's lifecycle, then reports completion and
 * passes non-empty pages to the view.
 */
package com.talmevia.maijiaxiu.modules.me.money.details;

import com.talmevia.maijiaxiu.model.entity.MoneyDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class MoneyDetailsPresenter implements MoneyDetailsContract.IMoneyDetailsPresenter{

    public MoneyDetailsContract.IMoneyDetailsView view;
    public MoneyDetailsContract.IMoneyDetailsModel model;

    /**
     * Start offset for the next load-more, taken from the last non-empty response.
     */
    public int page;

    public MoneyDetailsPresenter(MoneyDetailsContract.IMoneyDetailsView view, MoneyDetailsContract.IMoneyDetailsModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getMoenyDetails(boolean isRefresh, int type) {
        if (isRefresh) {
            // A refresh resets paging; a load-more continues from the next_start of the last page.
            page = 0;
        }
        NetManager.getInstance().request(model.getMoenyDetails(isRefresh ? 0 : page,type), view.getLifeCycle(0), new HttpObserver<MoneyDetailsEntity>(this.view, true) {
            @Override
            public void onFailure(Throwable throwable) {
                MoneyDetailsPresenter.this.view.getMoenyDetailsFailure(msg);
            }

            @Override
            public void onSuccess(MoneyDetailsEntity result) {
                // Loading counts as complete when total is under the page size of 20, for example
                // 12. A null result never counts as complete.
                MoneyDetailsPresenter.this.view.finishRefreshLoad(isRefresh, null != result && result.getTotal() < 20);

                // An empty or null page leaves both page and the shown list unchanged, even on a
                // refresh.
                if (null != result && null != result.getAccount_list() && result.getAccount_list().size() > 0) {

                    page = result.getNext_start();
                    MoneyDetailsPresenter.this.view.refreshList(isRefresh, result.getAccount_list());
                }
            }
        });

    }
}
