/*
 * Groups the model, presenter and view interfaces of the change-binding screen. The presenter
 * turns each view request into a model observable and reports the outcome back through a matching
 * success or failure call on the view.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class BindAlipayChangeContract {


    public interface  IBindAlipayChangeModel{

        Observable<HttpResponse<Object>> bindAlipay(String accont,String name,String code);

        Observable<HttpResponse<Object>> sendSms(String phone);
    }

    public interface IBindAlipayChangePresenter{

        void bindAlipay(String accont,String name,String code);

        void sendSms(String phone);
    }

    public interface IBindAlipayChangeView extends IBaseView{

        void bindSuccess();

        void bindFailure(String msg);

        void sendSuccess();

        void sendFailure(String msg);

    }

}
