/*
 * Shows a read-only status screen. Its title, status line and tip all switch on one boolean intent
 * extra: true means account verification awaiting a transfer, false means review of an uploaded
 * screenshot and a new phone number. Callers launch it through openSelf, which stores that flag.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityCheckPhoneStateBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.utils.ToastUtils;

public class CheckPhoneStateActivity extends BaseMvpActivity implements SettingContract.IModeView {

    ActivityCheckPhoneStateBinding mBinding;
    public static final String KEY_VERIFY_ACCOUNT="KEY_VERIFY_ACCOUNT";
    //默认认为是核实账号信息
    private boolean isVerifyAccount=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //true表示支付宝核实，false表示审核收款截图
    public static void openSelf(Context context,boolean isVerifyAccount){
        // An activity context is needed here, since starting an activity from a non-activity
        // context requires FLAG_ACTIVITY_NEW_TASK. The callers shown all pass activities.
        Intent intent = new Intent(context, CheckPhoneStateActivity.class);
        intent.putExtra(KEY_VERIFY_ACCOUNT,isVerifyAccount);
        context.startActivity(intent);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCheckPhoneStateBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {


        // A missing extra defaults to true, so a launch without openSelf shows the verification
        // texts.
        isVerifyAccount=getIntent().getBooleanExtra(KEY_VERIFY_ACCOUNT,true);
        ((TextView)mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText(isVerifyAccount?"账号核实":"绑定新手机号审核");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> finish());

        // The same flag chooses the title, status and tip, so all three views always describe one
        // mode.
        mBinding.tvStatus.setText(isVerifyAccount?"您的账号正在核实中":"您的收款截图及新手机号正在审核中");
        mBinding.tvTip.setText(isVerifyAccount?"通过平台核实后，您的支付宝账号将收到0.01元转账，请及时上传收款截图。如有疑问，可联系运营人员微信：Example-Support。":"通过审核后，您的登录账号将自动更新为新手机号， 登录密码仍为原密码。如有疑问，可联系运营人员微信：Example-Support。");

    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_check_phone_state;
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

    }

    @Override
    public void dealResult(int type, BaseEntity entity) {

    }
}
