/*
 * Gives presenters their view through a weak reference, so a closed screen can still be collected,
 * while the host is held strongly.
 */
package com.talmevia.maijiaxiu.base.presenter;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：持有视图和宿主（Activity），视图可能已经不在，调用前先判空。
 */
public class BaseMvpPresenter<V extends IBaseMvpView, A> {

    private WeakReference<V> mView;
    private A mActivity;

    public BaseMvpPresenter(V view, A activity) {
        this.mView = new WeakReference<>(view);
        this.mActivity = activity;
    }

    public V getView() {
        // Returns null once the view has been collected.
        return mView.get();
    }

    public A getActivity() {
        return mActivity;
    }
}
