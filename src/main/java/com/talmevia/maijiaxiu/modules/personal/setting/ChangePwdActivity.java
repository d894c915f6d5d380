/*
 * Lets the user change the login password. Edits in either password field recompute a bindable
 * flag, which is true only while both fields hold text. Submitting checks that both fields are
 * filled and that the second passes isValidPwd, then sends both values encrypted to the settings
 * presenter. Position 0 of doClickAction opens the reset-password flow instead. A result in
 * dealResult shows a toast and logs the user out.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityChangePwdBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.modules.login.resetpwd.ResetPwdActivity;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class ChangePwdActivity extends BaseMvpActivity implements TextWatcher, SettingContract.IModeView {

    /**
     * Bound to the layout. onTextChanged keeps it true only while both password fields are
     * non-empty.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    ActivityChangePwdBinding mBinding;
    SettingPresenter mPresenter=new SettingPresenter(this,this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityChangePwdBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        ((TextView)mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("修改密码");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This activity watches both fields, so an edit in either one re-evaluates isInputContent.
        mBinding.etPwd.addTextChangedListener(this);
        mBinding.etPwdAgain.addTextChangedListener(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String failure) {
        ToastUtils.show(failure);
    }
    /**
     * Position 0 opens the forgotten-password flow; every other position submits the change.
     */
    public void doClickAction(int position) {
        if (position==0){
            //忘记密码
            startActivity(ResetPwdActivity.class);
        }else {
            //修改密码
            if (TextUtils.isEmpty(mBinding.etPwd.getText())){
                // The toast text is built from the field's hint, so this relies on the hint being
                // set in the layout.
                ToastUtils.show("请输入"+mBinding.etPwd.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mBinding.etPwdAgain.getText())){
                ToastUtils.show("请输入"+mBinding.etPwdAgain.getHint().toString());
                return;
            }
            // Only the second field goes through isValidPwd. If it fails, this returns without
            // showing a toast of its own.
            if (!ImageUrlUtils.isValidPwd(mBinding.etPwdAgain.getText().toString())){
                return;
            }
            // Both values are encrypted before sending. Type "1" is used here, with the code and
            // pay-password arguments empty; the payment-password screen uses "2" instead.
            mPresenter.changePwd(ImageUrlUtils.encryptPwd(mBinding.etPwd.getText().toString()),ImageUrlUtils.encryptPwd(mBinding.etPwdAgain.getText().toString()),"1","","");
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Either field being empty keeps the flag false. For example, "abc" in the first field and
     * nothing in the second gives false; text in both gives true.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //检测EditText的输入内容
        if (TextUtils.isEmpty(mBinding.etPwd.getText())||TextUtils.isEmpty(mBinding.etPwdAgain.getText())){
            isInputContent.set(false);
        }else {
            isInputContent.set(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // The toast tells the user to sign in again with the new password, and logout follows at
        // once.
        ToastUtils.show("密码修改成功，请重新登录");
        UserManager.logout(this);
    }
}
