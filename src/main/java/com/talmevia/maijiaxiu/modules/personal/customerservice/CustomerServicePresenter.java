/*
 * Fetches the app config for the customer-service screen with the user's token and passes the
 * result to the view. The request is bound to the activity lifecycle and ends at DESTROY, so no
 * callback arrives after the activity is destroyed. Both outcomes first hide loading and then call
 * showInfo or showFailure, but only when getView returns non-null.
 */
package com.talmevia.maijiaxiu.modules.personal.customerservice;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.disposables.Disposable;

public class CustomerServicePresenter
        extends BaseMvpPresenter<CustomerServiceContract.ICustomerServiceView, BaseMvpActivity>
        implements CustomerServiceContract.ICustomerServicePresenter{
    public CustomerServicePresenter(CustomerServiceContract.ICustomerServiceView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getConfigInfo() {
        // The cast requires the activity given to the constructor to implement LifecycleProvider,
        // or it throws ClassCastException; the DESTROY event ends the subscription.
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                        .getConfigInfo(UserDataUtils.getToken()), (LifecycleProvider)getActivity()
                        ,ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<ConfigInfoEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {

                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.error("onError code:"+e.getCode()+" msg:"+e.getMsg());
                        // The view may be gone by the time the response arrives, so each callback
                        // checks it first.
                        if(getView()!=null){
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(ConfigInfoEntity entity) {
                        if(getView()!=null){
                            getView().hideLoading();
                            getView().showInfo(entity);
                        }
                    }
                });
    }
}
