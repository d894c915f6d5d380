/*
 * Collects a phone number and SMS code, asks a presenter to send the code or verify the pair, and
 * reacts to the results. The next button is enabled only while both trimmed fields are non-empty.
 * A successful check hands the phone to the host activity. A successful send disables the send
 * button and runs a once-per-second countdown that re-enables it at zero. The presenter is created
 * in initData, so the click handlers depend on that having run first.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Contract.IZhiboStep1Presenter;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Contract.IZhiboStep1View;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ZhiboStep1Fragment extends BaseRxFragment implements IZhiboStep1View {

    @BindView(R.id.zhibo_auth_btn)
    public AppCompatButton button;
    @BindView(R.id.zhibo_auth_phone_et)
    public AppCompatEditText et_phone;
    @BindView(R.id.zhibo_auth_code_et)
    public AppCompatEditText et_code;
    @BindView(R.id.zhibo_auth_code_btn)
    public AppCompatButton btn_code;

    public IZhiboStep1Presenter presenter;

    /**
     * Countdown length in seconds, and also the number of values the countdown emits.
     */
    public final int countTime = 60;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_zhibo_step1;
    }

    public static ZhiboStep1Fragment newInstance() {
        return new ZhiboStep1Fragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        presenter = new ZhiboStep1Presenter(this, new ZhiboStep1Mode());
    }

    @OnClick(R.id.zhibo_auth_btn)
    public void next(View v) {
        // Both values are trimmed, so leading or trailing spaces never reach the server.
        String phoneNum = et_phone.getText().toString().trim();
        String pwd = et_code.getText().toString().trim();

        presenter.checkPhone(phoneNum, pwd);
    }

    @OnClick(R.id.zhibo_auth_code_btn)
    public void sendSms(View v) {
        String phone = et_phone.getText().toString().trim();
        presenter.sendSms(phone);
    }

    /**
     * Assumes the host is ZhiboAuthActivity; any other host fails the cast with a
     * ClassCastException.
     */
    @Override
    public void checkSuccess(String phoneNum) {
        ((ZhiboAuthActivity)getActivity()).next(phoneNum);
    }

    @Override
    public void checkFailure(String failureMsg) {
        ToastUtils.getInstance().showShort(failureMsg);
    }

    @Override
    public void sendSuccess() {
        // Disabling first keeps a second send from starting while the countdown runs.
        btn_code.setEnabled(false);
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 at once and then 2..60 one second apart. The
        // map turns these into 59, 58, ... 0, so the button counts down from 59s and the final 0
        // arrives 59 seconds after the first value.
        Observable
                .intervalRange(1, countTime, 0,1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                .compose(this.<Integer>getLifeCycle(3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        LogUtils.error(s + "s");
                        changeCode(s);
                    }
                });
    }

    @Override
    public void sendFailure(String failureMsg) {
        ToastUtils.getInstance().showShort(failureMsg);
    }

    private void changeCode(int s){
        // countTime - 1 is the first tick, right after the code was sent.
        if(s == countTime - 1){
            ToastUtils.getInstance().showShort("验证码发送成功");
        }
        // 0 is the last emitted value, so the button is re-enabled once per countdown.
        if(s == 0){
            btn_code.setEnabled(true);
            btn_code.setText("重发验证码");
        }else{
            btn_code.setText(s + "s后可重发");
        }
    }

    /**
     * Bound to both fields, so an edit in either one re-evaluates the pair; the Editable argument
     * itself is ignored.
     */
    @OnTextChanged({R.id.zhibo_auth_phone_et, R.id.zhibo_auth_code_et})
    public void canNext(Editable e) {
        String phoneNum = et_phone.getText().toString().trim();
        String pwd = et_code.getText().toString().trim();
        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(pwd)) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isSuccess) {

    }

}
