/*
 * Sends address requests from the address screens to the common API and hands results back to the
 * view. Each method builds its observable through RequestHelper, bound to the activity's DESTROY
 * event. Each callback reaches the view only while getView() is non-null. Errors hide loading and
 * show the message, the list request ends in dealListResult, and an address operation ends in
 * dealResult with its operate code as an int.
 */
package com.talmevia.maijiaxiu.modules.personal.address;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddressPresenter extends BaseMvpPresenter<AddressContract.IModeView, BaseMvpActivity>
        implements AddressContract.IModeViewPresenter {

    public AddressPresenter(AddressContract.IModeView iView, BaseMvpActivity baseMvpActivity) {
        super(iView, baseMvpActivity);
    }

    @Override
    public void getUserAddressList() {
        // The "2" argument is passed through unchanged. This request shows no loading at start,
        // but hideLoading is still called when it ends.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getAddressList("2")
                , (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new
                                   HttpRxObserver<List<AddressInfoEntity>>() {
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
                                       protected void onSuccess(List<AddressInfoEntity> baseEntity) {
                                           if (getView() != null) {
                                               getView().hideLoading();
                                               getView().dealListResult(baseEntity);
                                           }
                                       }
                                   });
    }

    @Override
    public void userAddress(String operate, String consignee, String phone, String province,
                            String province_name, String city, String city_name,
                            String area, String area_name, String detail, String address_id, String is_default) {
        // Parsed before the request so the success callback can return the code. A non-numeric
        // operate throws NumberFormatException here, before any request is built.
        final int _operate = Integer.parseInt(operate);
        RequestHelper.getObservable(ApiHelper.getCommonApi().userAddress(operate, consignee, phone, province,
                province_name, city, city_name, area, area_name, detail, address_id, is_default)
                , (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new
                                   HttpRxObserver<BaseEntity>() {
                                       @Override
                                       protected void onStart(Disposable d) {
                                           // Loading is shown as soon as the request starts, with
                                           // an empty message; both callbacks below hide it again.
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
                                       protected void onSuccess(BaseEntity baseEntity) {
                                           if (getView() != null) {
                                               getView().hideLoading();
                                               // For example, saving a new address sends "1", so
                                               // the view receives dealResult(1, entity).
                                               getView().dealResult(_operate, baseEntity);
                                           }
                                       }
                                   });
    }
}
