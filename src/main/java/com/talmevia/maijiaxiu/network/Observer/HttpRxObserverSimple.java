/*
 * Gives empty bodies for all three HttpRxObserver callbacks, so a caller can subscribe without
 * handling any result or override only the callback it needs.
 */
package com.talmevia.maijiaxiu.network.Observer;

import com.talmevia.maijiaxiu.network.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * 接口请求简单观察者
 * @param <T>
 */

public class HttpRxObserverSimple<T> extends HttpRxObserver<T> {
    @Override
    protected void onStart(Disposable d) {

    }

    @Override
    protected void onSuccess(T response) {

    }

    @Override
    protected void onError(ApiException e) {

    }
}
