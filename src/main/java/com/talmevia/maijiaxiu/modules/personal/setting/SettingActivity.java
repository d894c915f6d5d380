/*
 * Serves as the settings hub. doClickAction maps positions 0 to 5 to personal info, password
 * change, payment password, payment-account binding, logout and the account-check flow. At start,
 * and whenever an ACTION_ME_REFRESH or ACTION_CHANGE_PHONE_STATE bus event arrives, it refreshes
 * the displayed account name and asks the presenter for the check status. dealResult caches that
 * status in checkStatusEntity, and position 5 reads the cache to pick its target screen.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivitySettingBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.data.entity.CheckStatusEntity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay.BindalipayActivity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay.BindalipayShowActivity;
import com.talmevia.maijiaxiu.modules.personal.personalnfo.PersonalActivity;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class SettingActivity extends BaseMvpActivity implements SettingContract.IModeView {

    ActivitySettingBinding mBinding;
    SettingPresenter mPresenter=new SettingPresenter(this,this);
    /**
     * The last check status received. It stays null until the first result arrives, and while it
     * is null position 5 does nothing.
     */
    CheckStatusEntity checkStatusEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitySettingBinding) binding;
        mBinding.setActivity(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        ((TextView)mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("设置");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // Requested at start so that position 5 has a status to route on.
        mPresenter.checkStatus();
        mBinding.tvAccount.setText(UserManager.getDisplayName());
        // The Disposable returned by subscribe is not kept, which is why the CheckResult lint
        // warning is suppressed. The stream is composed with bindToLifecycle.
        RxBus.getDefault().toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(busEvent -> {
                    // Either action re-reads the display name and re-requests the status; every
                    // other action is ignored.
                    if ("ACTION_ME_REFRESH".equals(busEvent.getAction())||"ACTION_CHANGE_PHONE_STATE".equals(busEvent.getAction())){
                        //刷新账号显示及核实状态
                        mBinding.tvAccount.setText(UserManager.getDisplayName());
                        mPresenter.checkStatus();
                    }
                });

    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_setting;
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

        switch (position) {
            case 0:
                //个人信息
                startActivity(PersonalActivity.class);
                break;
            case 1:
                //修改密码
                startActivity(ChangePwdActivity.class);
                break;
            case 2:
                //设置支付密码
                isShowSetPayPwdTip();
                break;
            // Users whose bound flag is "1" see their existing binding. Anyone else, including
            // when there is no current user, goes to the binding screen.
            case 3:
                //绑定支付宝
                if (UserManager.getCurrentUser()!=null&&"1".equals(UserManager.getCurrentUser().getIs_bind_aliy())){
                    startActivity(BindalipayShowActivity.class);
                }else {
                    startActivity(BindalipayActivity.class);
                }
                break;
            case 4:
                UserManager.logout(this);
                break;
            case 5:
                //账号异常（核实情况）
                if (checkStatusEntity!=null){
                    // Status 0 opens the verification-pending view and 1 opens the screenshot
                    // upload. Status 3 opens the new-phone review. Any other value, such as 2,
                    // starts phone verification with 0.
                    switch (checkStatusEntity.getStatus()){
                        case 0:
                            //从绑定支付宝未转账处进入
                            CheckPhoneStateActivity.openSelf(this,true);
                            break;
                        case 1:
                            //从上传截图处进入
                            startActivity(UploadTransferScreenshotActivity.class);
                            break;
                        case 3:
                            //从更换手机号（审核中）处进入
                            CheckPhoneStateActivity.openSelf(this,false);
                            break;
                        default:
                            VerifyPhoneActivity.openSelf(this,0);
                            break;
                    }
                }

                break;
            default:
                break;
        }

    }

    void isShowSetPayPwdTip(){
        // Users already marked "1" must confirm in a dialog before entering setup again; everyone
        // else goes straight in.
        if (UserManager.getCurrentUser()!=null&&"1".equals(UserManager.getCurrentUser().getIs_set_pay_pwd())){
            DialogUtils.showDialog(this, "您已设置支付密码，是否修改？", "确认修改", "取消", id -> {
                // Only the centre button opens setup; any other id does nothing here.
                if (id == R.id.tv_center_commit) {
                    //修改支付密码
                    startActivity(SetPayPwdActivity.class);
                }
            });
        }else {
            startActivity(SetPayPwdActivity.class);
        }

    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // Results of other entity types are ignored.
        if (entity instanceof CheckStatusEntity){
            checkStatusEntity=(CheckStatusEntity)entity;
        }

    }
}
