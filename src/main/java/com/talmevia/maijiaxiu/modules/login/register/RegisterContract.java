/*
 * Groups the three roles of the registration screen: the model returns network Observables, the
 * presenter takes the raw input, and the view receives a success or failure callback for each of
 * the two actions.
 */
package com.talmevia.maijiaxiu.modules.login.register;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RegisterContract {
  public interface IRegisterModel {
    Observable<HttpResponse<Object>> sendSms(String phone);

    Observable<HttpResponse<LoginEntity>> register(String phone, String code, String pwd);
  }

  public interface IRegisterPresenter {
    void sendSms(String phone);

    void register(String phone, String code, String pwd);
  }

  public interface IRegisterView extends IBaseView {
    void sendSuccess();

    void sendFailure(String message);

    void registerSuccess();

    void registerFailure(String msg);
  }
}
