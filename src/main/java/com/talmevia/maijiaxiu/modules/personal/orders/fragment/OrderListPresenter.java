/*
 * Fetches order pages and sends order status changes for the list fragment, reporting back only
 * while getView() is non-null. loadData asks for pages of 10 and flattens each order into rows the
 * adapter tells apart by item_type: a header, one row per goods item, and a footer. setOrderStatus
 * reports loading at start and, on success, passes the numeric status to the view, which
 * broadcasts a reload. Failures of either request reach the view through showFailure with the API
 * message.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.data.entity.OrderListEntity;
import com.talmevia.maijiaxiu.modules.personal.orders.OrderHelper;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends BaseMvpPresenter<OrderListContract.IModeView, BaseMvpFragment> implements OrderListContract.IModePresenter {

    public OrderListPresenter(OrderListContract.IModeView iModeView, BaseMvpFragment iBaseMvpFragment) {
        super(iModeView, iBaseMvpFragment);
    }

    public void loadData(String status, String first_row) {
        // The page size is fixed at "10" and the cursor is forwarded unchanged; an empty cursor
        // asks for the first page.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getOrderList(status, first_row, "10"), (LifecycleProvider) getActivity(), FragmentEvent.DESTROY)
                .subscribe(new HttpRxObserver<OrderListEntity>() {
                    @Override
                    protected void onSuccess(OrderListEntity orderEntity) {
                        if (null != getView()) {
                            getView().hideLoading();
                            // Example: an order with two goods becomes four rows: a header (type
                            // 1), two goods rows (type 2) each holding one good with only the
                            // first flagged showFeeDes, then a footer (type 3).
                            ArrayList<OrderEntity> objects = new ArrayList<>();
                            for (int i = 0; i < orderEntity.getList().size(); i++) {
                                try {
                                    OrderEntity entity = orderEntity.getList().get(i);
                                    OrderEntity entity1 = (OrderEntity) entity.clone();
                                    entity1.setItem_type(1);
                                    objects.add(entity1);

                                    List good_list = entity.getGoods_list();
                                    // A null goods list yields just the header and the footer.
                                    for (int j = 0; good_list != null && j < good_list.size(); j++) {
                                        OrderEntity entity2 = (OrderEntity) entity.clone();
                                        entity2.setItem_type(2);
                                        if (j == 0) {
                                            entity2.setShowFeeDes(true);
                                        }
                                        List scoreGoods = new ArrayList<>();
                                        scoreGoods.add(good_list.get(j));
                                        entity2.setGoods_list(scoreGoods);
                                        objects.add(entity2);
                                    }

                                    OrderEntity entity3 = (OrderEntity) entity.clone();
                                    // The footer row is the entity returned by
                                    // OrderHelper.setAlertState, not the plain clone.
                                    entity3 = OrderHelper.setAlertState(entity3);
                                    entity3.setItem_type(3);
                                    objects.add(entity3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.e("-------------->>", JSONObject.toJSONString(objects));
                            // The list now holds display rows rather than orders, while next_start
                            // is left as the server sent it.
                            orderEntity.setList(objects);
                            // An empty request cursor marks a first-page result, so the fragment
                            // clears its rows before adding these.
                            getView().dealResult(TextUtils.isEmpty(first_row), orderEntity);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (null != getView()) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }
                });
    }

    @Override
    public void setOrderStatus(String status, String oid, String express_no, String express_users, String express_tel, String express_addr, String express_code, String express_name, String out_trade_no) {
        RequestHelper.getObservable(ApiHelper.getCommonApi().setOrderStatus(status, oid, express_no, express_users, express_tel, express_addr, express_code, express_name, out_trade_no), (LifecycleProvider) getActivity(), FragmentEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity orderEntity) {
                        if (null != getView()) {
                            getView().hideLoading();
                            // status must parse as an int; the fragment sends "1" or "3".
                            getView().dealResult(Integer.parseInt(status), orderEntity);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (null != getView()) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onStart(Disposable d) {
                        if (null != getView()) {
                            getView().showLoading("", false);
                        }
                    }
                });
    }
}
