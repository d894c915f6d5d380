/*
 * Runs the pay-password requests for the view and turns each outcome into a view callback. Each
 * method gets an Observable from the model and hands it to NetManager.request with the view's
 * lifecycle transformer and an HttpObserver. The observer's onSuccess and onFailure forward to the
 * view. After a successful change, the cached user record is updated to show a pay password
 * exists, and only then is the view told.
 */
package com.talmevia.maijiaxiu.modules.me.other.pay;

import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class PayPwdPresenter implements PayPwdContract.IPayPwdPresenter {

    /**
     * Both are set once in the constructor; the activity passes itself as view.
     */
    public PayPwdContract.IPayPwdView view;
    public PayPwdContract.IPayPwdModel model;

    public PayPwdPresenter(PayPwdContract.IPayPwdView view, PayPwdContract.IPayPwdModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void chagePayPwd(String newPayPwd, String code) {
        // msg in onFailure is a field inherited from HttpObserver, not read from the Throwable,
        // which is ignored here.
        NetManager.getInstance().request(model.chagePayPwd(newPayPwd, code), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {

            @Override
            public void onSuccess(Object o) {
                // 更新用户数据
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                // The flag is set to 1 and the object is saved back through setUserEntity, so
                // later readers of UserManager see a password as set. This happens before
                // changeSuccess because that call finishes the activity.
                userEntity.setIs_set_pay_pwd(1);
                UserManager.getInstance().setUserEntity(userEntity);
                PayPwdPresenter.this.view.changeSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                PayPwdPresenter.this.view.changeFailure(msg);
            }
        });
    }

    @Override
    public void sendSms(String phone) {
        NetManager.getInstance().request(model.sendSms(phone), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object o) {
                // Only this path starts the countdown, so a failed send leaves the code button
                // enabled for another try.
                PayPwdPresenter.this.view.sendSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                PayPwdPresenter.this.view.sendFailure(msg);
            }
        });
    }
}
