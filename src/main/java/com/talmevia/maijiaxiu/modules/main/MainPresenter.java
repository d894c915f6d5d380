/*
 * Fetches either app config or user info over the network for MainActivity and hands the result
 * back through dealResult under the requested type. Each request is bound to the activity until
 * DESTROY. Both success and error paths hide loading and are skipped when the view is gone.
 */
package com.talmevia.maijiaxiu.modules.main;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BaseMvpPresenter<MainContract.IMainView, MainActivity> implements MainContract.IMainPresenter {

    public MainPresenter(MainContract.IMainView mainView, MainActivity mainActivity) {
        super(mainView, mainActivity);
    }

    @Override
    public void loadData(final int type) {
        // Type 0 fetches config, sending the token when a user is logged in and no token
        // otherwise. Any other type fetches user info with the stored token.
        if(type == 0) {
            RequestHelper.getObservable(UserManager.isLogin() ? ApiHelper.getCommonApi().getConfigInfo(UserDataUtils.getToken()) : ApiHelper.getCommonApi().getConfigInfo(),
                    (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<ConfigInfoEntity>() {
                @Override
                protected void onError(ApiException e) {
                    LogUtils.error("onError code:" + e.getCode() + " msg:" + e.getMsg());
                    if (getView() != null) {
                        getView().hideLoading();
                        // Errors are logged and forwarded to showFailure after hideLoading, and
                        // the view decides whether to show them.
                        getView().showFailure(e.getMsg());
                    }
                }

                @Override
                protected void onSuccess(ConfigInfoEntity t) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // The original type is passed back, so dealResult can cast the entity: 0
                        // means ConfigInfoEntity.
                        getView().dealResult(type, t);
                    }
                }

                @Override
                protected void onStart(Disposable d) {
                }
            });
        } else {
            RequestHelper.getObservable(ApiHelper.getCommonApi().getUserInfo(UserDataUtils.getToken()), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<UserInfoEntity>() {
                @Override
                protected void onError(ApiException e) {
                    LogUtils.error("onError code:" + e.getCode() + " msg:" + e.getMsg());
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showFailure(e.getMsg());
                    }
                }

                @Override
                protected void onSuccess(UserInfoEntity t) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // Passes the same non-zero type back, which dealResult treats as
                        // UserInfoEntity.
                        getView().dealResult(type, t);
                    }
                }

                @Override
                protected void onStart(Disposable d) {
                }
            });
        }
    }
}
