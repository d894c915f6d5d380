/*
 * Lets the user request an SMS code for a phone number and then set a six-character payment
 * password, acting as the view of a presenter/model trio. Input is checked here first, then
 * requests go to the presenter. The presenter answers through sendSuccess, sendFailure,
 * changeSuccess or changeFailure. After a code is sent, the code button is disabled and counts
 * down once per second until it is enabled again. The confirm button is enabled only while all
 * three fields hold text and the password field is exactly six characters long.
 */
package com.talmevia.maijiaxiu.modules.me.other.pay;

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
import com.talmevia.maijiaxiu.views.edittext.PwdEditText;

import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class PayPwdActivity extends BaseRxActivity implements PayPwdContract.IPayPwdView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.pay_pwd_phone_et)
    public AppCompatEditText et_phone;
    @BindView(R.id.pay_pwd_code_et)
    public AppCompatEditText et_code;
    @BindView(R.id.pay_pwd_code_btn)
    public AppCompatButton btn_code;
    @BindView(R.id.pay_pwd_pwd_et)
    public PwdEditText et_pwd;
    @BindView(R.id.confirm_btn)
    public AppCompatButton btn_confirm;

    /**
     * Created in initData, and dereferenced by getCode and confirm, so it has to exist before the
     * first button click.
     */
    public PayPwdContract.IPayPwdPresenter presenter;

    /**
     * Seconds the code button stays disabled after a successful send.
     */
    public final int countTime = 60;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
        presenter = new PayPwdPresenter(this, new PayPwdModel());
    }

    @Override
    public void initView() {
        tv_title.setText("设置支付密码");
        // The toolbar's navigation arrow closes the screen and sends no request.
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isEmpty) {

    }

    @OnClick(R.id.pay_pwd_code_btn)
    public void getCode(View view) {
        // Trimmed, so input made only of spaces counts as empty and is never sent.
        String phoneStr = et_phone.getText().toString().trim();
        if(TextUtils.isEmpty(phoneStr)) {
            toast("请输入手机号");
            return;
        }
        presenter.sendSms(phoneStr);
    }

    @OnClick(R.id.confirm_btn)
    public void confirm(View view) {
        // The code is checked before the password, so when both are empty only the code toast
        // appears.
        String codeStr = et_code.getText().toString().trim();
        if(TextUtils.isEmpty(codeStr)) {
            toast("请先获取验证码");
            return;
        }
        String pwdStr = et_pwd.getText().toString().trim();
        if(TextUtils.isEmpty(pwdStr)) {
            toast("请输入密码");
            return;
        }
        // Password first, code second, in the order the contract declares; both are plain strings,
        // so swapping them would still compile.
        presenter.chagePayPwd(pwdStr, codeStr);
    }

    @Override
    public void sendSuccess() {
        // 验证码计时效果
        btn_code.setEnabled(false);
        // intervalRange(1, 60, 0, 1 s) emits 1 at once and then 2..60 one per second; the map
        // turns these into 59, 58, ..., 0. So the button shows "59s" immediately and reaches 0
        // after 59 seconds. The interval emits off the main thread, hence observeOn before the
        // button is touched. getLifeCycle(2) comes from the base activity and is composed in
        // before subscribing.
        Observable.intervalRange(1, countTime, 0, 1, TimeUnit.SECONDS)
                .map((Function<Long, Integer>) along -> countTime - along.intValue())
                .compose(getLifeCycle(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer i) throws Exception {
                        LogUtils.error(i + "s");
                        changeCode(i);
                    }
                });
    }

    /**
     * 0 is the last value emitted and is the only one that re-enables the button; every other
     * value just shows the remaining seconds while the button stays disabled.
     */
    private void changeCode(int second) {
        if(second == 0) {
            btn_code.setEnabled(true);
            btn_code.setText("获取验证码");
        } else {
            btn_code.setText(second + "s");
        }
    }

    @Override
    public void sendFailure(String msg) {
        toast(msg);
    }

    @Override
    public void changeSuccess() {
        // finish closes the screen once the change has succeeded; the user record was already
        // updated by the presenter.
        toast("设置成功");
        finish();
    }

    @Override
    public void changeFailure(String msg) {
        toast(msg);
    }

    @OnTextChanged(value = {R.id.pay_pwd_phone_et, R.id.pay_pwd_code_et, R.id.pay_pwd_pwd_et}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void can(Editable editable) {
        String phoneStr = et_phone.getText().toString().trim();
        String codeStr = et_code.getText().toString().trim();
        String pwdStr = et_pwd.getText().toString().trim();
        boolean can = !TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(pwdStr) && et_pwd.length() == 6;
        btn_confirm.setEnabled(can);
    }
}
