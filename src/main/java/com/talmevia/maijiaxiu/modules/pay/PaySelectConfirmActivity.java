/*
 * Confirms and starts one payment, either paying for an order (type 0) or topping up the balance
 * (type 1), by balance, Alipay or WeChat. initData reads the intent extras, subscribes to RxBus
 * and asks the presenter for the default address. startPay checks the input and asks the presenter
 * for payment parameters, which come back through dealResult to be finished by the chosen channel.
 * A successful payment posts ACTION_PAY_FINISH, which the bus subscriber handles by adjusting the
 * cached balance, broadcasting follow-up events and closing the screen. The selectPayWay index is
 * shared by payTypes, startPay and dealResult, so all three must keep the same 0/1/2 order.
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
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityPaySelectConfirmBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.model.PayResult;
import com.talmevia.maijiaxiu.modules.me.address.AddressActivity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONObject;

public class PaySelectConfirmActivity extends BaseMvpActivity implements PaySelectContract.IModeView {

    /**
     * Assigned in initBinding; every view access below goes through it, so it must be set before
     * initData touches the title bar.
     */
    ActivityPaySelectConfirmBinding mBinding;

    /**
     * The same object is passed as view and as activity; the presenter binds its requests to this
     * activity's DESTROY event.
     */
    PaySelectPresenter mPresenter = new PaySelectPresenter(this, this);

    //0：支付订单 1：充值
    public ObservableInt ObservableType = new ObservableInt(-1);
    /**
     * Index into payTypes: 0 balance, 1 Alipay, 2 WeChat; it starts at 0, so balance is
     * preselected.
     */
    public ObservableInt selectPayWay = new ObservableInt(0);
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * Filled from the PAY_SUM extra and later parsed with new BigDecimal, so it must hold a plain
     * decimal string such as "20.50".
     */
    public ObservableField<String> paySum = new ObservableField<>("0.00");
    /**
     * Filled once in initData from the cached user; this screen does not refresh it after paying.
     */
    public ObservableField<String> balanceSum = new ObservableField<>("0.00");

    /**
     * Indexed by ObservableType, so the PAY_TYPE extra must be 0 or 1.
     */
    String[] titles = {"支付订单", "充值"};
    /**
     * Position must match the selectPayWay values that dealResult branches on.
     */
    String[] payTypes = {"balance", "alipay", "wx"};

    /**
     * Null until the default address arrives or the user picks one; startPay blocks order payment
     * while it is null.
     */
    private AddressInfoEntity addressInfoEntity;

    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String PAY_SUM = "PAY_SUM";
    public static final String PAY_ORDER_OBJECT = "PAY_ORDER_OBJECT";

    //下订单数据
    OrderEntity orderEntity;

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
        mBinding = (ActivityPaySelectConfirmBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_pay_select_confirm;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // A missing extra defaults to 0, which means order payment.
        ObservableType.set(getIntent().getIntExtra(PAY_TYPE, 0));
        orderEntity = (OrderEntity) getIntent().getSerializableExtra(PAY_ORDER_OBJECT);
        // Top-up callers may send no order, so the order-only display is guarded.
        if (orderEntity != null) {
            //显示剩余时间
            if(!TextUtils.isEmpty(orderEntity.getLeft_time()) && !"0".equals(orderEntity.getLeft_time()) && !orderEntity.getLeft_time().contains("-")){
                // Shown only when left_time is non-empty, not "0" and has no minus sign; otherwise
                // the label keeps its layout text.
                mBinding.tvLeftTime.setText(String.format("支付剩余时间%s ", TimeUtils.formatLeftTime(orderEntity.getLeft_time())));
            }
        }
        paySum.set(getIntent().getStringExtra(PAY_SUM));
        balanceSum.set(UserManager.getUser().getBalance());

        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText(titles[ObservableType.get()]);
        // Tapping the whole left title view closes the screen.
        mBinding.titleBar.getLeftCustomView().setOnClickListener((v) -> {
            finish();
        });

        // bindToLifecycle ends this subscription with the activity. It handles this screen's own
        // ACTION_PAY_FINISH and the ACTION_SELECT_ADDRESS sent back after selectAddress.
        RxBus.getDefault().toObservable(BusEvent.class).compose(this.bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_PAY_FINISH".equals(busEvent.getAction())) {
                //更新用户信息中账户余额
                if (ObservableType.get() == 1) {
                    // A top-up adds the paid amount to the cached balance, e.g. "100.00" + "20.50"
                    // gives "120.50" through toPlainString.
                    BigDecimal sum = new BigDecimal(UserManager.getUser().getBalance()).add(new BigDecimal(paySum.get()));
                    UserManager.getUser().setBalance(sum.toPlainString());
                    UserManager.saveUser();
                    //支付成功 返回修改我的界面 我的余额
                    RxBus.getDefault().post(new BusEvent("ACTION_CHANGE_SUM"));
                } else {
                    // Only a balance payment lowers the cached balance, e.g. "100.00" - "30.00" =
                    // "70.00"; Alipay and WeChat leave it as is.
                    if (selectPayWay.get() == 0) {
                        BigDecimal sum = new BigDecimal(UserManager.getUser().getBalance()).subtract(new BigDecimal(paySum.get()));
                        UserManager.getUser().setBalance(sum.toPlainString());
                        UserManager.saveUser();
                    }
                    //支付成功 返回修改订单列表 支付状态
                    RxBus.getDefault().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
                }
                // Sent for both payment types, before the screen closes.
                RxBus.getDefault().post(new BusEvent("ACTION_USERINFO"));
                finish();
            } else if ("ACTION_SELECT_ADDRESS".equals(busEvent.getAction())) {
                // instanceof is already false for null, so any other payload is ignored.
                if (busEvent.getData() != null && busEvent.getData() instanceof AddressInfoEntity) {
                    addressInfoEntity = (AddressInfoEntity) busEvent.getData();
                    setAddressUI();
                }
            }
        });

        mPresenter.getUserDefaultAddress();
    }

    private void setAddressUI() {
        if(addressInfoEntity == null){
            mBinding.tvAddress.setText("请选择地址");
            return;
        }
        // Joins province, city, area and detail with single spaces.
        String address = addressInfoEntity.getProvince_name() + " " +
                addressInfoEntity.getCity_name() + " " + addressInfoEntity.getArea_name() + " " + addressInfoEntity.getDetail();
        mBinding.tvAddress.setText(address);
    }

    @Override
    public void showFailure(String message) {
        // Re-enables the button that startPay disables; the presenter calls this on a failed
        // address request as well as a failed payment request.
        mBinding.btnPay.setClickable(true);
        ToastUtils.showToast(message);
    }

    /**
     * Called from the layout's bindings when a payment option is tapped.
     */
    public void selectPayWay(int payWay) {
        this.selectPayWay.set(payWay);
    }

    public void selectAddress(View v) {
        Bundle bundle = new Bundle();
        // The flag is read by the address screen; the chosen address comes back through the
        // ACTION_SELECT_ADDRESS bus event.
        bundle.putBoolean("FROM_PAY_ORDER", true);
        startActivity(AddressActivity.class, bundle);
    }

    /**
     * Checks run in order: payment way, then an address for order payment only, then the
     * double-click guard.
     */
    public void startPay(View view) {
        if (selectPayWay.get() == -1) {
            ToastUtils.showToast("请选择支付方式");
            return;
        }
        if (ObservableType.get() == 0 && addressInfoEntity == null) {
            ToastUtils.showToast("请选择收货地址");
            return;
        }
        // Drops a second tap that comes too soon, so two payment requests are not sent.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // Stays unclickable until dealResult or showFailure runs.
        mBinding.btnPay.setClickable(false);
        // Sends "2" for an order and "1" for a top-up; the order id is sent only for orders, the
        // VIP duration is always empty, and the address id is sent whenever one is set.
        mPresenter.getPayInfo(ObservableType.get() == 0 ? "2" : "1",
                payTypes[selectPayWay.get()],
                paySum.get(),
                ObservableType.get() == 0 ? orderEntity.getId() : "",
                "",
                addressInfoEntity == null ? "" : addressInfoEntity.getId());
    }

    /**
     * The type argument is not read; the branch depends only on the payment way selected now.
     */
    @Override
    public void dealResult(int type, String data) {
        mBinding.btnPay.setClickable(true);
        //余额支付
        if (selectPayWay.get() == 0) {
            // Balance payment needs nothing beyond the server reply, so success is announced at
            // once.
            ToastUtils.showToast("支付成功");
            RxBus.getDefault().post(new BusEvent("ACTION_PAY_FINISH"));
        } else if (selectPayWay.get() == 1) {
            // payV2 blocks until the Alipay flow returns, so it runs on the computation scheduler
            // and the result is handled on the main thread for the toast and the bus post.
            Observable<PayResult> observable = Observable.create(new ObservableOnSubscribe<PayResult>() {
                @Override
                public void subscribe(ObservableEmitter<PayResult> emitter) {
                    PayTask alipay = new PayTask(PaySelectConfirmActivity.this);
                    // 调用支付宝接口，获取支付结果
                    Map<String, String> result = alipay.payV2(data, true);
                    emitter.onNext(new PayResult(result));
                    emitter.onComplete();
                }
            });
            observable.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Only status "9000" counts as success; a null result or any other status
                        // shows a failure.
                        if (result != null && TextUtils.equals(result.getResultStatus(), "9000")) {
                            ToastUtils.showToast("支付成功");
                            RxBus.getDefault().post(new BusEvent("ACTION_PAY_FINISH"));
                        } else {
                            ToastUtils.showToast("支付失败");
                        }
                    });
        } else if (selectPayWay.get() == 2) {
            // This branch only launches WeChat with the request; nothing here posts
            // ACTION_PAY_FINISH for this channel.
            try {
                Log.e("get server pay params", data);
                // Every key below must be present; a missing one throws JSONException, which is
                // caught and shown as a failure.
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

    @Override
    public void dealUserDefaultAddress(AddressInfoEntity addressInfoEntity) {
        // Null when the user has no default address, which makes setAddressUI show the prompt.
        this.addressInfoEntity = addressInfoEntity;
        setAddressUI();
    }
}
