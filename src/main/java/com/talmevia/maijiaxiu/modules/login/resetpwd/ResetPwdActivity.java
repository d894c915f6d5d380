/*
 * Drives a data-bound password-reset screen: the user enters a phone number, requests a
 * verification code, then submits the code with a new password. Button taps are throttled and
 * validated here, then handed to ResetPwdPresenter, which calls back into getCodeSuccess,
 * dealResult or showFailure. Three observable fields feed the layout: isInputContent tracks
 * whether all three inputs are filled, while isSendVCode and mWaitTimeString drive the 60-second
 * resend countdown. The screen can also open the article fetched by getArticle in a web view,
 * caching that entry in msgEntity.
 */
package com.talmevia.maijiaxiu.modules.login.resetpwd;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityResetpasswordBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.activity.BaseWebViewActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.MsgEntity;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class ResetPwdActivity extends BaseMvpActivity implements ResetPwdContract.IResetPwdView {

    private ActivityResetpasswordBinding mBinding;
    /**
     * Built in the field initializer with this activity as both view and activity, so it exists
     * before onCreate, initBinding or initData run.
     */
    private ResetPwdPresenter mPresenter = new ResetPwdPresenter(this, this);

    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * True while the resend countdown runs; sendVCode ignores taps while it is set.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取验证码");

    /**
     * Held so a new countdown or onDestroy can cancel the running one.
     */
    public CountDownTimer timer;

    /**
     * Cached article entry; once set, protocol opens it without another request.
     */
    private MsgEntity msgEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityResetpasswordBinding) viewDataBinding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        initClickFirst();
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {

            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    private void initClickFirst() {
        // throttleFirst passes the first click and drops further clicks for 1500 ms, so a quick
        // double tap sends one request.
        RxView.clicks(mBinding.tvSendCode).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe((it) -> {
            sendVCode();
        });
        RxView.clicks(mBinding.btnEnter).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe((it) -> {
            enter();
        });
    }

    @Override
    public void dealResult(BaseEntity entity) {
        // A MsgEntity comes from getArticle and opens the article; any other result, including
        // null since null is never an instance of anything, takes the reset-completed path below.
        if(entity instanceof MsgEntity){
            if(entity == null){
                return;
            }
            msgEntity = (MsgEntity) entity;
            gotoUserProtocol(msgEntity);
        }else {
            // After a reset, a logged-out user is sent to login, while a logged-in user just has
            // this screen closed.
            if (!UserManager.isLogin()) {
                UserManager.toLogin(this);
            }else{
                finish();
            }
        }
    }


    @Override
    public void getCodeSuccess(BaseEntity entity) {
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the send button usable at once.
        startCountDownTimer();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    public void sendVCode() {
        // The field hint doubles as the error prompt, here and in enter.
        if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
            ToastUtils.show(mBinding.etPhone.getHint().toString());
            return;
        }

        if (isSendVCode.get()) {
            return;
        }
        mPresenter.getCode(mBinding.etPhone.getText().toString());
    }

    public void enter() {
        if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
            ToastUtils.show(mBinding.etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mBinding.etPassword.getText())) {
            ToastUtils.show(mBinding.etPassword.getHint().toString());
            return;
        }
        // A password failing isValidPassword returns here with no toast from this method.
        if(!ImageUrlUtils.isValidPassword(mBinding.etPassword.getText().toString())){
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText())) {
            ToastUtils.show(mBinding.etCode.getHint().toString());
            return;
        }
        // Only the password is passed through ImageUrlUtils.encodePassword; phone and code are
        // sent as typed.
        mPresenter.resetPwd(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString(), ImageUrlUtils.encodePassword(mBinding.etPassword.getText().toString()));
    }


    /**
     * Rechecks all three fields on each call rather than reading s, so isInputContent is true only
     * when phone, password and code are all non-empty.
     */
    public void afterResetPwdTextChanged(Editable s) {
        if (!TextUtils.isEmpty(mBinding.etPhone.getText()) && !TextUtils.isEmpty(mBinding.etPassword.getText())
                && !TextUtils.isEmpty(mBinding.etCode.getText())) {
            isInputContent.set(true);
        } else {
            isInputContent.set(false);
        }
    }

    private void startCountDownTimer() {
        // Cancelling first keeps two timers from writing the label at the same time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // 60,000 ms in total with 1,000 ms ticks; integer division truncates, so 42,500 ms left
        // shows as 42s.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mWaitTimeString.set((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets sendVCode accept taps again and restores the original
                // label.
                isSendVCode.set(false);
                mWaitTimeString.set("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the fields after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_resetpassword;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    public void protocol(View w) {
        // The first tap fetches the article; the result arrives through dealResult, which caches
        // it and opens it.
        if (msgEntity == null) {
            mPresenter.getArticle();
        }else {
            gotoUserProtocol(msgEntity);
        }
    }


    private void gotoUserProtocol(MsgEntity entity) {
        Bundle data = new Bundle();
        // The entry's content is passed under the url key for BaseWebViewActivity.
        data.putString("title", entity.getTitle());
        data.putString("url", entity.getContent());
        startActivity(BaseWebViewActivity.class, data);
    }
}
