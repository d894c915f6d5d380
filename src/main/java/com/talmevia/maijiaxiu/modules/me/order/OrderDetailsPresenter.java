/*
 * Runs the order-details request by taking the Observable from the model and handing it, together
 * with the view's lifecycle, to NetManager. The outcome comes back through an HttpObserver, which
 * calls the view's success or failure method.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.event.OrderStatusEvent;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class OrderDetailsPresenter implements OrderDetailsContract.OrderDetailsPresenter {
  public OrderDetailsContract.OrderDetailsModel model;
  public OrderDetailsContract.OrderDetailsView view;

  public OrderDetailsPresenter(OrderDetailsContract.OrderDetailsModel model, OrderDetailsContract.OrderDetailsView view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public void postOrderDetailsData(String orderId, String sn) {
    NetManager.getInstance().request(model.postOrderDetailsData(orderId, sn), view.getLifeCycle(0),
      new HttpObserver<OrderDetailsEntity>(view, true) {
        @Override
        public void onFailure(Throwable throwable) {
          // msg is not declared in this presenter, so it comes from the HttpObserver subclass; the
          // throwable itself is not passed to the view.
          OrderDetailsPresenter.this.view.postOrderDetailsFail(msg);
        }

        @Override
        public void onSuccess(OrderDetailsEntity data) {
          // The event is posted before the view is updated and on every successful load, whether
          // or not the order's status changed, so RxBus subscribers hear of each fetch.
          RxBus.getDefault().post(new OrderStatusEvent());
          OrderDetailsPresenter.this.view.postOrderDetailsSuccess(data);
        }
      });
  }
}
