/*
 * Screen where a user enters a phone number and a verification code to bind the phone, showing the
 * nickname and avatar passed in the intent. Clicks on the code and enter views call sendVCode and
 * enter, which validate the fields and hand requests to BindPhonePresenter; the presenter answers
 * through getCodeSuccess, dealResult and showFailure. A successful code request starts a 60 second
 * countdown that drives the public observables read by the layout, and isSendVCode blocks new code
 * requests until it ends. dealResult either opens the terms page for a MsgEntity or finishes login
 * and moves to MainActivity.
 */
package com.talmevia.maijiaxiu.modules.login.bindphone;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jakewharton.rxbinding2.view.RxView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityBindphoneBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.activity.BaseWebViewActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.MsgEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.main.MainActivity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号界面
 */
public class BindPhoneActivity extends BaseMvpActivity implements BindPhoneContract.IBindPhoneView {

    private BindPhonePresenter mPresenter = new BindPhonePresenter(this, this);
    private ActivityBindphoneBinding mBinding;
    /**
     * Terms article from the last getArticle reply; once set, protocol() opens it without another
     * request.
     */
    private MsgEntity msgEntity;

    /**
     * True only while both the phone and code fields hold text; recomputed by
     * afterBindPhoneTextChanged.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * Set while the countdown runs; sendVCode returns early while it is true.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取验证码");

    public CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityBindphoneBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        initClickFirst();
        mBinding.titleBar.setListener((owner, action, content) -> {
            // 2 是标题栏的返回动作
            if (action == 2) {
                onBackAction(true);
            }
        });
        // An absent or empty nickname extra clears the nickname view; the avatar is cropped to a
        // circle and falls back to icon_nicheng23 while loading or on error.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("nickname"))) {
            mBinding.tvNickname.setText(getIntent().getStringExtra("nickname"));

        } else {
            mBinding.tvNickname.setText("");

        }
        Glide.with(this).load(getIntent().getStringExtra("avatar")).apply(new RequestOptions().transform(new CircleCrop()).placeholder(R.mipmap.icon_nicheng23).error(R.mipmap.icon_nicheng23).dontAnimate()).into(mBinding.ivAvatar);

    }

    private void initClickFirst() {
        // throttleFirst keeps the first click and drops any others within 1500 ms, so a double tap
        // at 0 and 800 ms sends one request.
        RxView.clicks(mBinding.tvGetCode).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(onNext -> {
            sendVCode();
        });
        RxView.clicks(mBinding.btnEnter).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(onNext -> {
            enter();
        });
    }


    @Override
    public int createLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void dealResult(BaseEntity baseEntity) {
        // A MsgEntity reply comes from getArticle; any other entity is handled as a successful
        // bind.
        if (baseEntity instanceof MsgEntity) {
            if (baseEntity == null) {
                return;
            }
            msgEntity = (MsgEntity) baseEntity;
            gotoUserProtocol(msgEntity);
        } else {
            UserDataUtils.saveLoginType(2);

            // Posts ACTION_LOGIN_FINISH on RxBus before opening MainActivity with fromLogin set to
            // true, then finishes this screen.
            RxBus.getInstance().post(new BusEvent("ACTION_LOGIN_FINISH"));
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromLogin", true);
            startActivity(MainActivity.class,bundle);
            finish();
        }
    }

    @Override
    public void getCodeSuccess(BaseEntity entity) {
        startCountDownTimer();
    }

    @Override
    public void showFailure(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    public void sendVCode() {
        // An empty phone field shows the field's hint as the toast message instead of sending a
        // request.
        if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
            ToastUtils.show(mBinding.etPhone.getHint().toString());
            return;
        }
        //倒计时未完成禁止重复获取验证码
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
        if (TextUtils.isEmpty(mBinding.etCode.getText())) {
            ToastUtils.show(mBinding.etCode.getHint().toString());
            return;
        }
        mPresenter.bindPhone(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString());
    }


    public void afterBindPhoneTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(mBinding.etPhone.getText()) && !TextUtils.isEmpty(mBinding.etCode.getText())) {
            isInputContent.set(true);
        } else {
            isInputContent.set(false);
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDownTimer() {
        // Cancels any running timer first so two timers never both write mWaitTimeString.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        timer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,700 ms remaining shows as "42s".
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables sendVCode and restores the button text.
                isSendVCode.set(false);
                mWaitTimeString.set("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not keep updating the observables after the
        // screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 返回
     */
    void onBackAction(boolean supportBack) {
        try {
            UserManager.getLoginType();
            if (supportBack) {
                finish();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }


    @Override
    public void onBackPressed() {
        onBackAction(true);
    }

    /**
     * 查看条款内容
     */
    public void protocol(View view) {
        // Fetches the article only while none is cached; its reply reaches dealResult, which
        // stores it and opens it.
        if (msgEntity == null) {
            mPresenter.getArticle();
        } else {
            gotoUserProtocol(msgEntity);
        }

    }

    private void gotoUserProtocol(MsgEntity msgEntity) {
        // Opens BaseWebViewActivity with the article title and its content passed under the url
        // key.
        Bundle bundle = new Bundle();
        bundle.putString("title", msgEntity.getTitle());
        bundle.putString("url", msgEntity.getContent());
        startActivity(BaseWebViewActivity.class, bundle);
    }
}
