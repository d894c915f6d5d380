/*
 * Verifies a phone number by SMS code and then either moves on to binding a new number, changes
 * the number or files an account complaint, depending on the type passed to openSelf. Type 0
 * verifies the user's stored number, type 1 binds a new one, and type 2 binds a new one and then
 * submits a complaint with the screenshot URL passed as data. User actions go to SettingPresenter,
 * and its results come back through dealResult, where codes 100 to 103 drive the next step: 100
 * starts a 60-second resend countdown, 101 picks the follow-up request, and 102 and 103 post RxBus
 * events and close the screen. Observable fields expose button state and the countdown text.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityVerifyPhoneBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class VerifyPhoneActivity extends BaseMvpActivity implements TextWatcher, SettingContract.IModeView {
    /**
     * Intent keys read in initData: the type selects the mode (0, 1 or 2) and the data carries the
     * screenshot URL for type 2.
     */
    public static final String KEY_VERIFY_PHONE_TYPE = "KEY_VERIFY_PHONE_TYPE";
    public static final String KEY_VERIFY_PHONE_DATA = "KEY_VERIFY_PHONE_DATA";
    ActivityVerifyPhoneBinding mBinding;
    /**
     * Created when the field is initialised, with this activity as both the view and the activity
     * the requests are tied to.
     */
    SettingPresenter mPresenter = new SettingPresenter(this, this);
    /**
     * Current resend countdown, if any; replaced on each successful code request and cancelled in
     * onDestroy.
     */
    public CountDownTimer timer;
    /**
     * True while a countdown runs; sendVCode ignores clicks while it is set.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取验证码");
    /**
     * Defaults to 0, the verify-original-number mode, when the intent carries no type.
     */
    private int key_type = 0;
    /**
     * Read from the intent in initData; openSelf always passes at least an empty string.
     */
    private String url = "";
    public ObservableBoolean isVerifyPhone = new ObservableBoolean(false);
    public ObservableBoolean isInputContent = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityVerifyPhoneBinding) viewDataBinding;
        mBinding.setActivity(this);
    }

    public static void openSelf(Context context, int type) {
        openSelf(context, type, "");
    }

    public static void openSelf(Context context, int type, String data) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra(KEY_VERIFY_PHONE_TYPE, type);
        intent.putExtra(KEY_VERIFY_PHONE_DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        key_type = getIntent().getIntExtra(KEY_VERIFY_PHONE_TYPE, 0);
        url = getIntent().getStringExtra(KEY_VERIFY_PHONE_DATA);
        // Only type 0 verifies the stored number; types 1 and 2 both bind a number typed by the
        // user.
        isVerifyPhone.set(key_type == 0);
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back))
                .setText(isVerifyPhone.get()  ? "验证原手机号" : "绑定新手机号");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        mBinding.etPhone.addTextChangedListener(this);
        mBinding.etCode.addTextChangedListener(this);
        SpannableString spannableString = new SpannableString("若原手机号已不用或丢失，请点击账号申诉");
        // Colours the last four characters of the hint, the span running from length minus 4 to
        // the end.
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#333333")),
                "若原手机号已不用或丢失，请点击账号申诉".length() - 4,
                "若原手机号已不用或丢失，请点击账号申诉".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvAppeal.setText(spannableString);
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }

    public void doClickAction(int status) {
        // A second tap arriving too soon after the first is dropped, so a double tap cannot send
        // two validations.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (status) {
            case 0:
                // The phone field must be filled even in type 0, where the stored number is the
                // one actually validated.
                if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // In type 0 the code is checked against the number from UserManager, otherwise
                // against the trimmed number typed in the field.
                mPresenter.validateCode(mBinding.etCode.getText().toString(),
                        isVerifyPhone.get() ?
                                UserManager.getInstance().getMphone() :
                                mBinding.etPhone.getText().toString().trim());
                break;
            case 1:
                // 申诉
                startActivity(AppealAccountActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Recomputed on every edit of either field, so it is true only while both phone and code
        // are filled in.
        isInputContent.set(isSetFinish());
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // Code 0 from checkStatus and password-change results have no branch here and are ignored.
        switch (type) {
            case 100:
                // The countdown starts only after the server confirms the code was sent, not when
                // the button is tapped.
                startCountDownTimer();
                break;
            case 101:
                // 验证码验证通过
                if (isVerifyPhone.get()) {
                    // 原手机验证通过
                    openSelf(this, 1);
                    finish();
                } else {
                    // Type == 新手机绑定
                    if (key_type == 2) {
                        // 投诉
                        mPresenter.complaint("2", url, mBinding.etPhone.getText().toString().trim());
                    } else {
                        // 绑定手机
                        mPresenter.changePhone(mBinding.etPhone.getText().toString().trim());
                    }
                }
                break;
            case 102:
                // 提交新手机成功
                RxBus.getInstance().post(new BusEvent("ACTION_USERINFO"));
                finish();
                break;
            case 103:
                // 投诉成功
                RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_PHONE_STATE"));
                CheckPhoneStateActivity.openSelf(this, false);
                finish();
                break;
        }
    }

    private void startCountDownTimer() {
        // A running timer is cancelled first so two countdowns never write to mWaitTimeString at
        // once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // Ticks once a second for 60 seconds, with the first label set to 60s before the first
        // tick.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Whole seconds remaining, rounded down; for example 45,300 ms left shows "45s".
                mWaitTimeString.set(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables sending and restores the original button text.
                isSendVCode.set(false);
                mWaitTimeString.set("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching the fields of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void sendVCode(View view) {
        // Ignores taps while the countdown is running, which limits requests to one per 60 seconds
        // after a successful send.
        if (isSendVCode.get())
            return;
        if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // Same number choice as validation: the stored number in type 0, otherwise the trimmed
        // input.
        mPresenter.getCode(isVerifyPhone.get() ? UserManager.getInstance().getMphone() : mBinding.etPhone.getText().toString().trim());
    }

    boolean isSetFinish() {
        // Both fields must be non-empty; no format or length check is made here.
        return !(TextUtils.isEmpty(mBinding.etPhone.getText()) || TextUtils.isEmpty(mBinding.etCode.getText()));
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }
}
