/*
 * Declares the three roles of the pay-password screen. The model builds network Observables, the
 * presenter turns user actions into requests, and the view receives the results. Each of the two
 * requests has a success and a failure callback on the view.
 */
package com.talmevia.maijiaxiu.modules.me.other.pay;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class PayPwdContract {

    public interface IPayPwdModel {

        /**
         * These methods only build the request; the presenter passes them to NetManager to run.
         */
        Observable<HttpResponse<Object>> sendSms(String phone);
        /**
         * newPayPwd comes before code, and both are strings, so callers must keep the order by
         * hand.
         */
        Observable<HttpResponse<Object>> chagePayPwd(String newPayPwd, String code);
    }

    public interface IPayPwdPresenter {

        void sendSms(String phone);

        /**
         * 设置支付密码
         */
        void chagePayPwd(String newPayPwd, String code);
    }

    public interface IPayPwdView extends IBaseView {
        void sendSuccess();
        void sendFailure(String msg);
        void changeSuccess();
        void changeFailure(String msg);
    }
}
