/*
 * Sends the two network requests the pay screens need and passes the results back to the view: one
 * loads the address list and picks the default, the other loads payment parameters. Both go
 * through RequestHelper, bound to the activity's DESTROY event. Each callback checks getView() for
 * null before touching the view. On error it hides loading and passes the server message to
 * showFailure.
 */
package com.talmevia.maijiaxiu.modules.pay;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PaySelectPresenter extends BaseMvpPresenter<PaySelectContract.IModeView, BaseMvpActivity> implements PaySelectContract.IModeViewPresenter {

    public PaySelectPresenter(PaySelectContract.IModeView mView, BaseMvpActivity mActivity) {
        super(mView, mActivity);
    }

    @Override
    public void getUserDefaultAddress() {
                // No loading is shown when this starts, but both result paths call hideLoading
                // anyway.
                RequestHelper.getObservable(ApiHelper.getCommonApi().getAddressList("2"), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<List<AddressInfoEntity>>() {
            @Override
            protected void onStart(Disposable d) {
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
            protected void onSuccess(List<AddressInfoEntity> addressInfoEntities) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The first entry whose is_default is "1" wins; if none matches, or the list
                    // is empty, the view gets null.
                    for (int i = 0; i < addressInfoEntities.size(); i++) {
                        if ("1".equals(addressInfoEntities.get(i).getIs_default())) {
                            //是默认地址
                            getView().dealUserDefaultAddress(addressInfoEntities.get(i));
                            return;
                        }
                    }
                    //用户没有默认地址
                    getView().dealUserDefaultAddress(null);
                }
            }
        });
    }

    @Override
    public void getPayInfo(String type, String pay_type, String payMoney, String orderId, String vipTime, String addressId) {
        // A loading indicator is shown as soon as the request starts and is hidden in both result
        // paths.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getPayInfo(type, pay_type, payMoney, orderId, vipTime, addressId), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<String>() {
            @Override
            protected void onStart(Disposable d) {
                if (getView() != null) {
                    getView().showLoading("", false);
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
            protected void onSuccess(String payInfo) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The request type is parsed back to an int; callers pass "1", "2" or "3", so
                    // the parse succeeds.
                    getView().dealResult(Integer.parseInt(type), payInfo);
                }
            }
        });
    }
}
