/*
 * Loads order pages for OrderListFragment, flattens each order into display rows, and requests pay
 * data for deposit payments. getOrderList keeps the start offset in page: a refresh resets it to
 * 0, and each successful response replaces it with the server's next_start, so load-more continues
 * from there. Pay data comes from a RechargeModel, and every result reaches the view through its
 * callback methods.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.OrderListEntity;
import com.talmevia.maijiaxiu.modules.me.money.RechargeContract;
import com.talmevia.maijiaxiu.modules.me.money.RechargeModel;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends ChangePresenter implements OrderListContract.IOrderListPresenter {
    public OrderListContract.IOrderListView view;
    public OrderListContract.IOrderListModel model;
    public RechargeContract.IRechargeModel rechargeModel;
    /**
     * An offset sent as page_start, not a page count. Refresh and load-more requests both read it.
     */
    public int page = 0;


    public OrderListPresenter(OrderListContract.IOrderListView view, OrderListContract.IOrderListModel model) {
        super(view, model);
        this.view = view;
        this.model = model;
        rechargeModel = new RechargeModel();
    }

    /**
     * 通过网络返回的数据取计算生成列表要展示到的数据
     */

    private List<OrderDetailsEntity> dealData(List<OrderDetailsEntity> data) throws CloneNotSupportedException {
        // Each order becomes a header row (type 1), one row per goods item (type 2) and a footer
        // row (type 3). Every row is a clone, so each can carry its own type and goods. Example:
        // orders with 3 items and with none give 1+3+1 + 1+0+1 = 7 rows. A null or empty goods
        // list gives only the header and footer.
        List<OrderDetailsEntity> newData = new ArrayList<>();
        for (OrderDetailsEntity entity : data) {
            OrderDetailsEntity header = (OrderDetailsEntity) entity.clone();
            header.setOrderListItemType(1);
            newData.add(header);

            List<OrderDetailsEntity.GoodsListBean> detail = entity.getGoods_list();
            if (detail != null && detail.size() > 0) {
                for (OrderDetailsEntity.GoodsListBean bean : detail) {
                    OrderDetailsEntity goods = (OrderDetailsEntity) entity.clone();
                    goods.setShopEntity(bean);
                    goods.setOrderListItemType(2);
                    newData.add(goods);
                }
            }

            OrderDetailsEntity foot = (OrderDetailsEntity) entity.clone();
            foot.setOrderListItemType(3);
            newData.add(foot);
        }
        return newData;
    }

    /**
     * 获取订单列表
     */

    @Override
    public void getOrderList(int status, final boolean refresh) {
        if (refresh) page = 0;
        NetManager.getInstance().request(model.getOrderList(status, page), view.getLifeCycle(0), new HttpObserver<OrderListEntity>(view, true) {
            @Override
            public void onSuccess(OrderListEntity data) {
                // No more data is reported when total is under 20, the page size the model
                // requests. Example: total 12 gives true. A null body reports that more data may
                // exist and adds no rows.
                view.finishRefreshLoad(refresh, data != null ? data.getTotal() < 20 : false);
                if (data != null) {
                    try {
                        view.refreshOrderList(refresh, dealData(data.getList()));
                        // The offset moves only after the rows have reached the view. If cloning
                        // fails, page stays unchanged, so the next load-more asks for the same
                        // offset again.
                        page = data.getNext_start();
                    } catch (CloneNotSupportedException e) {
                        view.getOrderListFailure("数据解析失败");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The spinner is stopped on failure as well, with more data still allowed, so the
                // user can pull again.
                view.finishRefreshLoad(refresh, false);
                view.getOrderListFailure(msg);
            }
        });
    }

    /**
     * 获取支付信息
     */

    @Override
    public void getPayOrderInfo(int order_type, final String pay_name, double amount, String order_id, String address_id) {
        // pay_name is handed back with the result so that the fragment can choose which payment
        // path to run.
        NetManager.getInstance().request(rechargeModel.getPayInfo(order_type, pay_name, amount, order_id, 0, address_id), view.getLifeCycle(0), new HttpObserver<String>(view, true) {
            @Override
            public void onSuccess(String data) {
                view.getPayInfoSuccess(pay_name, data);
            }

            @Override
            public void onFailure(Throwable t) {
                view.getPayInfoFailure(msg);
            }
        });
    }
}
