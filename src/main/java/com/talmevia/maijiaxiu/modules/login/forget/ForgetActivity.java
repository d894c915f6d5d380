/*
 * Screen for three flows chosen by the bundle's type: reset a forgotten password (0), change the
 * password (1) or bind a phone number (2). Each flow uses a phone, an SMS code and a new password.
 * Text changes keep the confirm button enabled only while all three fields are filled. The code
 * button asks the presenter to send an SMS and, once that succeeds, runs a one-second countdown
 * that locks the button until it reaches zero. Confirm validates the inputs and hands them, with
 * the type and the passed-in login, to ForgetPresenter, which calls back with success or failure.
 */
package com.talmevia.maijiaxiu.modules.login.forget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.LoginEntity;

import app.util2.CheckUtils;
import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码页面
 */

public class ForgetActivity extends BaseRxActivity implements ForgetContract.IForgetView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.forget_account_et)
    public AppCompatEditText et_account;
    @BindView(R.id.forget_code_et)
    public AppCompatEditText et_code;
    @BindView(R.id.forget_account_code_btn)
    public AppCompatButton btn_code;
    @BindView(R.id.forget_pwd_et)
    public AppCompatEditText et_pwd;
    @BindView(R.id.forget_btn)
    public AppCompatButton btn_confirm;

    //0-忘记密码 1-修改密码 2-绑定手机号码
    public int type;
    public ForgetContract.IForgetPresenter presenter;
    /**
     * Countdown length in seconds, and also the number of ticks emitted.
     */
    public final int countTime = 60;

    /**
     * Login passed in under the "token" key; it is only forwarded to the presenter.
     */
    public LoginEntity loginEntity;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, so the screen then falls into the
        // forgotten-password flow.
        type = bundle.getInt("type");

        // Null when no login is passed; only the bind flow makes use of it.
        loginEntity = bundle.getParcelable("token");
    }

    @Override
    public void initView() {
        tv_title.setText(type == 0 ? "忘记密码" : (1 == type ? "修改密码" : "绑定手机号"));
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the code button's initial enabled state and label.
        changeCode(0);
    }

    @Override
    public void initData() {
        presenter = new ForgetPresenter(this, new ForgetModel());
    }

    /**
     * Required by the base view; this screen has no list to refresh.
     */
    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean hasNextData) {

    }

    /**
     * A time of 0 restores the idle, enabled button. Any other value only updates the seconds
     * shown and leaves the button disabled, as sendSuccess set it.
     */
    private void changeCode(int time) {
        if (time == 0) {
            btn_code.setEnabled(true);
            btn_code.setText("获取验证码");
        } else {
            btn_code.setText(time + "s");
        }
    }

    private void changeBtn() {
        String phone = et_account.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        // Enabled only when phone, code and password are all non-empty after trimming.
        btn_confirm.setEnabled((!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd)));
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.forget_account_code_btn)
    public void sendSms(View view) {
        String phone = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // The button is not disabled here; that happens in sendSuccess after the server accepts
        // the request.
        presenter.sendSms(phone);
    }

    @Override
    public void sendSuccess() {
        toast("短信发送成功");
        btn_code.setEnabled(false);

        // intervalRange(1, 60, 1, 1, SECONDS) emits 1 through 60, the first after one second, and
        // the map turns each n into 60 - n. The label therefore reads 59s, 58s and so on, and the
        // last tick, 0, re-enables the button after 60 seconds. The stream is bound through
        // getLifeCycle(2) and observed on the main thread, where views may be touched.
        Observable.intervalRange(1, countTime, 1, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {

                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return (countTime - aLong.intValue());
                    }
                })
                .compose(getLifeCycle(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aLong) throws Exception {
                        LogUtils.error(aLong + "s");
                        changeCode(aLong);
                    }
                });
    }

    @Override
    public void sendFailure(String msg) {
        toast(msg);
    }

    @OnTextChanged({R.id.forget_account_et, R.id.forget_code_et, R.id.forget_pwd_et})
    public void afterTextChanged(Editable editable) {
        changeBtn();
    }

    @OnClick(R.id.forget_btn)
    public void changePwd(View view){
        String phone = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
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
        // Runs only after the empty checks pass; the actual rule lives in CheckUtils.
        if (!CheckUtils.isPasswordValid(pwd)){
            toast("请输入6-30位字母数字的密码");
            return;
        }
        // Arguments go in the order phone, pwd, code, as IForgetPresenter declares.
        presenter.changePwd(type, phone, pwd, code, loginEntity);
    }

    @Override
    public void changeSuccess(int type) {
        // type echoes the value that was sent, so 2 shows the bind message.
        toast(2 == type ? "绑定成功" : "修改成功");
        finish();
    }

    @Override
    public void changeFailure(String msg) {
        toast(msg);
    }
}
