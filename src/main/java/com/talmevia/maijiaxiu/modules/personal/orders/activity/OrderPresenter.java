/*
 * Sends order-related requests for an OrderContract view and hands each reply to the view's
 * dealResult with a numeric flag: 0 for order detail, the parsed type for check-image lists, 3 for
 * status updates and 4 for express tracking. Each method builds an HttpRxObserver that shows
 * loading on start, hides it and shows the error message on failure, and hides it and forwards the
 * entity on success. Every callback first checks getView() for null. The request Observable comes
 * from ApiHelper's common API and is passed to RequestHelper.getObservable, with the activity as a
 * LifecycleProvider and ActivityEvent.DESTROY, before subscribing.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.ExpressInfoEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderPresenter extends BaseMvpPresenter<OrderContract.IModeView, BaseMvpActivity> implements OrderContract.IModeViewPresenter {
    /**
     * Both arguments go to BaseMvpPresenter, which supplies the getView() and getActivity() that
     * every request below relies on.
     */
    public OrderPresenter(OrderContract.IModeView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getOrderDetail(String order_no, String user_id) {
        // An order-detail reply always reaches the view with flag 0, whatever the order.
        HttpRxObserver observer = new HttpRxObserver<OrderEntity>() {
            @Override
            protected void onStart(Disposable d) {
                if (getView() != null) {
                    getView().showLoading("" , false);// 可以添加网络请求前的一些操作
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(OrderEntity o) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().dealResult(0,o);
                }
            }

        };

        Observable<OrderEntity> observable = ApiHelper.getCommonApi().getOrderDetail(order_no, user_id);

        // The cast needs the activity to implement LifecycleProvider; otherwise it throws
        // ClassCastException before any request is made.
        RequestHelper.getObservable(observable, (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(observer);
    }

    @Override
    public void getCheckImgList(String type, String user_id, String order_no) {
        HttpRxObserver observer = new HttpRxObserver<BaseEntity>() {
            @Override
            protected void onStart(Disposable d) {
                if (getView() != null) {
                    getView().showLoading("" , false);// 可以添加网络请求前的一些操作
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(BaseEntity o) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The request type doubles as the result flag, so type must be a decimal
                    // integer string; for example "1" arrives as flag 1, which
                    // OrderUploadImgActivity treats as the check-image list. A non-numeric type
                    // throws NumberFormatException inside the success callback.
                    getView().dealResult(Integer.parseInt(type),o);
                }
            }

        };

        Observable<BaseEntity> observable = ApiHelper.getCommonApi().getCheckImgList(type, user_id, order_no);

        RequestHelper.getObservable(observable, (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(observer);
    }

    @Override
    public void setOrderStatus(String order_id, String status, String update_remark, String exp_company, String exp_no, String exp_img, String remark_video, String remark_pic, String type) {
        HttpRxObserver observer = new HttpRxObserver<BaseEntity>() {
            @Override
            protected void onStart(Disposable d) {
                if (getView() != null) {
                    getView().showLoading("" , false);// 可以添加网络请求前的一些操作
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(BaseEntity o) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Status updates use the fixed flag 3, whatever status or type was sent.
                    getView().dealResult(3,o);
                }
            }

        };

        Observable<BaseEntity> observable = ApiHelper.getCommonApi().setOrderStatus(order_id, status, update_remark, exp_company, exp_no, exp_img,remark_video,remark_pic,type);

        RequestHelper.getObservable(observable, (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(observer);
    }

    @Override
    public void queryExpress(String express_no) {
        // Express tracking returns a list, so the success callback wraps it in an OrderEntity
        // before it reaches the view.
        HttpRxObserver observer = new HttpRxObserver<List<ExpressInfoEntity>>() {
            @Override
            protected void onStart(Disposable d) {
                if (getView() != null) {
                    getView().showLoading("" , false);// 可以添加网络请求前的一些操作
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(List<ExpressInfoEntity> expressInfoEntities) {
                if (getView() != null) {
                    getView().hideLoading();
                    // An empty OrderEntity is still sent when the list is null or empty, so the
                    // view always gets flag 4, in that case with no express list set.
                    OrderEntity orderEntity = new OrderEntity();
                    if(expressInfoEntities != null && expressInfoEntities.size() > 0){
                        // The first and last records are flagged for display; with a one-element
                        // list the same record gets both flags.
                        expressInfoEntities.get(0).setFirst(true);
                        expressInfoEntities.get(expressInfoEntities.size() -1 ).setEnd(true);
                        orderEntity.setExpress_list(expressInfoEntities);
                    }
                    Log.e("----->>",JSONObject.toJSONString(orderEntity));
                    getView().dealResult(4,orderEntity);
                }
            }

        };

        // Only the express number is sent; the reply is the list handled in onSuccess above.
        Observable<List<ExpressInfoEntity>> observable = ApiHelper.getCommonApi().queryExpress(express_no);

        RequestHelper.getObservable(observable, (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(observer);
    }
}
