/*
 * Groups the three interfaces of the order-details screen. The view receives either the parsed
 * OrderDetailsEntity or a failure message. The model returns an Observable of the HTTP response
 * for an order id and sn. The presenter starts that request and reports the outcome back to the
 * view.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class OrderDetailsContract {
    public interface OrderDetailsView extends IBaseView {
        /**
         * 获取订单详情结果
         *
         * @param data
         */
        void postOrderDetailsSuccess(OrderDetailsEntity data);

        /**
         * 获取订单详情结果
         *
         * @param result
         */
        void postOrderDetailsFail(String result);
    }


    public interface OrderDetailsModel {
        /**
         * 获取订单详情
         *
         * @param orderId
         * @param sn
         * @return
         */

        Observable<HttpResponse<OrderDetailsEntity>> postOrderDetailsData(String orderId, String sn);

    }

    public interface OrderDetailsPresenter {
        void postOrderDetailsData(String orderId, String sn);

    }
}
