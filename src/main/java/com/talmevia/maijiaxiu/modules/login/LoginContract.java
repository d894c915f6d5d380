/*
 * Groups the login screen's three MVP interfaces. The model returns Observables of HttpResponse,
 * the presenter takes the view's requests, and the view receives results through success and
 * failure callbacks. Model and presenter extend their WeChatContract counterparts, so the WeChat
 * calls travel the same path.
 */
package com.talmevia.maijiaxiu.modules.login;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.LoginAgreeEntity;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class LoginContract {
    public interface ILoginModel extends WeChatContract.IWeChatModel {
        Observable<HttpResponse<LoginEntity>> login(String mphone, String password);

        /**
         * Full login call. LoginModel's two-argument form is the account/password case, with these
         * extra values filled in by defaults.
         */
        Observable<HttpResponse<LoginEntity>> login(String mphone, String password, int login_type, String uid, String nickname, String sex,
                                                    String avator, int client_app, String client_name, String push_id);

        Observable<HttpResponse<List<LoginAgreeEntity>>> loginAgree(String token, String type);
    }

    public interface ILoginPresenter extends WeChatContract.IWeChatPresenter {
        void login(String account, String pwd);

        void login(String mphone, String password, int login_type, String uid, String nickname, String sex,
                   String avator, int client_app, String client_name, String push_id);

        void loginAgree(String token, String type);
    }

    public interface ILoginView extends IBaseView {
        void loginSuccess(LoginEntity token);

        void loginFailure(String msg);

        void loginAgreeSuccess(LoginAgreeEntity entity);

        void loginAgreeFailure(String msg);
    }

}
