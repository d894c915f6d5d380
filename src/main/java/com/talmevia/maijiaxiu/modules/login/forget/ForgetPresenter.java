/*
 * Carries out the password screen's requests: sending the SMS code, and either changing the
 * password or, for type 2, binding a phone through the personal-details edit model. Each request
 * goes through NetManager.request with the view's lifecycle, and each result is routed to the
 * matching view callback. A successful bind also makes the passed login the current one in
 * LoginManager and broadcasts LoginStatusEvent(1) and BindEvent on RxBus.
 */
package com.talmevia.maijiaxiu.modules.login.forget;

import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.model.event.BindEvent;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsEditContract;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsEditModel;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import app.util2.RxBus;

import io.reactivex.Observable;

public class ForgetPresenter implements ForgetContract.IForgetPresenter {

    public ForgetContract.IForgetView view;
    public ForgetContract.IForgetModel model;
    /**
     * Used only for the type 2 bind request.
     */
    public PersonDetailsEditContract.IPersonEditModel personEditModel;

    public ForgetPresenter(ForgetContract.IForgetView view, ForgetContract.IForgetModel model) {
        this.view = view;
        this.model = model;
        personEditModel = new PersonDetailsEditModel();
    }

    @Override
    public void changePwd(final int type, String phone, String pwd, String code, final LoginEntity loginEntity) {

        // 绑定请求从 LoginManager 取 token; the login before it is back once the request is built,
        // and the new one is kept only when the bind succeeds
        LoginEntity before = LoginManager.getInstance().login;
        if (2 == type) {
            LoginManager.getInstance().login = loginEntity;
        }
        // The two models take the code and password in different orders:
        // editPersonalDetails(phone, code, pwd) versus changePwd(phone, pwd, code).
        Observable changePwdObservable = 2 == type ? personEditModel.editPersonalDetails(phone, code, pwd)
                : model.changePwd(phone, pwd, code);
        LoginManager.getInstance().login = before;
        NetManager.getInstance().request(changePwdObservable, view.getLifeCycle(0), new HttpObserver<Object>(view,true) {
            @Override
            public void onFailure(Throwable e) {
                // msg is a member inherited from HttpObserver, not a local variable.
                view.changeFailure(msg);
            }

            @Override
            public void onSuccess(Object baseEntity) {
                if (2 == type){
                    //绑定成功
                    LoginManager.getInstance().setLogin(loginEntity);
                    // Status 1 is the same value that loginAll posts when it stores a login.
                    LoginStatusEvent statusEvent = new LoginStatusEvent(1);
                    statusEvent.setLogin(loginEntity);
                    RxBus.getDefault().post(statusEvent);

                    // Posted after the login event to announce the bind itself.
                    RxBus.getDefault().post(new BindEvent());
                }
                // Reached for every type; the activity then shows a message and finishes.
                view.changeSuccess(type);
            }
        });
    }

    @Override
    public void sendSms(String phone) {
        final Observable<HttpResponse<Object>> sendSmsObservable = model.sendSms(phone);
        NetManager.getInstance().request(sendSmsObservable, view.getLifeCycle(0), new HttpObserver<Object>(view,true) {
            @Override
            public void onFailure(Throwable e) {
                view.sendFailure(msg);
            }

            @Override
            public void onSuccess(Object baseEntity) {
                // The view starts its resend countdown from here.
                view.sendSuccess();
            }
        });
    }
}
