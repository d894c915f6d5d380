/*
 * Lets the user submit an account appeal. It shows a fixed tip about a small verification
 * transfer. If the current user has no bound payment account, it shows a contact-support dialog
 * and submission does nothing. Otherwise the appeal goes through the settings presenter. A result
 * arriving in dealResult posts a phone-state-change event, opens the status screen in verification
 * mode and closes this screen. initBinding gives the layout binding a reference to this activity.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityAppealAccountBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.me.myservice.MyServiceActivity;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class AppealAccountActivity extends BaseMvpActivity implements SettingContract.IModeView{

    ActivityAppealAccountBinding mBinding;
    /**
     * Created when the activity object is constructed, before onCreate runs, with this activity
     * passed for both arguments.
     */
    SettingPresenter mPresenter=new SettingPresenter(this,this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityAppealAccountBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        ((TextView)mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("账号申诉");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        SpannableString spannableString=new SpannableString("为保证您的账号安全，工作人员核实上述信息后将向您的支付宝账号转账0.01元，请务必填写正确信息，并于收到转账后及时前往此处上传收款截图。");
        mBinding.tvTip.setText(spannableString);
        // The check runs only when a user is logged in, so a null user never sees the dialog. Any
        // flag value other than "1", including null, counts as not bound.
        if (UserManager.getCurrentUser()!=null&&!"1".equals(UserManager.getCurrentUser().getIs_bind_aliy())){
            //申诉时，未绑定支付宝的提示处理
            DialogUtils.showDialog(this, "提示", "您当前尚未绑定支付宝，无法进行账号申诉。", "联系客服", id -> {
                // Only the centre button leads to the support screen. This screen then finishes,
                // so Back does not return to the blocked appeal.
                if (id == R.id.tv_center_commit) {
                    startActivity(MyServiceActivity.class);
                    finish();
                }
            },false);
        }


    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_appeal_account;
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

        // Drops rapid repeat taps so one tap cannot submit the appeal twice.
        if(DoubleUtils.isFastDoubleClick()) return;
        switch (position) {
            case 0:
                //提交申诉
                if (UserManager.getCurrentUser()!=null&&!"1".equals(UserManager.getCurrentUser().getIs_bind_aliy())){
                    // This is the same binding rule as in initData: for an unbound user, tapping
                    // submit does nothing.
                    break;
                }
                // Sends the appeal as type "1", with the other two arguments empty.
                mPresenter.complaint("1", "", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // Any result that reaches here is handled the same way. The event is posted before the
        // status screen opens with true (verification mode), and then this screen closes.
        RxBus.getDefault().post(new BusEvent("ACTION_CHANGE_PHONE_STATE"));
        CheckPhoneStateActivity.openSelf(this,true);
        finish();
    }
}
