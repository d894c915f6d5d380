/*
 * Form for binding a new Alipay account. It shows the user's phone number, sends an SMS code to
 * it, and submits account, real name and code through BindAlipayChangePresenter, which calls back
 * into sendSuccess, sendFailure, bindSuccess or bindFailure. A successful code send starts a
 * 60-second countdown on the code button, and a successful bind closes the host activity.
 * Submission does not start from this layout; the host activity's save item calls chageSave.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.modules.me.other.problem.ProblemActivity;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BindAlipayChangeFragment extends BaseRxFragment implements BindAlipayChangeContract.IBindAlipayChangeView {


    @BindView(R.id.bind_alipay_account_et)
    public AppCompatEditText et_account;
    @BindView(R.id.bind_alipay_name_et)
    public EditText et_name;
    @BindView(R.id.bind_alipay_phone_tv)
    public AppCompatTextView tv_phone;
    @BindView(R.id.bind_alipay_code_btn)
    public AppCompatButton btn_code;
    @BindView(R.id.bind_alipay_email_et)
    public EditText et_code;

    /**
     * Created in initData; sendSms and chageSave rely on it existing before any click.
     */
    public BindAlipayChangeContract.IBindAlipayChangePresenter presenter;

    /**
     * Length of the countdown, in seconds, after a code is sent.
     */
    public final int countTime = 60;

    /**
     * Set directly in newInstance and read again from the arguments in initView, so the value
     * survives the fragment being recreated from its arguments.
     */
    public String phone;

    public BindAlipayChangeFragment() {

    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_bind_alpay_change;
    }

    @Override
    public void initData() {
        presenter = new BindAlipayChangePresenter(this, new BindAlipayChangeModel());
    }

    @Override
    public void initView() {

        if (getArguments() != null && getArguments().containsKey("phone")) {
            phone = getArguments().getString("phone");
        }
        String title = "手机号：" + phone;
        SpannableString ss = new SpannableString(title);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.font_color_333));
        // The span starts at index 4, just past the four-character label, so only the number is
        // coloured. For an 11-digit phone the title has length 15 and the span covers 4 to 15.
        ss.setSpan(colorSpan, 4, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_phone.setText(ss);

    }

    public static BindAlipayChangeFragment newInstance(String phone) {

        BindAlipayChangeFragment fragment = new BindAlipayChangeFragment();
        fragment.phone = phone;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void bindSuccess() {
        ToastUtils.getInstance().showShort("绑定成功");
        // Finishing the activity ends the whole binding screen, not only this form.
        getActivity().finish();
    }

    /**
     * Fields are checked in the order account, name, code. The first empty one shows its toast and
     * stops, so at most one message appears per tap. Values are trimmed, so whitespace alone
     * counts as empty.
     */
    public void chageSave() {

        String account = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.getInstance().showShort("请输入支付宝账号");
            return;
        }
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstance().showShort("请输入真实姓名");
            return;
        }

        String email = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.getInstance().showShort("请输入验证码");
            return;
        }
        presenter.bindAlipay(account,name,email);
    }

    @OnClick(R.id.bind_alipay_problem_tv)
    public void goProblem(View view) {

        Intent intent = new Intent(getContext(), ProblemActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);

    }

    @OnClick(R.id.bind_alipay_code_btn)
    public void sendSms(View view) {
        // An empty phone, as passed when no user is cached, blocks the request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showShort("抱歉，手机号不存在");
            return;
        }
        presenter.sendSms(phone);
    }

    @Override
    public void sendSuccess() {

        // The button stays disabled until changeCode receives 0 from the countdown.
        btn_code.setEnabled(false);
        // intervalRange(1, 60, 0, 1s) emits 1 at once and then 2 through 60 once a second. The map
        // turns these into 59 down to 0, so the button reads 59s immediately and is enabled again
        // about 59 seconds later.
        Observable.intervalRange(1, countTime, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long along) throws Exception {
                        return countTime - along.intValue();
                    }
                })
                .compose(this.<Integer>getLifeCycle(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aInt) throws Exception {

                        LogUtils.error(aInt + "s");
                        changeCode(aInt);
                    }
                });
    }

    @Override
    public void sendFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }


    private void changeCode(int time) {

        // 0 is the last value the countdown emits, so this branch restores the button for another
        // send.
        if (time == 0) {
            btn_code.setEnabled(true);
            btn_code.setText("获取验证码");
        } else {
            btn_code.setText(time + "s");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isFresh) {
    }
}
