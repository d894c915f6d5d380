package com.talmevia.maijiaxiu.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.util.lib.common.AppManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Activity counterpart of BaseRxFragment: sets the layout, binds ButterKnife, then runs
 * initParams (with the intent extras), initView and initData once.
 */
public abstract class BaseRxActivity extends RxAppCompatActivity {

    public Unbinder unbinder;
    public ProgressDialog progress;
    /**
     * Glide options for subclasses that load images; each subclass assigns it before use.
     */
    public RequestOptions requestOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked so that AppManager.exit() can close every screen.
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutResourcesId());
        unbinder = ButterKnife.bind(this);
        // An activity started without extras gets an empty bundle (screens read absent keys as defaults).
        initParams(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 间隔内第一个点击事件可以触发，1秒内之后的点击事件不触发
     */
    public Observable fastClick(View v) {
        return RxView.clicks(v)
                .throttleFirst(1000, TimeUnit.MILLISECONDS);
    }

    public abstract int getLayoutResourcesId();

    public abstract void initParams(Bundle extras);

    public abstract void initView();

    public abstract void initData();

    public Context getContext() {
        return this;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (progress == null || !progress.isShowing()) {
            progress = ProgressDialog.show(this, "", "正在加载...", false, false);
        }
    }

    public void hideLoading() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * 0 uses bindToLifecycle. 1 and 2 pass PAUSE and STOP to bindUntilEvent; an activity has no
     * DESTROY_VIEW, so 3 and 4 both pass DESTROY. Any other value returns null.
     */
    public <T> LifecycleTransformer<T> getLifeCycle(int async) {
        LifecycleTransformer<T> transformer = null;
        switch (async) {
            case 0:
                transformer = bindToLifecycle();
                break;
            case 1:
                transformer = bindUntilEvent(ActivityEvent.PAUSE);
                break;
            case 2:
                transformer = bindUntilEvent(ActivityEvent.STOP);
                break;
            case 3:
            case 4:
                transformer = bindUntilEvent(ActivityEvent.DESTROY);
                break;
        }
        return transformer;
    }
}
