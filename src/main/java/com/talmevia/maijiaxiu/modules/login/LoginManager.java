/*
 * Holds the current login as a process-wide singleton, with a JSON copy in SPUtils under
 * "sp_login". setLogin writes both copies, and isLogin reloads from SPUtils when memory has no
 * token. getToken reads memory only, so it returns an empty string until isLogin or setLogin has
 * filled it. A RxBus subscription made in the constructor clears both copies on a status -1 event.
 */
package com.talmevia.maijiaxiu.modules.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;

import app.util2.RxBus;
import app.util2.SPUtils;

import io.reactivex.functions.Consumer;

public class LoginManager {
    public LoginEntity login;

    public static LoginManager manager;

    public LoginManager() {
        registerEvent();
    }

    /**
     * synchronized so that two threads cannot each create an instance and register the event
     * subscription twice.
     */
    public static synchronized LoginManager getInstance() {
        if (manager == null) {
            manager = new LoginManager();
        }
        return manager;
    }

    /**
     * 监听登录状态事件，退出登录时清除登录信息
     */
    private void registerEvent() {
        RxBus.getDefault().toObservable(LoginStatusEvent.class)
                .subscribe(new Consumer<LoginStatusEvent>() {
                    @Override
                    public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                        // Only status -1 is handled; any other status is ignored.
                        switch (loginStatusEvent.getStatus()) {
                            case -1:
                                clearLogin();
                                break;
                        }
                    }
                });
    }

    public void clearLogin() {
        login = null;
        UserManager.getInstance().setUserEntity(null);
        SPUtils.getInstance().put("sp_login", "");
    }

    public boolean isLogin() {
        if (login == null || TextUtils.isEmpty(login.getToken())) {
            // If the stored string yields no entity with a token, login stays without one and the
            // method returns false.
            String loginStr = (String) SPUtils.getInstance().get("sp_login", "");
            login = JSON.parseObject(loginStr, LoginEntity.class);
        }
        return login != null && !TextUtils.isEmpty(login.getToken());
    }

    public String getToken() {
        if (login == null || TextUtils.isEmpty(login.getToken())) {
            return "";
        }
        return login.getToken();
    }

    public void setLogin(LoginEntity login) {
        this.login = login;
        SPUtils.getInstance().put("sp_login", (login == null ? "" : JSON.toJSONString(login)));
    }
}
