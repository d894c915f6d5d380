/*
 * Sells VIP membership for one of four durations, paid by balance, Alipay or WeChat. Prices start
 * from a built-in table and are replaced by the list the server returns; selecting a duration
 * copies its price into paySum. startPay sends a type "3" payment request through the shared
 * presenter, and dealResult completes it per channel, in the same way as the order confirmation
 * screen. When ACTION_PAY_FINISH arrives, the screen asks for fresh user info and closes. The
 * address callback does nothing, because no address is needed here.
 */
package com.talmevia.maijiaxiu.modules.pay;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityUpgradeBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.model.PayResult;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UpgradeActivity extends BaseMvpActivity implements PaySelectContract.IModeView {

    ActivityUpgradeBinding mBinding;

    /**
     * Only getPayInfo is used on this screen; the address request is never made.
     */
    PaySelectPresenter mPresenter = new PaySelectPresenter(this, this);

    //所选会员时长的下标
    public ObservableInt selectVipTime = new ObservableInt(0);
    /**
     * Index into payTypes: 0 balance, 1 Alipay, 2 WeChat, with balance preselected.
     */
    public ObservableInt selectPayWay = new ObservableInt(0);
    /**
     * Holds the price of the selected duration; it is what startPay sends as the amount.
     */
    public ObservableField<String> paySum = new ObservableField<>("0");

    String[] payTypes = {"balance", "alipay", "wx"};
    /**
     * Matched by index with payVipSum, e.g. index 1 means 3 months at "50" unless the server
     * replaces the price.
     */
    String[] payVipTime = {"1", "3", "6", "12"};
    /**
     * Built-in prices, used until the server list arrives or if that request fails.
     */
    String[] payVipSum = {"19.9", "50", "90", "160"};

    /**
     * Created in initData and used only for the WeChat branch of dealResult.
     */
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityUpgradeBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Loads the current VIP prices for this user, bound to the activity's DESTROY event.
        Observable<List<String>> observable = RequestHelper.getObservable(ApiHelper.getCommonApi().getVipPrice(UserDataUtils.getUserId()),this, ActivityEvent.DESTROY);
        observable.subscribe(new HttpRxObserver<List<String>>() {
            @Override
            protected void onStart(Disposable disposable) {
                showLoading("",false);
            }

            @Override
            protected void onError(ApiException e) {
                hideLoading();
            }

            @Override
            protected void onSuccess(List<String> data) {
                // Replaces prices by position; with a two-item reply, only the first two prices
                // change and the rest keep their built-in values.
                for(int x = 0;x <data.size();x++){
                    payVipSum[x] = data.get(x);
                }
                // Keeps the shown amount in step with the new price, e.g. selection 0 and a reply
                // starting with "29.9" make paySum "29.9".
                if(selectVipTime.get() != -1) {
                    paySum.set(payVipSum[selectVipTime.get()]);
                }
                hideLoading();
            }
        });
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("1".equals(UserManager.getUser().getIs_vip()) ? "续费会员" : "升级会员");
        // Tapping the whole left title view closes the screen.
        mBinding.titleBar.getLeftCustomView().setOnClickListener((v) -> {
            finish();
        });

        mBinding.tvPhone.setText(UserManager.getUser().getMphone());
        // Existing VIP users see a renew label, others an open label; the title above follows the
        // same rule.
        if("1".equals(UserManager.getUser().getIs_vip())){
            mBinding.btnUpgrade.setText("立即续费");
        }else{
            mBinding.btnUpgrade.setText("立即开通");
        }

        // Shows a price at once from the built-in table ("19.9" for the default index 0) before
        // the server reply arrives.
        if(selectVipTime.get() != -1) {
            paySum.set(payVipSum[selectVipTime.get()]);
        }

        // Unlike the order confirmation screen, no cached balance is changed here; it only asks
        // for fresh user info and closes.
        RxBus.getDefault().toObservable(BusEvent.class).compose(this.bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_PAY_FINISH".equals(busEvent.getAction())) {
                RxBus.getDefault().post(new BusEvent("ACTION_USERINFO"));
                finish();
            }
        });
    }

    /**
     * Only shows the message; this screen never disables its button, so there is nothing to
     * restore.
     */
    @Override
    public void showFailure(String message) {
        ToastUtils.showToast(message);
    }

    public void selectPayWay(int payWay) {
        this.selectPayWay.set(payWay);
    }

    /**
     * Sets the index and the amount together, so paySum always matches the selected duration.
     */
    public void selectVipTime(int selectVipTime) {
        this.selectVipTime.set(selectVipTime);
        paySum.set(payVipSum[selectVipTime]);
    }

    public void startPay(View view) {
        // Checks the duration, then the payment way, then drops a second tap that comes too soon.
        if (selectVipTime.get() == -1) {
            ToastUtils.showToast("请选择时长");
            return;
        }
        if (selectPayWay.get() == -1) {
            ToastUtils.showToast("请选择支付方式");
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // For example, index 2 with WeChat sends ("3", "wx", "90", "", "6", "") when the built-in
        // prices are still in use.
        mPresenter.getPayInfo("3", payTypes[selectPayWay.get()], paySum.get(), "", payVipTime[selectVipTime.get()], "");
    }

    /**
     * The type argument is not read; the branch depends on the payment way selected now.
     */
    @Override
    public void dealResult(int type, String data) {
        //余额支付
        if (selectPayWay.get() == 0) {
            ToastUtils.showToast("支付成功");
            RxBus.getDefault().post(new BusEvent("ACTION_PAY_FINISH"));
        } else if (selectPayWay.get() == 1) {
            // payV2 blocks until the Alipay flow returns, so it runs off the main thread and the
            // result is handled on the main thread.
            Observable<PayResult> observable = Observable.create(new ObservableOnSubscribe<PayResult>() {
                @Override
                public void subscribe(ObservableEmitter<PayResult> emitter) {
                    PayTask alipay = new PayTask(UpgradeActivity.this);
                    // 调用支付宝接口，获取支付结果
                    Map<String, String> result = alipay.payV2(data, true);
                    emitter.onNext(new PayResult(result));
                    emitter.onComplete();
                }
            });
            observable.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Only status "9000" counts as success; anything else, including null,
                        // shows a failure.
                        if (result != null && TextUtils.equals(result.getResultStatus(), "9000")) {
                            ToastUtils.showToast("支付成功");
                            RxBus.getDefault().post(new BusEvent("ACTION_PAY_FINISH"));
                        } else {
                            ToastUtils.showToast("支付失败");
                        }
                    });
        } else if (selectPayWay.get() == 2) {
            // Only launches WeChat with the parameters; any missing JSON key is caught and shown
            // as a failure.
            try {
                Log.e("get server pay params", data);
                JSONObject json = new JSONObject(data);
                PayReq payReq = new PayReq();
                payReq.appId = json.getString("appid");
                payReq.partnerId = json.getString("partnerid");
                payReq.prepayId = json.getString("prepayid");
                payReq.nonceStr = json.getString("noncestr");
                payReq.timeStamp = json.getString("timestamp");
                payReq.packageValue = json.getString("package");
                payReq.sign = json.getString("paySign");
                api.sendReq(payReq);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() + "");
                ToastUtils.showToast("支付失败");
            }
        }
    }

    /**
     * Left empty because buying membership needs no address.
     */
    @Override
    public void dealUserDefaultAddress(AddressInfoEntity addressInfoEntity) {

    }
}
