/*
 * Runs the entry screen that offers registration, account login, and third-party login through the
 * UMShareAPI social SDK. doClickAction maps an index to a screen or an OAuth request.
 * umAuthListener receives the authorization and asks for the user's profile, and
 * umAuthInfoListener turns that profile into a LoginPresenter.login call with a platform-specific
 * login type. dealResult then saves the token and routes to the bind-phone or main screen, passing
 * along the nickname and avatar captured from the profile. The activity-result, save-state and
 * destroy callbacks forward to UMShareAPI, which it needs to deliver results and release
 * resources.
 */
package com.talmevia.maijiaxiu.modules.login.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.DoubleUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityLoginBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.entity.LoginEntity;
import com.talmevia.maijiaxiu.modules.login.bindphone.BindPhoneActivity;
import com.talmevia.maijiaxiu.modules.login.register.RegisterActivity;
import com.talmevia.maijiaxiu.modules.main.MainActivity;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.StatusBarUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import java.util.Map;

/**
 * 选择登录界面
 */
public class LoginActivity extends BaseMvpActivity implements LoginContract.ILoginView {

    private ActivityLoginBinding mBinding;

    private LoginPresenter loginPresenter = new LoginPresenter(this, this);
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * Filled from the third-party profile before login is requested, so dealResult can pass them
     * to the bind-phone screen.
     */
    private String nickname = "";
    private String avatar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityLoginBinding) binding;
        mBinding.setActivity(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        StatusBarUtils.setStatusBar(this, false, false);
        // Lets another screen close this one by posting ACTION_LOGIN_FINISH; the subscription ends
        // with the activity's lifecycle.
        RxBus.getInstance().toObservable(BusEvent.class).compose(bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_LOGIN_FINISH".equals(busEvent.getAction())) {
                finish();
            }
        });
    }

    @Override
    public void dealResult(BaseEntity baseEntity) {
        if (baseEntity instanceof LoginEntity) {
            LoginEntity loginEntity = (LoginEntity) baseEntity;
            UserDataUtils.saveToken(loginEntity.getToken());//保存用户token
            // Unbound accounts go to the bind-phone screen while this one stays open; bound
            // accounts go to the main screen and this one finishes.
            if (loginEntity.getIs_bind_mphone() == 0) {//未绑定跳转绑定界面，设置绑定标志0
                UserDataUtils.setBindMobileStatus(0);
                Bundle bundle = new Bundle();
                bundle.putString("nickname", nickname);
                bundle.putString("avatar", avatar);
                startActivity(BindPhoneActivity.class, bundle);
            } else {//已绑定跳转主界面
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromLogin", true);
                startActivity(MainActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    public void doClickAction(int ind) {
        // Returns early when DoubleUtils reports a rapid repeat tap, so one quick double tap
        // cannot start two screens or two authorization flows.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Index 0 registers, 1 opens account login, and 2 to 4 start WeChat, QQ and Weibo
        // authorization; any other index does nothing.
        switch (ind) {
            case 0:
                startActivity(RegisterActivity.class);
                break;
            case 1:
                startActivity(AccountLoginActivity.class);
                break;
            case 2://微信
                UMShareAPI.get(Common.mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case 3://QQ
                UMShareAPI.get(Common.mContext).doOauthVerify(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case 4://微博
                UMShareAPI.get(Common.mContext).doOauthVerify(this, SHARE_MEDIA.SINA, umAuthListener);
                break;
        }
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Authorization success only starts the profile request; the data map received here is
            // not read, and the profile callback supplies all login fields.
            UMShareAPI.get(Common.mContext).getPlatformInfo(LoginActivity.this, platform, umAuthInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure and cancellation each show a short toast; profile-fetch
            // failures in umAuthInfoListener show nothing.
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }
    };
    UMAuthListener umAuthInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // only the keys are logged, the values carry access tokens
            Log.e(TAG, "数据:" + JSON.toJSONString(map.keySet()));
            String loginType = "";
            // Defaults to the profile's uid; for QQ it is replaced by unionid, so a QQ profile
            // with uid "a" and unionid "b" logs in with "b".
            String uid = map.get("uid");
            nickname = map.get("name");
            String sex = map.get("gender");
            avatar = map.get("iconurl");

            // Maps the platform to login type 2, 3 or 4; any other platform would leave it empty,
            // but doClickAction only requests these three.
            if (platform == SHARE_MEDIA.WEIXIN) {
                loginType = "2";
            } else if (platform == SHARE_MEDIA.QQ) {
                loginType = "3";
                uid = map.get("unionid");
            } else if (platform == SHARE_MEDIA.SINA) {
                loginType = "4";
            }

            LogUtils.i(TAG + "数据-getParam:" +
                    "\nuid：" + uid +
                    "\nnickname：" + nickname +
                    "\nsex：" + sex +
                    "\navator：" + avatar + "\n");
            // Username and password are sent empty. Sex becomes "1" only when gender equals "男";
            // any other value, including null, becomes "2".
            loginPresenter.login("", "", loginType, uid, nickname, "男".equals(sex) ? "1" : "2", avatar);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the SDK can finish authorizations that return from another app
        // and call the listeners above.
        UMShareAPI.get(Common.mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK's resources once the activity is destroyed.
        UMShareAPI.get(Common.mContext).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the SDK save its own state alongside the activity's.
        UMShareAPI.get(Common.mContext).onSaveInstanceState(outState);
    }

}
