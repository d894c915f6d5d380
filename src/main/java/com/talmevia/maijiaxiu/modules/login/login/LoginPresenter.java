/*
 * Sends the login and user-agreement requests through ApiHelper and RequestHelper, each tied to
 * the activity's DESTROY event. Both observers follow the same order on the view: showLoading when
 * the request starts, then hideLoading followed by showFailure with the error message or
 * dealResult with the data. Every callback skips the view when getView() returns null.
 */
package com.talmevia.maijiaxiu.modules.login.login;

import android.os.Build;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.LoginEntity;
import com.talmevia.maijiaxiu.data.entity.MsgEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * login presenter
 */
public class LoginPresenter extends BaseMvpPresenter<LoginContract.ILoginView, BaseMvpActivity> implements LoginContract.ILoginPresenter {

    public LoginPresenter(LoginContract.ILoginView iBaseMvpView, BaseMvpActivity activity) {
        super(iBaseMvpView, activity);
    }

    /**
     * 登入
     *
     * @param username  用户名
     * @param pwd       密码
     * @param loginType 登入类型
     * @param openId    第三方ID
     */
    @Override
    public void login(String username, String pwd, String loginType, String openId, String nickname, String sex, String photo) {
        // The call adds the fixed value "2", the device model from Build.MODEL and the currently
        // stored token to the caller's seven arguments; ActivityEvent.DESTROY disposes the request
        // when the activity is destroyed.
        RequestHelper.getObservable(ApiHelper.getCommonApi().login(username, pwd, loginType, openId, nickname, sex, photo, "2", Build.MODEL, UserDataUtils.getToken()), getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<LoginEntity>("") {
            @Override
            protected void onStart(Disposable disposable) {
                if (getView() != null) {
                    getView().showLoading("", false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Logs the API error's code and message before showing the message to the user.
                LogUtils.e("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(LoginEntity loginEntity) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().dealResult(loginEntity);
                }
            }
        });
    }

    //获取用户协议
    @Override
    public void getArticle() {
        // Requests the articles of type "user"; the result arrives as a list.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getArticle("user"), getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<List<MsgEntity>>() {
            @Override
            protected void onStart(Disposable disposable) {
                if (getView() != null) {
                    getView().showLoading("", false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.e("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(List<MsgEntity> entity) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Only the first article is passed on; a null or empty list passes null, which
                    // AccountLoginActivity ignores and LoginActivity does not handle.
                    if (entity != null && entity.size() > 0) {
                        getView().dealResult(entity.get(0));
                    } else {
                        getView().dealResult(null);
                    }

                }
            }
        });
    }
}
