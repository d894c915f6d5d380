/*
 * Lets the user top up their balance. A whole-number amount typed in the field is sent to the
 * presenter after the user picks Alipay or WeChat in a bottom dialog, and getPayInfoSuccess later
 * receives the payment type and string. Alipay is paid through PayTask on an IO thread and its
 * result is read on the main thread. The WeChat result arrives later as a BaseResp posted on RxBus
 * and handled in registerEvent. Success on either path posts a MoneyStatusEvent.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.PayResult;
import com.talmevia.maijiaxiu.model.event.MoneyStatusEvent;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;

import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.WxPayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RechargeActivity extends BaseRxActivity implements RechargeContract.IRechargeView {

    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.recharge_value_et)
    public EditText et_value;
    @BindView(R.id.recharge_btn)
    public AppCompatButton btn_recharge;
    public RechargeContract.IRechargePresenter presenter;
    public com.google.android.material.bottomsheet.BottomSheetDialog payDailog;
    public double money;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
        // registerEvent is called here so the WeChat result subscription exists before any payment
        // can start.
        presenter = new RechargePresenter(this, new RechargeModel());
        registerEvent();
    }

    @Override
    public void initView() {

        tv_title.setText("充值");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs once so the button starts disabled while the field is empty; valueChage keeps it in
        // step afterwards.
        chageBtn();
    }

    //变化充值按钮
    private void chageBtn() {
        String value = et_value.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim.
        btn_recharge.setEnabled(!TextUtils.isEmpty(value));
    }

    //监听充值金额
    @OnTextChanged(R.id.recharge_value_et)
    public void valueChage(Editable editable) {
        chageBtn();
    }

    @OnClick(R.id.recharge_btn)
    public void next(View view) {
        String value = et_value.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            toast("请输入金额");
            return;
        }
        final int money;
        try {
            // Only whole numbers pass: "50" gives 50, while "12.5" or "abc" throws and shows the
            // error toast.
            money = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            toast("请输入正确的金额");
            return;
        }


        //底部 支付方式选择 dialog
        DialogUtil.bottomPayDailog(this, false, new DialogUtil.DataListener() {
            @Override
            public void getData(Object data, Object params) {
                // Choice 0 requests Alipay payment info and any other value requests WeChat; money
                // is the parsed integer captured above.
                if (0 == ((Integer) data)) {
                    presenter.getPayInfo(1, "alipay", money);
                } else {
                    presenter.getPayInfo(1, "wx", money);
                }
            }
        });
    }

    @OnClick(2131296355)
    public void goProblem(View view) {
        Intent intent = new Intent(this, RechargeActivity.class);
        ContextCompat.startActivity(this,intent,null);
    }

    /**
     * 获得支付信息成功之后，调起支付宝或微信支付。
     */
    @Override
    public void getPayInfoSuccess(String payType, final String data) {
        if ("alipay" == payType) {
            Observable.create(new ObservableOnSubscribe<PayResult>() {
                @Override
                public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
                    // payV2 blocks until the Alipay flow ends, which is why it runs on the IO
                    // scheduler and the result is observed on the main thread before toasting.
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
                    emitter.onNext(new PayResult(result));
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PayResult>() {
                        @Override
                        public void accept(PayResult payResult) throws Exception {
                            LogUtils.error(payResult.toString());
                            // Only the status strings 10000 and 9000 count as success; any other
                            // status shows the failure toast, with the memo appended when present.
                            if (TextUtils.equals("10000", payResult.getResultStatus())
                                    || TextUtils.equals("9000", payResult.getResultStatus())) {
                                //充值成功
                                updateUserMoney();
                                toast("充值成功");
                            } else {
                                toast("充值失败" + (TextUtils.isEmpty(payResult.getMemo()) ? "" : "," + payResult.getMemo()));
                            }
                        }
                    });
        } else if ("wx" == payType) {
            // No result is handled here; the WeChat outcome comes back through the BaseResp
            // subscription from registerEvent.
            WxPayUtils.getInstance().pay(data);
        }

    }

    @Override
    public void getPayInfoFailure(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void finishRefreshLoad(boolean isMore, boolean isRefresh) {

    }

    // 注册支付回调
    private void registerEvent(){
        // The subscription is tied to getLifeCycle(0) and filtered to BaseResp events, so other
        // RxBus traffic is ignored.
        RxBus.getDefault().toObservableWith(getLifeCycle(0), BaseResp.class).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp baseResp) throws Exception {
                // 5：微信支付回调
                if (baseResp.getType() == 5) {
                    int errCode = baseResp.errCode;
                    // ERR_OK counts as success and ERR_COMM as failure; every other code, such as
                    // a user cancel, is reported as cancelled.
                    if (errCode == BaseResp.ErrCode.ERR_OK) {
                        updateUserMoney();
                        toast("充值成功");
                    } else if (errCode == BaseResp.ErrCode.ERR_COMM) {
                        toast("充值失败" + (TextUtils.isEmpty(baseResp.errStr) ? "" : "," + baseResp.errStr));
                    } else {
                        toast("充值取消");
                    }
                }
            }
        });
    }

    private void updateUserMoney(){
        // Only broadcasts the event; this activity changes no balance itself.
        RxBus.getDefault().post(new MoneyStatusEvent());
    }
}
