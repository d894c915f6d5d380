/*
 * Base observer for HTTP requests that ties a view's loading indicator to the stream and passes
 * results to subclass hooks: onSuccess for each item and onFailure on error. On error it stores
 * the display message from an ApiException in msg. For codes -10002 and -10003 it also posts a
 * login-status event on RxBus before calling onFailure.
 */
package com.talmevia.maijiaxiu.utils.network.observer;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.utils.network.exception.ApiException;

import app.util2.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Title Http结果的观察者
 */

public abstract class HttpObserver<T> implements Observer<T> {

    public IBaseView iView;
    public boolean showProgress;
    /**
     * Set only when the error is an ApiException; other errors leave the previous value, which is
     * null on a fresh observer.
     */
    public String msg;

    /**
     * Leaves iView null and showProgress false, so no loading calls are made.
     */
    public HttpObserver() {
    }

    public HttpObserver(IBaseView iView, boolean showProgress) {
        this.iView = iView;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Loading shown here is hidden in onNext, onError or onComplete.
        if (showProgress && iView != null)
            iView.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Hidden before anything else, so the indicator clears even if onFailure throws.
        if (showProgress && iView != null) {
            iView.hideLoading();
        }

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            msg = apiException.getDisplayMessage();
            // 登录状态失效时发送登录状态事件
            if(-10002 == apiException.getCode() || -10003 == apiException.getCode()){
                // Posted before onFailure, so login handling starts whatever the subclass does.
                RxBus.getDefault().post(new LoginStatusEvent(-1));
            }

        }
        // Called for every error, ApiException or not, after msg has been updated.
        onFailure(e);
    }

    public abstract void onFailure(Throwable e);

    @Override
    public void onNext(T t) {
        // For a single-item request hideLoading runs twice, here and again in onComplete, so views
        // must accept repeated calls.
        if (showProgress && iView != null)
            iView.hideLoading();
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {
        // Also covers a stream that completes without items, where onNext never ran.
        if (showProgress && iView != null)
            iView.hideLoading();
    }


}
