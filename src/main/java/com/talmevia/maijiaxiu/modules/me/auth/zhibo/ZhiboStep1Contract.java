/*
 * Declares the model, view and presenter roles for the phone-and-code step: the presenter takes
 * input from the view, gets request observables from the model, and reports each outcome back
 * through the view's matching success or failure callback.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ZhiboStep1Contract {

    public interface IZhiboStep1Model{

        Observable<HttpResponse<Object>> checkPhone(String phoneNum, String code);
        Observable<HttpResponse<Object>> sendSms(String phoneNum);
    }

    public interface IZhiboStep1View extends IBaseView{

        /**
         * Receives the phone that passed checking, so the view can forward it to the next step.
         */
        void checkSuccess(String phoneNum);
        void checkFailure(String failureMsg);
        void sendSuccess();
        void sendFailure(String failureMsg);
    }

    public interface IZhiboStep1Presenter{

        void checkPhone(String phoneNum, String code);
        void sendSms(String phoneNum);
    }
}
