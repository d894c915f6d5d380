/*
 * Shows one fund account, chosen by the integer extra "type" (1 to 4), with its caption, title and
 * current amount. The type read in initData drives the array lookups, setSumDate's choice of
 * user-info field and the extras passed on to the list and withdraw screens, so initData must run
 * before those. Amounts come from the cached user info and are reloaded whenever a BusEvent with a
 * change-sum or me-refresh action arrives while the activity is alive. The withdraw button checks
 * account prerequisites and sends the user to the matching setup screen before opening the
 * withdraw flow.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityCapitalManagementBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.personal.articles.ArticlesActivity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay.BindalipayActivity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.recharge.RechargeActivity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.withdraw.WithdrawActivity;
import com.talmevia.maijiaxiu.modules.personal.setting.SetPayPwdActivity;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

/**
 * 资金管理界面
 */
public class CapitalManagementActivity extends BaseMvpActivity {


    ActivityCapitalManagementBinding mBinding;

    /**
     * Observable so binding expressions reading them refresh when set; the layout gets this
     * activity through setActivity in initBinding.
     */
    public ObservableInt mObservableType = new ObservableInt(1);
    public ObservableField<String> mObservableTip = new ObservableField<>("");
    public ObservableField<String> mObservableSum = new ObservableField<>("");

    /**
     * Both arrays are indexed by type - 1, so type 3 gives the third entry of each.
     */
    String[] titles = new String[]{"可用余额", "冻结资金", "任务佣金", "推广佣金"};
    String[] tipTitles = new String[]{"可用余额账户(元)", "商品担保金(元)", "可用余币账户(币)", "可用余币账户(币)"};

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCapitalManagementBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_capital_management;
    }

    @Override
    public void initData() {
        // A type outside 1 to 4 makes the array lookups below throw; a missing extra falls back to
        // 1.
        type = getIntent().getIntExtra("type", 1);
        mObservableType.set(type);
        mObservableTip.set(tipTitles[type - 1]);

        setSumDate();

        Log.e(TAG, "type:" + type);

        ImageView back = (ImageView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.iv_titleBar_back);
        back.setImageResource(R.mipmap.icon_fanhui1);
        TextView tv = (TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv.setText(this.titles[type - 1]);
        tv.setTextColor(Color.WHITE);
        mBinding.titleBar.getLeftCustomView()
                .setOnClickListener(v -> finish());


        // Action 3 opens the full history list for the same account type.
        mBinding.titleBar.setListener((v, action, extra) -> {
            switch (action) {
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    startActivity(CapitalManagementListActivity.class, bundle);
                    break;
            }
        });


        // bindToLifecycle ends the subscription with the activity, so events arriving after it is
        // gone do not touch the fields.
        RxBus.getInstance().toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(busEvent -> {
                    if ("ACTION_CHANGE_SUM".equals(busEvent.getAction())) {
                        setSumDate();
                    } else if ("ACTION_ME_REFRESH".equals(busEvent.getAction())) {
                        setSumDate();
                    }
                });

    }

    /**
     * Copies the amount field matching type into mObservableSum; with no cached user info it shows
     * 0.00 instead, and a type outside 1 to 4 leaves the previous value.
     */
    private void setSumDate() {
        UserInfoEntity userInfoEntity = UserManager.getUserInfo();
        if (userInfoEntity != null) {
            switch (type) {
                case 1:
                    mObservableSum.set(userInfoEntity.getBalance());
                    break;
                case 2:
                    mObservableSum.set(userInfoEntity.getFreeze_money());
                    break;
                case 3:
                    mObservableSum.set(userInfoEntity.getCommission());
                    break;
                case 4:
                    mObservableSum.set(userInfoEntity.getInvite_commission());
                    break;
            }
        } else {
            mObservableSum.set("0.00");
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    public void gotoRecharge(View view) {
        startActivity(RechargeActivity.class);
    }

    public void gotoWithdraw(View view) {
        // Ignores a second tap that comes too fast, so the prerequisite dialogs or the withdraw
        // screen open only once.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Only the type 1 account requires a bound Alipay account; the user is offered the binding
        // screen and withdrawal stops here.
        if (type == 1 && Integer.valueOf(UserManager.getUserInfo().getIs_bind_aliy()) == 0) {  //未绑定支付宝
            DialogUtils.showDialog(CapitalManagementActivity.this, result -> {
                if (result == R.id.tv_dialog_bottom_bind_alipay_yes) {
                    startActivity(BindalipayActivity.class);
                }
            });
            return;
        }
        // Every type needs a payment password; if the flag is "0", the dialog's confirm button
        // opens the password setup and withdrawal stops.
        if ("0".equals(UserManager.getUserInfo().getIs_set_pay_pwd())) {
            DialogUtils.showDialog(CapitalManagementActivity.this, "您还未设置支付密码，是否立即设置？", "立即设置", "取消"
                    , result -> {
                        if (result == R.id.tv_center_commit) {
                            startActivity(SetPayPwdActivity.class);
                        }
                    });
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(WithdrawActivity.class, bundle);
    }

    public void gotoArticles(View view) {
        startActivity(ArticlesActivity.class);
    }


}
