/*
 * Runs the username-and-password login screen. Data binding exposes this activity to the layout,
 * and RxView throttles taps on the login and reset-password controls before they reach login() and
 * resetPwd(). login() checks both fields and hands the username and transformed password to
 * LoginPresenter. The presenter calls back dealResult with either a LoginEntity, which stores the
 * token and picks the next screen, or a MsgEntity holding the user agreement, which is cached and
 * opened in a web view. An RxBus ACTION_LOGIN_FINISH event closes the screen from elsewhere.
 */
package com.talmevia.maijiaxiu.modules.login.login;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.AccountLoginBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.activity.BaseWebViewActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.data.entity.LoginEntity;
import com.talmevia.maijiaxiu.data.entity.MsgEntity;
import com.talmevia.maijiaxiu.modules.login.bindphone.BindPhoneActivity;
import com.talmevia.maijiaxiu.modules.login.register.RegisterActivity;
import com.talmevia.maijiaxiu.modules.login.resetpwd.ResetPwdActivity;
import com.talmevia.maijiaxiu.modules.main.MainActivity;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import java.util.concurrent.TimeUnit;

/**
 * 登录界面
 */
public class AccountLoginActivity extends BaseMvpActivity implements LoginContract.ILoginView {

    private AccountLoginBinding mBinding;

    /**
     * Created at field initialisation, before onCreate, with this activity serving as both the
     * view and the activity the presenter binds requests to.
     */
    private LoginPresenter loginPresenter = new LoginPresenter(this, this);

    /**
     * Public so the layout can observe it; afterLoginTextChanged sets it to true only while both
     * fields hold text.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);//监听输入框是否有内容
    /**
     * Not reassigned in this class, so the bind-phone screen opened from here receives empty
     * nickname and avatar strings.
     */
    private String nickname = "";
    private String avatar = "";
    /**
     * Cached user-agreement article: null until the first getArticle result arrives, then reused
     * so later taps skip the network.
     */
    private MsgEntity msgEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast requires the layout from createLayoutId to generate AccountLoginBinding;
        // setActivity gives the layout access to this activity's public fields and methods.
        mBinding = (AccountLoginBinding) binding;
        mBinding.setActivity(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        //重置密码,登录属于点击事件，此处做防抖处理
        initClickFirst();
        // Only position 2 of the title view callback closes the screen; other positions are
        // ignored.
        mBinding.titleView.setListener((mainTitleViewBean, position, result) -> {
            if (position == 2) {
                finish();
            }
        });
        // bindToLifecycle disposes this subscription with the activity, so a finished screen does
        // not react to later ACTION_LOGIN_FINISH events.
        RxBus.getInstance().toObservable(BusEvent.class).compose(bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_LOGIN_FINISH".equals(busEvent.getAction())) {
                finish();
            }
        });
        // Pre-fills the username with the account stored by UserDataUtils, if any.
        if (!TextUtils.isEmpty(UserDataUtils.getAccount())) {
            mBinding.etUsername.setText(UserDataUtils.getAccount());
        }
    }

    /**
     * 点击登录按钮,此处做防抖处理
     */
    private void initClickFirst() {
        // throttleFirst passes the first click and drops any others in the next 1500 ms; taps at 0
        // ms and 800 ms open one reset screen, and a tap at 1600 ms opens another.
        RxView.clicks(mBinding.tvResetPwd).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            resetPwd();
        });
        RxView.clicks(mBinding.btnLogin).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            login();
        });
    }

    public String getUserName() {
        return mBinding.etUsername.getText().toString();
    }

    public String getPassword() {
        String password = mBinding.etPassword.getText().toString();
        // The value returned and sent to the server is the output of encryptPassword, not the raw
        // text typed.
        password = ImageUrlUtils.encryptPassword(password);
        return password;
    }

    @Override
    public void dealResult(BaseEntity baseEntity) {
        // Null arrives from getArticle when the server returns an empty list; the screen then
        // shows nothing.
        if (baseEntity == null) return;
        if (baseEntity instanceof LoginEntity) {
            LoginEntity loginEntity = (LoginEntity) baseEntity;
            UserDataUtils.saveToken(loginEntity.getToken());//保存用户token
            // Value 0 opens the bind-phone screen and keeps this one open, so Back returns here;
            // any other value opens the main screen flagged fromLogin and finishes this one.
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
        } else if (baseEntity instanceof MsgEntity) {
            // Stored before opening, so protocol() can reuse it without another request.
            msgEntity = (MsgEntity) baseEntity;
            gotoUserProtocol(msgEntity);
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    //注册
    public void register() {
        startActivity(RegisterActivity.class);

    }

    //重置密码
    public void resetPwd() {
        startActivity(ResetPwdActivity.class);

    }

    //登录
    public void login() {
        // An empty field shows its own hint text as the toast and stops before any request.
        if (TextUtils.isEmpty(mBinding.etUsername.getText())) {
            ToastUtils.show(mBinding.etUsername.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(mBinding.etPassword.getText())) {
            ToastUtils.show(mBinding.etPassword.getHint().toString());
            return;
        }

        //账号密码登录
        loginPresenter.login(getUserName(), getPassword(), "1", "", "", "", "");
    }

    //输入框文本变化监听
    public void afterLoginTextChanged(Editable s) {
        // Checks both fields on every change, whichever field fired, so clearing either one sets
        // the flag back to false.
        if (!TextUtils.isEmpty(mBinding.etUsername.getText()) && !TextUtils.isEmpty(mBinding.etPassword.getText())) {
            isInputContent.set(true);
        } else {
            isInputContent.set(false);
        }
    }

    //用户协议
    public void protocol(View v) {
        // Fetches the agreement lazily on first tap; the result returns through dealResult, which
        // opens it.
        if (msgEntity == null) {
            loginPresenter.getArticle();
        } else {
            gotoUserProtocol(msgEntity);
        }
    }

    private void gotoUserProtocol(MsgEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", entity.getTitle());
        // The article's content is passed as the URL the web view loads.
        bundle.putString("url", entity.getContent());
        startActivity(BaseWebViewActivity.class, bundle);
    }
}
