/*
 * Login screen offering account/password, QQ and WeChat login, with every request going to the
 * LoginPresenter built in initData. Account login calls presenter.login directly. QQ login runs
 * mTencent.login, and getQQUserInfo then fetches the profile and sends it through the ten-argument
 * presenter.login. WeChat login sends an auth request whose response comes back over RxBus and
 * becomes presenter.getWxAccessToken. Outcomes return through loginSuccess, loginFailure and
 * loginAgreeSuccess. The screen closes when a login-status event finds a logged-in user, when any
 * BindEvent arrives, or when loginSuccess sees a bound phone.
 */
package com.talmevia.maijiaxiu.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.LoginAgreeEntity;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;
import com.talmevia.maijiaxiu.model.event.BindEvent;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.modules.login.forget.ForgetActivity;
import com.talmevia.maijiaxiu.modules.login.register.RegisterActivity;
import com.talmevia.maijiaxiu.modules.web.X5WebActvity;

import com.common.lib.util.DeviceUtils;
import app.util2.LogUtils;
import app.util2.PushManager;
import app.util2.RxBus;
import com.common.lib.util.WeChatManager;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

/**
 * Describe: 登录页面
 */
public class LoginActivity extends BaseRxActivity implements LoginContract.ILoginView {


    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.login_account_et)
    public AppCompatEditText et_Account;
    @BindView(R.id.login_pwd_et)
    public AppCompatEditText et_pwd;
    @BindView(R.id.login_btn)
    public Button btn_login;
    @BindView(R.id.login_hint_tv)
    public TextView tv_login_hint;
    /**
     * Created in initData. The agreement span, the login button and the QQ profile callback all
     * call through it.
     */
    public LoginContract.ILoginPresenter presenter;
    /**
     * State string attached to the WeChat auth request. The BaseResp subscriber acts only on
     * responses that echo it back, so auth responses carrying another state are ignored here.
     */
    public static final String LOGIN_WX_STATE = "login_wx";


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_login;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView() {
        tv_title.setText("登录");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The text is 17 characters long, and the spans below cover indices 13 to 17 with 17
        // exclusive. That is the last four characters, the user-agreement words, so only they are
        // underlined and clickable.
        String valStr = "登录注册代表你已同意本平台用户协议";
        SpannableString spannableString = new SpannableString(valStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Requests the agreement of type "user" with the current token; the result is
                // handled by loginAgreeSuccess.
                presenter.loginAgree(LoginManager.getInstance().getToken(), "user");
            }
        };
        spannableString.setSpan(clickableSpan, 13, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan setUnderLine = new UnderlineSpan();
        spannableString.setSpan(setUnderLine, 13, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //注意：一定要设置这个才能有点击事件
        tv_login_hint.setMovementMethod(LinkMovementMethod.getInstance());
        //ClickableSpan 的点击事件有点击效果,背景色颜色设置为透明色
        tv_login_hint.setHighlightColor(0);
        tv_login_hint.setText(spannableString);

    }

    @Override
    public void initData() {
        presenter = new LoginPresenter(this, new LoginModel());
        registerEvent();
    }

    @Override
    public void finishRefreshLoad(boolean isAll, boolean isSuccess) {

    }

    /**
     * Both fields share this handler, so any edit to either one re-evaluates whether the login
     * button is enabled.
     */
    @OnTextChanged({R.id.login_account_et, R.id.login_pwd_et})
    public void afterTextChanged(Editable mEditable) {
        changeBtn();
    }

    @OnClick(R.id.login_btn)
    public void login() {
        // Input is trimmed before the checks, so whitespace-only input counts as empty, the same
        // as in changeBtn.
        String account = et_Account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            toast("请输入账号");
            return;
        }
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        presenter.login(account, pwd);
    }

    @OnClick(R.id.login_forget_tv)
    public void goForget(View view) {
        Intent intent = new Intent(this, ForgetActivity.class);
        Bundle bundle = new Bundle();
        // ForgetActivity is opened with type 0 here and with type 2 from loginSuccess when no
        // phone is bound.
        bundle.putInt("type", 0);
        intent.putExtras(bundle);
        ContextCompat.startActivity(this, intent, null);
    }

    @OnClick(R.id.login_register_tv)
    public void goRegister(View view) {
        ContextCompat.startActivity(this, new Intent(this, RegisterActivity.class), null);
    }

    @Override
    public void loginSuccess(LoginEntity entity) {
        // Only an is_bind_mphone value of 1 counts as bound. Any other value keeps this screen
        // open and starts ForgetActivity with type 2 and the whole LoginEntity under the key
        // "token".
        if (1 == entity.getIs_bind_mphone()) {
            toast("登录成功");
            finish();
        } else {
            Intent intent = new Intent(this, ForgetActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putParcelable("token", entity);
            intent.putExtras(bundle);
            ContextCompat.startActivity(this, intent, null);
        }
    }

    @Override
    public void loginFailure(String msg) {
        // For example, msg "timeout" shows 登录失败,timeout, while an empty or null msg shows only
        // 登录失败.
        toast("登录失败" + (TextUtils.isEmpty(msg) ? "" : ("," + msg)));
    }

    @Override
    public void loginAgreeSuccess(LoginAgreeEntity entity) {
        // A null entity does nothing. Otherwise the agreement's title and content go to
        // X5WebActvity as web_title and web_data.
        if (entity!=null) {
            String title = entity.getTitle();
            String res = entity.getContent();
            Intent intent=new Intent(this, X5WebActvity.class);
            intent.putExtra("web_title",title);
            intent.putExtra("web_data",res);
            ContextCompat.startActivity(this, intent, null);
        }
    }

    @Override
    public void loginAgreeFailure(String msg) {

    }

    /**
     * ******************************* tencent登录 ********************************
     **/
    public Tencent mTencent;
    //qq登录回调函数
    public IUiListener QQ_listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // Only whether a response arrived is logged, not its contents.
            LogUtils.error("QQ登录信息:" + (response == null ? "null" : "已获取"));
            if (response != null) {
                // The response is cast to JSONObject, and getQQUserInfo reads openid, access_token
                // and expires_in from it.
                getQQUserInfo((JSONObject) response);
            } else {
                toast("QQ登录失败");
            }
        }

        @Override
        public void onError(UiError uiError) {
            toast("QQ登录失败:" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            toast("QQ登录取消");
        }
    };


    /**
     * 获取qq登录信息
     */
    private void getQQUserInfo(JSONObject json) {
        // optString returns an empty string for a missing key rather than throwing.
        final String openId = json.optString("openid");
        String access_token = json.optString("access_token");
        String expires_in = json.optString("expires_in");
        // The open id and token go onto mTencent before UserInfo is built, because UserInfo gets
        // its credentials from mTencent.getQQToken().
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(access_token, expires_in);
        UserInfo info = new UserInfo(this, mTencent.getQQToken());
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                LogUtils.error("QQ用户信息:" + o);
                if (o != null) {
                    JSONObject user = (JSONObject) o;
                    String nickname = user.optString("nickname");
                    String gender = user.optString("gender");
                    // Gender mapping: "男" gives "1", any other non-empty value gives "2", and a
                    // missing gender stays "".
                    String gender_tip = "";
                    if (!TextUtils.isEmpty(gender)) {
                        if ("男".equals(gender)) {
                            gender_tip = "1";
                        } else {
                            gender_tip = "2";
                        }
                    }
                    String avatar = user.optString("figureurl_qq");
                    // Sends the QQ profile as login_type 3 with empty phone and password,
                    // client_app 2 and openId as uid, plus the device id and push token.
                    presenter.login("", "", 3, openId, nickname, gender_tip, avatar, 2, DeviceUtils.getDeviceId(), PushManager.getInstance().getToken());
                } else {
                    toast("QQ登录失败");
                }
            }

            @Override
            public void onError(UiError uiError) {
                toast("QQ登录失败");
            }

            @Override
            public void onCancel() {
                toast("QQ登录取消");
            }
        });
    }


    @OnClick(R.id.login_other_qq_iv)
    public void login_qq(View view) {
        // Each tap creates a new Tencent instance and replaces mTencent, and onActivityResult
        // forwards to whichever instance was created last.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mTencent.login(this, "get_user_info", QQ_listener);
    }


    @OnClick(R.id.login_other_weixin_iv)
    public void login_wx(View view) {
        WeChatManager.getInstance().sendAuth(LOGIN_WX_STATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 11101 go to mTencent, which reports through QQ_listener.
        // super still receives every result.
        if (requestCode == 11101) {
            mTencent.handleLoginData(data, QQ_listener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void changeBtn() {
        String account = et_Account.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        // The button is enabled only when both trimmed fields are non-empty. For example, account
        // "abc" with password "  " leaves it disabled.
        btn_login.setEnabled(!(TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)));
    }

    /******************* RxBus 事件注册 ********************/
    private void registerEvent() {
        // Each of the three subscriptions is passed getLifeCycle(0) from the base activity.
        RxBus.getDefault()
                .toObservableWith(getLifeCycle(0), LoginStatusEvent.class).subscribe(new Consumer<LoginStatusEvent>() {
                    @Override
                    public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                        // A login-status event closes the screen only when UserManager reports a
                        // logged-in user.
                        if (UserManager.isLogin()) {
                            finish();
                        }
                    }
                });
        RxBus.getDefault()
                .toObservableWith(getLifeCycle(0), BaseResp.class)
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseResp) throws Exception {
                        // Only responses of type 1 that are SendAuth.Resp instances pass, and the
                        // auth code is exchanged only on ERR_OK with a matching state.
                        if (1 == baseResp.getType() && baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
                            String state = newResp.state;
                            if (newResp.errCode == BaseResp.ErrCode.ERR_OK && state.equals(LOGIN_WX_STATE)) {
                                presenter.getWxAccessToken(0, newResp.code);
                            }
                        }
                    }
                });
        /** 绑定 **/
        RxBus.getDefault().toObservableWith(getLifeCycle(0), BindEvent.class)
                .subscribe(new Consumer<BindEvent>() {
                    @Override
                    public void accept(BindEvent event) throws Exception {
                        // Any BindEvent closes the screen, whatever it carries.
                        finish();
                    }
                });
    }
}
