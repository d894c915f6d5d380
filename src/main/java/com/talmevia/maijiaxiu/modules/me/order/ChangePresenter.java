/*
 * Runs one order-change request. It shows loading, takes the Observable from the model and hands
 * it to NetManager with an HttpObserver. On success it broadcasts an OrderStatusEvent and tells
 * the view; on failure it hides loading and passes on an error message.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.model.event.OrderStatusEvent;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class ChangePresenter implements ChangeContract.IChangePresenter {
    public ChangeContract.IChangeView view;
    public ChangeContract.IChangeModel model;

    public ChangePresenter(ChangeContract.IChangeView view, ChangeContract.IChangeModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void changeOrderList(int type, String order_id,
                                   float describe_score, float check_speed_score, float express_score,
                                   String content , String express_code, String express_name,
                                   String express_no) {
        // Loading is shown before the request starts. Only onFailure below calls hideLoading.
        view.showLoading();
        NetManager.getInstance()
                .request(model.changeOrderList(type, order_id, describe_score, check_speed_score, express_score, content, express_code,
                         express_name, express_no),
                        view.getLifeCycle(0),
                        new HttpObserver<Object>(view, false) {
                            @Override
                            public void onSuccess(Object data) {
                                OrderStatusEvent orderStatusEvent = new OrderStatusEvent();
                                // The event goes out on the shared RxBus before the view is
                                // notified, so any subscribers to OrderStatusEvent hear of the
                                // change first.
                                RxBus.getDefault().post(orderStatusEvent);
                                view.chageSuccess();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                view.hideLoading();
                                // msg is not declared in ChangePresenter, so it comes from the
                                // HttpObserver instance, not from e. The throwable itself is not
                                // passed on.
                                view.chageFailure(msg);
                            }
                        });
    }
}
