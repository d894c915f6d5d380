/*
 * Screen for binding an Alipay account. It shows the user's phone, runs a countdown on the
 * get-code button, and submits account, real name and code through the presenter when the title's
 * right text is tapped. A click on get-code requests a code and counts down on an io thread,
 * updating the button on the main thread. If sending fails, sendResult disposes the stream and
 * resubscribes so the button works again. On success the cached user info is marked bound and
 * saved before the screen closes.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityBindAlipayBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindalipayActivity extends BaseMvpActivity implements BindAlipayContract.IBindAlipayView {

    /**
     * The field initializer passes this activity as both the view and the activity.
     */
    private BindAlipayPresenter presenter = new BindAlipayPresenter(this, this);
    ActivityBindAlipayBinding mBinding;
    public ObservableBoolean isInputContent = new ObservableBoolean(false);

    /**
     * Length of the countdown in seconds, and the number of interval ticks taken.
     */
    private final int MAX_COUNT_TIME = 60;
    /**
     * The stream and consumer are kept so sendResult can resubscribe the same pipeline after a
     * failed send.
     */
    private Observable<Long> mObservableCountTime;
    private Consumer<Long> mConsumerCountTime;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityBindAlipayBinding) binding;
        // Exposes this activity to the layout as its handler variable.
        mBinding.setHandler(this);
    }

    @Override
    public void initData() {
        mBinding.commonTitle.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_titleBar_back = mBinding.commonTitle.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv_titleBar_back.setText("绑定支付宝");

        // throttleFirst drops taps within two seconds of the last accepted one, so a burst sends a
        // single bind request.
        RxView.clicks(mBinding.commonTitle.getRightTextView())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.bind(mBinding.etAccount.getText().toString().trim(), mBinding.etRealName.getText().toString().trim(), mBinding.etCode.getText().toString().trim());
                    }
                });

        // The empty-phone check on each get-code click reads this text.
        mBinding.tvSwitchBindAlipayPhone.setText(UserManager.getPhone());
        initCountTime();
    }

    private void initCountTime() {
        mObservableCountTime = RxView.clicks(mBinding.tvGetcode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object o) throws Exception {
                        // With no phone shown, the click maps to Observable.empty, so no code is
                        // requested and the button stays enabled.
                        if (TextUtils.isEmpty(mBinding.tvSwitchBindAlipayPhone.getText().toString().trim())) {
                            ToastUtils.show("手机号为空");
                            return Observable.empty();
                        } else {
                            return Observable.just(true);
                        }
                    }
                })
                .flatMap(new Function<Object, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Object o) throws Exception {
                        // 控制 确认发送/发送验证码 组件
                        RxView.enabled(mBinding.tvGetcode).accept(false);
                        RxTextView.text(mBinding.tvGetcode).accept("剩余 " + MAX_COUNT_TIME + " 秒");
                        // 请求验证码
                        presenter.getCode(UserManager.getUserInfo().getMphone());
                        // interval emits 0, 1, 2 and so on, and take stops after 60 ticks. The map
                        // turns tick 0 into 59 after one second and tick 59 into 0 after sixty
                        // seconds.
                        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(MAX_COUNT_TIME)//循环次数设置
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        return MAX_COUNT_TIME - (aLong + 1);//第一次开始计时+1s，第二次执行+2s，第三次执行+3s
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        mConsumerCountTime = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The final value 0 restores the button; every other value just updates the
                // remaining seconds.
                if (aLong == 0) {
                    RxView.enabled(mBinding.tvGetcode).accept(true);
                    RxTextView.text(mBinding.tvGetcode).accept("发送验证码");
                } else {
                    RxTextView.text(mBinding.tvGetcode).accept("剩余 " + aLong + " 秒");
                }
            }
        };
        // The click stream is live from initData until disposed in sendResult or onDestroy.
        disposable = mObservableCountTime.subscribe(mConsumerCountTime);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    public void afterContentTextChanged(Editable editable) {
        // The save action is disabled only when both account and real name are empty. Text in
        // either one enables it, and the code field is not checked.
        if (TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim()) && TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())) {
            mBinding.commonTitle.getRightTextView().setEnabled(false);
            mBinding.commonTitle.getRightTextView().setTextColor(getResources().getColor(R.color.color_alipay_save1));
        } else {
            mBinding.commonTitle.getRightTextView().setEnabled(true);
            mBinding.commonTitle.getRightTextView().setTextColor(getResources().getColor(R.color.color_alipay_save2));
        }
    }

    @Override
    public void sendResult(boolean isSend) {
        // A failed send disposes the whole stream, which also stops a running countdown, then
        // subscribes afresh so later clicks work. The button is reset by hand because the consumer
        // will never reach 0.
        if (isSend) {
            ToastUtils.show("验证码已发送");
        } else if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = mObservableCountTime.subscribe(mConsumerCountTime);// 重新订阅点击事件
            mBinding.tvGetcode.setEnabled(true);
            mBinding.tvGetcode.setText("发送验证码");
        }
    }

    @Override
    public void bindSuccess() {
        // Marks the account bound with "1" and stores the account text as typed, then saves the
        // user info before closing so screens opened later read the new values.
        UserManager.getUserInfo().setIs_bind_aliy("1");
        UserManager.getUserInfo().setAlipay_account(mBinding.etAccount.getText().toString());
        UserManager.saveUserInfo();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the click and countdown subscription so it no longer updates this activity's
        // views.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
