/*
 * Drives login for the login screen, either by account and password or by a WeChat chain. That
 * chain trades an authorization code for an access token, uses the token to fetch the WeChat
 * profile, and then logs in with that profile. Every login path ends in loginAll, which subscribes
 * through NetManager. loginAll records the session in LoginManager and broadcasts a
 * LoginStatusEvent only when the returned login has a bound phone, and otherwise still hands the
 * result to the view. A separate call fetches login-agreement entries, and every request is tied
 * to the view's lifecycle through getLifeCycle(0).
 */
package com.talmevia.maijiaxiu.modules.login;

import com.talmevia.maijiaxiu.model.LoginAgreeEntity;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.model.entity.we.AccessTokenEntity;
import com.talmevia.maijiaxiu.model.entity.we.WeUserInfo;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import general.project.app.common.DeviceUtils;
import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.PushManager;

import io.reactivex.Observable;

import java.util.List;

public class LoginPresenter implements LoginContract.ILoginPresenter {

    public LoginContract.ILoginView view;
    public LoginContract.ILoginModel model;

    public LoginPresenter(LoginContract.ILoginView view, LoginContract.ILoginModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getWxAccessToken(final int type, String code) {
        // The loading indicator stays up across both WeChat requests; the callbacks in this class
        // hide it only on failure.
        view.showLoading();
        final Observable<AccessTokenEntity> accessTokenObservable = model.getWxAccessToken(code);
        NetManager.getInstance().requestWe(accessTokenObservable, view.getLifeCycle(0), new HttpObserver<AccessTokenEntity>(view,false) {
            @Override
            public void onFailure(Throwable e) {
                LogUtils.error(e+"");
                view.hideLoading();
                view.loginFailure("无法获取微信授权信息");
            }

            @Override
            public void onSuccess(AccessTokenEntity baseEntity) {
                LogUtils.error(baseEntity+"");
                // The token and openid go straight into the profile request, and type is passed
                // along unchanged.
                getWxUserInfo(type,baseEntity.getAccess_token(),baseEntity.getOpenid());
            }
        });
    }

    @Override
    public void getWxUserInfo(final int type,String accessToken, String openId) {
        final Observable<WeUserInfo> weUserInfoObservable = model.getWxUserInfo(accessToken, openId);
        NetManager.getInstance().requestWe(weUserInfoObservable, view.getLifeCycle(0), new HttpObserver<WeUserInfo>(view,false) {
            @Override
            public void onFailure(Throwable e) {
                view.hideLoading();
                view.loginFailure("无法获取微信授权信息");
            }

            @Override
            public void onSuccess(WeUserInfo baseEntity) {
                // Logs in as a WeChat user with an empty account and password and with loginType
                // and deviceType both 2. It sends the profile's openid, nickname, sex (turned into
                // a string) and avatar URL, together with the device token and the push token.
                loginAll(model.login("", "", 2, baseEntity.getOpenid(), baseEntity.getNickname(),
                        baseEntity.getSex() + "", baseEntity.getHeadimgurl(), 2,DeviceUtils.getDeviceToken(), PushManager.getInstance().getToken()));
            }
        });
    }

    @Override
    public void login(String account, String pwd) {
        // Result handling is shared with the other login paths through loginAll.
        loginAll(model.login(account, pwd));
    }

    @Override
    public void loginAgree(String gotoUrl, String gotoPageType) {
        final Observable<HttpResponse<List<LoginAgreeEntity>>> loginAgreeObservable = model.loginAgree(gotoUrl, gotoPageType);
        NetManager.getInstance().request(loginAgreeObservable, view.getLifeCycle(0), new HttpObserver<List<LoginAgreeEntity>>(view,true) {
            @Override
            public void onFailure(Throwable e) {
                // msg is not a local variable; it is a member inherited from HttpObserver.
                view.loginAgreeFailure(msg);
            }

            @Override
            public void onSuccess(List<LoginAgreeEntity> baseEntity) {
                // Only the first entry of the returned list reaches the view.
                final LoginAgreeEntity loginAgreeEntity = baseEntity.get(0);
                view.loginAgreeSuccess(loginAgreeEntity);
            }
        });
    }

    @Override
    public void login(String account, String pwd, int loginType, String openid, String nickName, String sex, String headimgurl, int deviceType, String deviceToken, String cellPhone) {
        loginAll(model.login(account, pwd, loginType, openid, nickName, sex, headimgurl, deviceType, deviceToken, cellPhone));
    }

    /**
     * Common sink for every login request. A response with is_bind_mphone 1 is stored in
     * LoginManager and broadcast as LoginStatusEvent(1) before loginSuccess. With any other value
     * the view still gets loginSuccess, but nothing is stored or posted; ForgetPresenter stores a
     * LoginEntity itself only after a successful type 2 bind.
     */
    public void loginAll(Observable<HttpResponse<LoginEntity>> observable) {
        NetManager.getInstance().request(observable, view.getLifeCycle(0), new HttpObserver<LoginEntity>(view,true) {
            @Override
            public void onFailure(Throwable e) {
                // Stays empty unless the error is an ApiException, so other failures reach the
                // view with an empty message.
                String errorMsg="";
                if (e instanceof ApiException) {
                    final ApiException exception = (ApiException) e;
                    errorMsg=exception.getDisplayMessage();
                }
                view.loginFailure(errorMsg);
            }

            @Override
            public void onSuccess(LoginEntity baseEntity) {
                // A null body is ignored, so the view hears neither success nor failure.
                if (baseEntity != null) {
                    if(1 == baseEntity.getIs_bind_mphone()){
                        LoginManager.getInstance().setLogin(baseEntity);
                        final LoginStatusEvent statusEvent = new LoginStatusEvent(1);
                        statusEvent.setLogin(baseEntity);
                        RxBus.getDefault().post(statusEvent);
                    }
                    view.loginSuccess(baseEntity);
                }
            }
        });
    }
}
