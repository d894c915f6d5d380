package com.talmevia.maijiaxiu.modules.me.money.details;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.MoneyDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class MoneyDetailsContract {

    /**
     * The presenter also calls finishRefreshLoad on this view.
     */
    public interface IMoneyDetailsView extends IBaseView{

        void getMoenyDetailsFailure(String msg);

        void refreshList(boolean isRefresh, List<MoneyDetailsEntity.AccountListBean> bean);
    }

    /**
     * isRefresh true restarts from page 0 and redraws the list; false asks for the next page.
     */
    public interface IMoneyDetailsPresenter{

        /**
         * 获取资金明细
         * @param isRefresh
         * @param type
         */
        void getMoenyDetails(boolean isRefresh, int type);
    }

    /**
     * page is the first row to send, 0 on a refresh.
     */
    public interface IMoneyDetailsModel{

        /**
         * 获取资金明细
         * @param page
         * @param type
         * @return
         */
        Observable<HttpResponse<MoneyDetailsEntity>> getMoenyDetails(int page, int type);
    }
}
