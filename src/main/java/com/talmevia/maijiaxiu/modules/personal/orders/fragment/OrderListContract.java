/*
 * Defines the two sides of the order-list screen: the view takes page results and status-change
 * results, and the presenter loads pages by status and cursor and sends order status changes.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.fragment;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.OrderListEntity;

public class OrderListContract {
    public interface IModeView extends IBaseMvpView {
        void dealResult(boolean isFirst, OrderListEntity orderEntity);

        void dealResult(int action, BaseEntity bean);
    }

    public interface IModePresenter {
        void loadData(String status, String first_row);

        void setOrderStatus(String status, String oid, String express_no, String express_users, String express_tel, String express_addr, String express_code, String express_name, String out_trade_no);
    }
}
