/*
 * Declares the three roles of the password screen. The presenter takes the user's input, the model
 * turns it into network Observables, and the view receives success or failure for sending the SMS
 * and for changing the password.
 */
package com.talmevia.maijiaxiu.modules.login.forget;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ForgetContract {

    public interface IForgetPresenter {

        /**
         * loginEntity matters only for type 2, where it supplies the login used by the bind
         * request.
         */
        void changePwd(int type, String phone, String pwd, String code, LoginEntity loginEntity);

        void sendSms(String phone);
    }

    public interface IForgetView extends IBaseView {

        void sendSuccess();

        void sendFailure(String msg);

        void changeSuccess(int type);

        void changeFailure(String msg);
    }

    public interface IForgetModel {

        Observable<HttpResponse<Object>> changePwd(String phone, String pwd, String code);

        Observable<HttpResponse<Object>> sendSms(String phone);
    }

}
