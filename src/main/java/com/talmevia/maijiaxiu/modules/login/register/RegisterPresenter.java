/*
 * Connects the register view to its model. Each action hands the model's Observable to NetManager
 * together with the view's lifecycle binding and an HttpObserver, whose callbacks report back to
 * the view. A failure passes the observer's msg to the view. A successful registration first
 * stores the login and broadcasts it on RxBus, then tells the view.
 */
package com.talmevia.maijiaxiu.modules.login.register;

import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class RegisterPresenter implements RegisterContract.IRegisterPresenter {

  public RegisterContract.IRegisterModel model;
  public RegisterContract.IRegisterView view;

  /**
   * The view and model are stored as given, with no null check, and both are used on every call.
   */
  public RegisterPresenter(RegisterContract.IRegisterView view, RegisterContract.IRegisterModel model) {
    this.view = view;
    this.model = model;
  }

  @Override
  public void sendSms(String phone) {
    NetManager
        .getInstance()
        .request(model.sendSms(phone),
            view.getLifeCycle(0),
            new HttpObserver<Object>(view, false) {
              @Override
              public void onFailure(Throwable e) {
                // msg is the message field held by HttpObserver, passed to the view unchanged.
                RegisterPresenter.this.view.sendFailure(msg);
              }

              @Override
              public void onSuccess(Object loginEntity) {
                RegisterPresenter.this.view.sendSuccess();
              }
            });
  }

  @Override
  public void register(String phone, String code, String pwd) {
    NetManager
        .getInstance()
        .request(model.register(phone, code, pwd),
            view.getLifeCycle(0),
            new HttpObserver<LoginEntity>(view, true) {
              @Override
              public void onFailure(Throwable e) {
                RegisterPresenter.this.view.registerFailure(msg);
              }

              // The login is saved with LoginManager and a LoginStatusEvent of 1 carrying the
              // entity is posted before registerSuccess, so subscribers see the new login state
              // before the screen reacts.
              @Override
              public void onSuccess(LoginEntity loginEntity) {
                LoginManager.getInstance().setLogin(loginEntity);
                LoginStatusEvent statusEvent = new LoginStatusEvent(1);
                statusEvent.setLogin(loginEntity);
                RxBus.getDefault().post(statusEvent);
                RegisterPresenter.this.view.registerSuccess();
              }
            });

  }

}
