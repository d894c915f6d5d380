/*
 * Turns login requests into network calls. The short login fills in account/password defaults and
 * delegates to the full form, which packs every argument into one parameter map for NetManager's
 * login request. loginAgree passes its token and type straight to postLoginAgreeData, and the
 * WeChat calls come from WeChatModel.
 */
package com.talmevia.maijiaxiu.modules.login;

import com.talmevia.maijiaxiu.model.LoginAgreeEntity;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import com.common.lib.util.DeviceUtils;
import app.util2.PushManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginModel extends WeChatModel implements LoginContract.ILoginModel {
    @Override
    public Observable<HttpResponse<LoginEntity>> login(String mphone, String password) {
        // Defaults for account login: login_type 1, empty third-party fields, client_app 2, and
        // the device id and push token read at the moment of the call.
        return login(mphone, password, 1, "", "", "", "", 2, DeviceUtils.getDeviceId(), PushManager.getInstance().getToken());
    }

    /**
     * @param mphone      手机号码
     * @param password    密码
     * @param login_type  登录方式：1 账号密码登录，3 QQ登录
     * @param uid         第三方登陆唯一ID
     * @param nickname    第三方登陆 昵称
     * @param sex         第三方登陆 性别
     * @param avator      头像
     * @param client_app  客户端标识
     * @param client_name 客户端名称
     * @param push_id     推送ID
     */
    @Override
    public Observable<HttpResponse<LoginEntity>> login(String mphone, String password, int login_type, String uid,
                                                       String nickname, String sex, String avator,
                                                       int client_app, String client_name, String push_id) {
        // All ten keys are put into the map, even empty ones. For example, account login sends
        // uid, nickname, sex and avator as empty strings.
        Map<String, Object> params = new HashMap<>();
        params.put("mphone", mphone);
        params.put("password", password);
        params.put("login_type", login_type);
        params.put("uid", uid);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("avator", avator);
        params.put("client_app", client_app);
        params.put("client_name", client_name);
        params.put("push_id", push_id);
        return NetManager.getRequest().login(params);
    }

    @Override
    public Observable<HttpResponse<List<LoginAgreeEntity>>> loginAgree(String token, String user) {
        return NetManager.getRequest().postLoginAgreeData(token,user);
    }
}
