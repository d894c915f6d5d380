/*
 * Settings screen that offers logout and opens the personal-details, password, payment-password
 * and Alipay-binding screens. Clicks reach these handlers through the @OnClick bindings. Logout is
 * delegated to a SettingPresenter built in initData, which reports back through logoutSuccess or
 * logoutFailure. The logout button is enabled only while UserManager.isLogin() is true, both when
 * the view is set up and again after a successful logout.
 */
package com.talmevia.maijiaxiu.modules.me.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.login.forget.ForgetActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.other.bindAlpay.BindAlipayActivity;
import com.talmevia.maijiaxiu.modules.me.other.pay.PayPwdActivity;

import androidx.core.content.ContextCompat;

public class SettingsActivity extends BaseRxActivity implements SettingContract.ISettingView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.btn_logout)
    public AppCompatButton btn_logout;

    /**
     * Assigned in initData, so it stays null until that method has run.
     */
    public SettingContract.ISettingPresenter presenter;

    /**
     * Left empty because this screen has no refreshable or paged list to finish.
     */
    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isHasNextPage) {

    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
         presenter = new SettingPresenter(this,new SettingModel());
    }

    @Override
    public void initView() {
        tv_title.setText("设置");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Disabled when there is no session, so logout cannot be requested while logged out.
        btn_logout.setEnabled(UserManager.isLogin());
    }

    @Override
    public void logoutSuccess() {
        toast("已退出当前账号");
        // The presenter has already cleared the login before calling this, so the re-check
        // disables the button just before the screen closes.
        btn_logout.setEnabled(UserManager.isLogin());
        finish();
    }

    @Override
    public void logoutFailure(String msg) {
        toast(msg);
    }


    @OnClick(R.id.btn_logout)
    public void logout(View view){
        presenter.logout();
    }

    @OnClick(R.id.setting_update_personal_tv)
    public void updatePersonal(View view){
        // Does nothing when no user entity is loaded, as happens after a successful logout sets it
        // to null.
        if (UserManager.getInstance().getUserEntity() != null){
            Intent intent = new Intent(this, PersonDetailsActivity.class);
            Bundle bundle = new Bundle();
            // Puts type -1 when getIs_complete() returns "0", and 0 for any other value. Null also
            // gives 0, because equals is called on the literal.
            bundle.putInt("type", "0".equals(UserManager.getInstance().getUserEntity().getIs_complete())
                    ? -1 : 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.setting_update_pwd_tv)
    public void updatePwd(View view){
        Intent intent = new Intent(this,ForgetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        intent.putExtras(bundle);
        // ContextCompat.startActivity with null options behaves like a plain
        // startActivity(intent).
        ContextCompat.startActivity(this,intent,null);
    }

    @OnClick(R.id.setting_set_pay_pwd_tv)
    public void setPayPwd(View view){
        ContextCompat.startActivity(this,new Intent(this,PayPwdActivity.class),null);
    }

    @OnClick(R.id.setting_bind_alpay_tv)
    public void bindAlpay(View view){
        ContextCompat.startActivity(this,new Intent(this,BindAlipayActivity.class),null);
    }
}
