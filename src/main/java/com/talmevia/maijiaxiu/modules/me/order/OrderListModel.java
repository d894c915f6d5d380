/*
 * Fetches one page of the logged-in user's orders by passing the stored token, the status filter
 * and a start offset to the network layer, with a page size of 20. The other requests come from
 * ChangeModel.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.model.entity.OrderListEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class OrderListModel extends ChangeModel implements OrderListContract.IOrderListModel{
    /**
     * 获取订单列表
     */

    @Override
    public Observable<HttpResponse<OrderListEntity>> getOrderList(int status, int page_start) {
        return NetManager.getRequest().getOrderList(LoginManager.getInstance().getToken(), status, page_start, 20);
    }

}
