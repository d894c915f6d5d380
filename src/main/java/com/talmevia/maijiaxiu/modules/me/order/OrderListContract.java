/*
 * Declares the order-list screen's model, view and presenter interfaces, each extending its
 * ChangeContract counterpart. The model fetches an OrderListEntity for an sn and a page. The view
 * receives the loaded OrderDetailsEntity items along with the showDialog flag, a load failure, and
 * the outcome of requesting third-party payment credentials, which the presenter's getPayOrderInfo
 * starts.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.OrderListEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class OrderListContract {

    /**
     * 订单列表契约接口
     */
    public interface IOrderListModel extends ChangeContract.IChangeModel {

        /**
         * 获取订单列表
         */
        Observable<HttpResponse<OrderListEntity>> getOrderList(int sn, int page);

    }

    public interface IOrderListView extends ChangeContract.IChangeView {
        void refreshOrderList(boolean showDialog, List<OrderDetailsEntity> orderList);

        void getOrderListFailure(String result);

        void getPayInfoSuccess(String payType, String orderNo);

        void getPayInfoFailure(String result);
    }

    public interface IOrderListPresenter extends ChangeContract.IChangePresenter {

         void getOrderList(int sn, boolean showDialog);

        /**
         * 获取第三方支付凭证
         */
        void getPayOrderInfo( int orderType, String ids, double payableAmount, String title, String payType);

    }
}
