/*
 * RxLifecycle-aware fragment base with the same layout inflation, ButterKnife binding and
 * once-only lazy initData as BaseFragment. It adds StatService page tracking and a helper that
 * picks a lifecycle binding for Rx streams. Page start is reported when the view is created and
 * page end when it is destroyed, with the class name as the page name. Tracked time therefore
 * follows the view's lifetime rather than its visibility.
 */
package com.talmevia.maijiaxiu.base.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;

import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class BaseRxFragment extends com.trello.rxlifecycle2.components.support.RxFragment {

    public Unbinder unbinder;
    public boolean mIsDataInited;
    public ProgressDialog progress;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), getLayoutResourcesId(), null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        if (!mIsDataInited && getUserVisibleHint()) {
            initData();
            mIsDataInited = true;
        }
        StatService.onPageStart(getContext(), this.getClass().getName());//统计百度分析
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. The page end that follows pairs with the
        // onPageStart call in onCreateView.
        unbinder.unbind();
        StatService.onPageEnd(getContext(), this.getClass().getName());//统计百度分析
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible() && !mIsDataInited) {
            initData();
            mIsDataInited = true;
        }
    }
    /**
     *
     *  结果不应该理解为 连续点击间隔超过1秒则间隔内所有点击事件照常触发，这样完全没有达到限制效果
     *  而是说，间隔内第一个点击事件可以触发，但是间隔内第二个点击事件后的所有点击事件将不能触发，超过1秒后就可以重新触发事件了
     *
     * throttleFirst方法的存在实际是为了解决按钮多次点击的问题。
     *
     */
    public Observable fastClick(View v) {
        return RxView.clicks(v)
                .throttleFirst(1000, TimeUnit.MILLISECONDS);
    }
    public abstract int getLayoutResourcesId();

    public abstract void initView();

    public abstract void initData();

    public void showLoading() {
        if (progress == null || !progress.isShowing()) {
            progress = ProgressDialog.show(getActivity(), "", "正在加载...", false, false);
        }
    }


    /**
     * Maps a code to an RxLifecycle transformer. Code 0 ends the stream at the event opposite the
     * one in which it was bound, 1 at PAUSE, 2 at STOP, 3 at DESTROY_VIEW and 4 at DESTROY. For
     * example, getLifeCycle(2) on a stream subscribed in onResume completes it when the fragment
     * stops. Any other code leaves the result null.
     */
    public <T> LifecycleTransformer<T> getLifeCycle(int async) {
        LifecycleTransformer<T> transformer = null;
        switch (async) {
            case 0:
                transformer = bindToLifecycle();
                break;
            case 1:
                transformer = bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.PAUSE);
                break;
            case 2:
                transformer = bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.STOP);
                break;
            case 3:
                transformer = bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW);
                break;
            case 4:

                transformer = bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY);
                break;
        }
        return transformer;
    }

    public void hideLoading() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

}
