/*
 * Sets the payment password. The user requests a verification code for the stored phone, types it,
 * and then enters a six-digit password twice in a six-box input. The input listener, resetPWD and
 * the submit check share mFirstPWD, mAgainPWD and isFirstInputPWD. The last one turns false after
 * a valid first entry and back to true on every reset. isInputContent combines the code length
 * with the confirmation entry. A type 100 result starts a 60-second resend countdown; any other
 * result marks the password as set, saves the user and closes the screen.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivitySetPayPwdBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.widget.LayoutPwdView;

public class SetPayPwdActivity extends BaseMvpActivity implements TextWatcher, SettingContract.IModeView {
    /**
     * Holds the confirmation entry. It is emptied on every reset and after a valid first entry.
     */
    private String mAgainPWD;
    /**
     * Holds the first six-character entry, which is compared with mAgainPWD on the second pass.
     */
    private String mFirstPWD;

    /**
     * The resend countdown. At most one runs at a time, and onDestroy cancels it.
     */
    public CountDownTimer timer;
    public ObservableBoolean isInputContent=new ObservableBoolean(false);
    ActivitySetPayPwdBinding mBinding;
    SettingPresenter mPresenter=new SettingPresenter(this,this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitySetPayPwdBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        ((TextView)mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("设置支付密码");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.etVCode.addTextChangedListener(this);
        // Shows the current user's phone number, the same number that sendVCode uses to request a
        // code.
        mBinding.tvPhone.setText(UserManager.getCurrentUser().getMphone());
        mBinding.layoutPwd.setListener(new LayoutPwdView.SixPwdListener() {
            @Override
            public void onInputComplete(String passWord) {
                Log.e(TAG, "passWord input complete");
                // isFirstInputPWD decides whether this completion is the first entry or the
                // confirmation.
                if (isFirstInputPWD.get()){
                    //第一次输入
                    mFirstPWD=passWord;
                    // Only a full six-character entry advances. A shorter or empty first entry
                    // leaves the state as it was.
                    if (!TextUtils.isEmpty(mFirstPWD)&&mFirstPWD.length()==6){
                        // If isContinuousPwd flags the entry, both entries are reset with a toast.
                        // Otherwise the boxes are cleared for the confirmation pass.
                        if (ImageUrlUtils.isContinuousPwd(mFirstPWD)){
                            resetPWD("密码不能是连续的");
                        }else {
                            isFirstInputPWD.set(false);
                            mAgainPWD="";
                            mBinding.layoutPwd.clearedit();
                            mBinding.layoutPwd.clear_focuse();
                        }
                    }
                }else {
                    //第二次输入
                    mAgainPWD=passWord;
                    if (!TextUtils.isEmpty(mAgainPWD)&&mAgainPWD.length()==6){
                        // A mismatch restarts from the first entry and returns early.
                        if(!mFirstPWD.equals(mAgainPWD)){
                            //密码不一致
                            resetPWD("两次输入密码不一致,重新输入");
                            return;
                        }
                    }
                    // An empty confirmation also restarts. A non-empty entry shorter than six
                    // characters falls through unchanged.
                    if (TextUtils.isEmpty(mAgainPWD)){
                        //提醒重新输入
                        resetPWD("请重新输入密码");
                    }
                }
                // Reached after every completion except the mismatch return.
                isInputContent.set(isSetFinish());
            }
        });
    }

    /**
     * An empty msg resets without a toast. Clearing both entries makes isSetFinish and
     * doClickAction fail until the password is entered twice again.
     */
    private  void resetPWD(String msg){
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.show(msg);
        }
        isFirstInputPWD.set(true);
        mFirstPWD="";
        mAgainPWD="";
        mBinding.layoutPwd.clearedit();
        mBinding.layoutPwd.clear_focuse();
    }
    @Override
    public int createLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String failure) {
        ToastUtils.show(failure);
    }
    public void doClickAction(int position) {

       // The toast text comes from the code field's hint.
       if(TextUtils.isEmpty(mBinding.etVCode.getText())){
           ToastUtils.show("请输入"+mBinding.etVCode.getHint().toString());
           return;
       }
        // Submitting needs a code and both entries. Only the confirmation entry is encrypted and
        // sent.
        if (TextUtils.isEmpty(mFirstPWD)||TextUtils.isEmpty(mAgainPWD)){
            ToastUtils.show("请设置支付密码");
            return;
        }
        // Sends type "2" with the login-password arguments empty, followed by the typed code and
        // the encrypted confirmation entry.
        mPresenter.changePwd("","","2",mBinding.etVCode.getText().toString(), ImageUrlUtils.encryptPwd(mAgainPWD));


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Every code-field edit re-evaluates readiness. For example, a 4-character code with a stored
     * six-digit confirmation gives true.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //检测EditText的输入内容
       isInputContent.set(isSetFinish());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // Type 100 is the code-sent result and starts the countdown. Every other result is treated
        // as a completed payment-password change.
        if (type==100){
            //发送验证码成功
            startCountDownTimer();
        }else {
            // The local user record is updated and saved, so the settings screen's "already set"
            // check reads "1".
            UserManager.getCurrentUser().setIs_set_pay_pwd("1");
            UserManager.saveCurrentUser();
            finish();
        }

    }

    /**
     * True while the countdown runs; sendVCode ignores taps during that time.
     */
    public ObservableBoolean isSendVCode =new ObservableBoolean(false);
    /**
     * The code button's label: the prompt text when idle, and the seconds left during the
     * countdown.
     */
    public ObservableField<String> mWaitTimeString=new ObservableField<>("获取验证码");
     /**
      * True while waiting for the first password entry, false while waiting for the confirmation.
      */
     public ObservableBoolean isFirstInputPWD =new ObservableBoolean(true);

    //点击获取验证码后
    private  void  startCountDownTimer(){
        // Cancels any earlier timer so that two countdowns never write the label at once.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // Runs 60,000 ms in 1,000 ms ticks. Integer division drops the remainder, so a tick at
        // 59,400 ms left shows "59s".
        timer=new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //刷新时间
                mWaitTimeString.set(millisUntilFinished/1000+"s");
            }

            @Override
            public void onFinish() {
                isSendVCode.set(false);
                mWaitTimeString.set("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is destroyed.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    public void sendVCode(View view) {
        // No code request is made while a countdown is active.
        if (isSendVCode.get())return;

        mPresenter.getCode(UserManager.getCurrentUser().getMphone());
    }

    boolean isSetFinish(){
        // Ready means a six-character confirmation plus a four-character code. For example,
        // "123456" with "8421" gives true, but a three-character code gives false.
        return !TextUtils.isEmpty(mAgainPWD)&&mAgainPWD.length()==6&&!TextUtils.isEmpty(mBinding.etVCode.getText())&&mBinding.etVCode.getText().toString().length()==4;
    }

}
