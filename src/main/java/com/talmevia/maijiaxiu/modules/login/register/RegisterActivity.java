/*
 * Runs the phone registration screen. After each edit it re-checks whether account, code and
 * password are all non-blank, and enables the register button only then. It validates input before
 * handing it to a RegisterPresenter, then reacts to the presenter's callbacks. A successful SMS
 * request starts a 60-second countdown on the code button. A successful registration waits for a
 * UserEvent on RxBus before opening PersonDetailsActivity and closing this screen.
 */
package com.talmevia.maijiaxiu.modules.login.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.event.UserEvent;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.web.WebActivity;

import app.util2.LogUtils;
import app.util2.CheckUtils;
import app.util2.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseRxActivity implements RegisterContract.IRegisterView {

    @BindView(R.id.register_hint_tv)
    public AppCompatTextView rv_registerHint;
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.register_account_et)
    public AppCompatEditText et_account;
    @BindView(R.id.register_code_et)
    public AppCompatEditText et_code;
    @BindView(R.id.register_account_code_btn)
    public AppCompatButton btn_code;
    @BindView(R.id.register_pwd_et)
    public AppCompatEditText et_pwd;
    @BindView(R.id.register_btn)
    public AppCompatButton btn_register;

    /**
     * Length of the SMS countdown in seconds; sendSuccess emits this many ticks and maps them down
     * to 0.
     */
    public final int countTime = 60;

    /**
     * Set in initData with this activity as its view; sendSms and register call it without a null
     * check, so initData must have run before either handler.
     */
    public RegisterContract.IRegisterPresenter presenter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_register;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
        presenter = new RegisterPresenter(this, new RegisterMode());
    }

    /**
     * Runs on every edit in any of the three inputs, because the binding forwards each
     * onTextChanged here, so the register button's enabled state follows the current text.
     */
    @OnTextChanged({R.id.register_account_et, R.id.register_code_et, R.id.register_pwd_et})
    public void afterTextChanged(Editable editable) {
        changeBtn();
    }

    /**
     * Enables register only when all three trimmed inputs are non-empty; a field holding only
     * spaces counts as empty.
     */
    private void changeBtn() {
        String account = et_account.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        btn_register.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd));
    }

    @Override
    public void initView() {
        tv_title.setText("注册");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A count of 0 puts the code button in its enabled, ready-to-send state before any
        // countdown has run.
        changeCode(0);
        SpannableString spannableString = new SpannableString("登录注册代表你已同意本平台用户协议");
        // Underline the agreement part of the hint and make it open the web page
        spannableString.setSpan(new UnderlineSpan(), 13, 13 + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offsets 13 to 17 select the last four characters of the 17-character hint, the same
        // range as the underline; tapping them opens WebActivity with a fixed web_url extra.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("web_url", "http://www.baidu.com");
                ContextCompat.startActivity(RegisterActivity.this, intent, null);
            }
        }, 13, 13 + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight keeps the tapped text from being tinted.
        rv_registerHint.setMovementMethod(LinkMovementMethod.getInstance());
        rv_registerHint.setHighlightColor(Color.TRANSPARENT);
        rv_registerHint.setText(spannableString);
    }

    /**
     * Only a non-blank phone number is required here, with no format check; the outcome comes back
     * through sendSuccess or sendFailure.
     */
    @OnClick(R.id.register_account_code_btn)
    public void sendSms(View view) {
        String account = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            toast("请输入手机号");
            return;
        }
        presenter.sendSms(account);
    }

    /**
     * Checks run in the order account, code, password, password rule, and stop at the first
     * failure with a toast, so the presenter only ever receives a complete set of inputs.
     */
    @OnClick(R.id.register_btn)
    public void register(View view) {
        String account = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            toast("请输入手机号");
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        // CheckUtils.isPasswordValid decides the accepted password format; only a password it
        // accepts reaches the presenter.
        if (false == CheckUtils.isPasswordValid(pwd)) {
            toast("请输入6-30位字母数字的密码");
            return;
        }
        presenter.register(account, code, pwd);
    }

    @Override
    public void finishRefreshLoad(boolean refresh, boolean hasMore) {

    }

    /**
     * Navigation waits for a UserEvent, a different type from the LoginStatusEvent the presenter
     * posts, so the screen moves on only when a UserEvent arrives while this subscription, bound
     * to getLifeCycle(0), is active.
     */
    @Override
    public void registerSuccess() {
        toast("注册成功");
        // Once the user data arrives, continue to the personal details page
        RxBus.getDefault()
                .toObservableWith(getLifeCycle(0), UserEvent.class)
                .subscribe(new Consumer<UserEvent>() {
                    @Override
                    public void accept(UserEvent userEvent) throws Exception {
                        Intent intent = new Intent(RegisterActivity.this,
                                PersonDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // Passes type -1 and the user id read from UserManager at the moment the
                        // event arrives, then finishes so back navigation does not return to
                        // registration.
                        bundle.putInt("type", -1);
                        bundle.putString("user_id", UserManager.getInstance().getUserEntity().getUser_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void registerFailure(String message) {
        toast(message);
    }

    /**
     * The code button is disabled before the countdown starts, so it cannot be pressed again; only
     * changeCode(0) on the last tick re-enables it.
     */
    @Override
    public void sendSuccess() {
        btn_code.setEnabled(false);
        // intervalRange(1, countTime, 0, 1, SECONDS) emits 1 through 60, the first immediately and
        // then one per second; countTime minus n turns that into 59, 58 down to 0, so the button
        // first shows 59s and the final 0 restores it.
        Observable.intervalRange(1, countTime, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                .compose(getLifeCycle(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        LogUtils.error(count + "s");
                        changeCode(count.intValue());
                    }
                });
    }

    /**
     * A count of 0 re-enables the button and restores its label; any other count only updates the
     * seconds text and leaves the enabled state as it is.
     */
    private void changeCode(int count) {
        if (count == 0) {
            btn_code.setEnabled(true);
            btn_code.setText("获取验证码");
        } else {
            btn_code.setText(count + "s");
        }
    }

    @Override
    public void sendFailure(String message) {
        toast(message);
    }

}
