/*
 * Adapts an RxJava Observer to callbacks that can be cancelled by tag. onSubscribe registers the
 * Disposable in RxActionManager under the tag and then calls onStart. onNext removes the entry and
 * hands the response to onSuccess, and onError removes it and passes an ApiException on. cancel
 * and isDisposed use the same manager by tag, so an observer without a tag is never registered and
 * always reports disposed.
 */
package com.talmevia.maijiaxiu.network.Observer;

import android.text.TextUtils;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.callback.Cancelable;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.network.rxmanager.RxActionManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class HttpRxObserver<T> implements Cancelable, Observer<T> {

    private String mTag;//请求标识，用于管理和取消请求

    public HttpRxObserver() {

    }

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onError(Throwable e) {
        //取消网络请求缓存（请求已返回，通道已关闭，从缓存中移除）
        RxActionManager.getInstance().remove(mTag);
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else {
            // Errors that are not already ApiException are wrapped with code 1000, so subclasses
            // handle a single exception type.
            onError(new ApiException(e, 1000));
        }
    }

    @Override
    public void onNext(@NonNull T response) {
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManager.getInstance().remove(mTag);
        }
        //如果返回的是null，则返回默认的数据模型BaseEntity;
        if (response == null || TextUtils.isEmpty(response.toString())) {
            onSuccess((T) new BaseEntity());
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManager.getInstance().add(mTag, d);
        }
        onStart(d);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onSuccess(T response);

    protected abstract void onError(ApiException e);

    @Override
    public void onComplete() {

    }

    @Override
    public void cancel() {
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManager.getInstance().cancel(mTag);
        }
    }

    public boolean isDisposed() {
        if (TextUtils.isEmpty(mTag)) {
            return true;
        }
        return RxActionManager.getInstance().isDisposed(mTag);
    }

}
