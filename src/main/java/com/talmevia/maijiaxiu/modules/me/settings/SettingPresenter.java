/*
 * Runs logout for the settings screen. It hands the model's Observable, the view's lifecycle value
 * and an HttpObserver to NetManager. On success it clears the local user and login state, posts a
 * LoginStatusEvent on RxBus and then notifies the view. On failure it forwards the observer's
 * message.
 */
package com.talmevia.maijiaxiu.modules.me.settings;

import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class SettingPresenter implements SettingContract.ISettingPresenter {

    public SettingContract.ISettingModel model;
    public SettingContract.ISettingView view;

    public SettingPresenter(SettingContract.ISettingView view, SettingContract.ISettingModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void logout() {
        NetManager.getInstance().request(model.logout(), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object data) {
                // Local state is cleared only after the server answers with success, so a failed
                // request leaves the user logged in. The event is posted after the clearing, so
                // subscribers see the logged-out state.
                UserManager.getInstance().setUserEntity(null);
                LoginManager.getInstance().clearLogin();
                RxBus.getDefault().post(new LoginStatusEvent(-1));
                view.logoutSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // msg is inherited from HttpObserver, since neither this anonymous class nor
                // SettingPresenter declares one.
                view.logoutFailure(msg);
            }
        });
    }
}
