/*
 * Base activity whose onCreate always sets the layout through data binding, passes the binding to
 * the subclass and then calls initData, in that order. It also offers class-based startActivity
 * helpers and a single progress dialog for showLoading and hideLoading.
 */
package com.talmevia.maijiaxiu.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity 基类：以数据绑定设置布局（createLayoutId），把绑定交给子类（initBinding），再 initData。
 */
public abstract class BaseMvpActivity extends RxAppCompatActivity implements IBaseMvpView {

    public final String TAG = getClass().getSimpleName();

    private ProgressDialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createLayoutId must be one of the layouts DataBinderMapper lists, since its
        // getDataBinder returns null for any other layout id.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, createLayoutId());
        // initBinding runs before initData, so initData can already use whatever the subclass kept
        // from the binding.
        initBinding(binding);
        initData();
    }

    public abstract int createLayoutId();

    public abstract int getContainerViewId();

    protected abstract void initBinding(ViewDataBinding binding);

    public abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading(String msg, boolean cancelable) {
        // Only one dialog at a time: while one is showing, a further call keeps it and its message
        // stays unchanged.
        if (progress == null || !progress.isShowing()) {
            progress = ProgressDialog.show(this, "", msg, false, cancelable);
        }
    }

    @Override
    public void hideLoading() {
        // The dismiss is skipped when no dialog was ever shown or the dialog has already closed,
        // for example after the user cancelled one shown with cancelable set to true.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
