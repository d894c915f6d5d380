package com.talmevia.maijiaxiu.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * What every Y contract view offers its presenter. BaseRxActivity and BaseRxFragment supply
 * getLifeCycle, showLoading and hideLoading; getContext comes from them or from Fragment.
 */
public interface IBaseView {

    /**
     * 0 binds to the lifecycle, 1 to 4 end at PAUSE, STOP, DESTROY_VIEW (DESTROY for an
     * activity) or DESTROY.
     */
    <T> LifecycleTransformer<T> getLifeCycle(int type);

    void showLoading();

    void hideLoading();

    /**
     * Ends the refresh (isRefresh) or load-more state of the view's list; noMore means no further
     * page.
     */
    void finishRefreshLoad(boolean isRefresh, boolean noMore);

    Context getContext();
}
