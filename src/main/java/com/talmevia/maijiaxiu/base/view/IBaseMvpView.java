/*
 * Declares only display callbacks; no method returns a value or carries response data.
 */
package com.talmevia.maijiaxiu.base.view;

/**
 * 视图接口：各 Contract 的视图都继承它，Presenter 通过它显示和隐藏加载、提示失败。
 */
public interface IBaseMvpView {
    void showLoading(String msg, boolean cancelable);

    void hideLoading();

    void showFailure(String msg);
}
