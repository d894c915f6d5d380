/*
 * Fragment base that inflates a subclass layout, binds its views with ButterKnife and loads data
 * lazily. initView runs on every view creation, but initData runs at most once per instance. It
 * runs in onCreateView if the fragment is already marked visible, or later in setUserVisibleHint
 * once the fragment becomes visible with its view shown. mIsDataInited records that it ran and is
 * never reset here, so a recreated view does not load again. showLoading and hideLoading manage
 * one progress dialog.
 */
package com.talmevia.maijiaxiu.base.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment {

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
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so a hint that arrives before
        // onCreateView is left to that method's getUserVisibleHint check.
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
    private Observable fastClick(View v) {
        return RxView.clicks(v)
                .throttleFirst(1000, TimeUnit.MILLISECONDS);
    }
    public abstract int getLayoutResourcesId();

    public abstract void initView();

    public abstract void initData();

    public void showLoading() {
        // A new non-cancelable dialog is made only when none is showing, so repeated calls do not
        // stack dialogs.
        if (progress == null || !progress.isShowing()) {
            progress = ProgressDialog.show(getActivity(), "", "正在加载...", false, false);
        }
    }


    public void hideLoading() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

}
