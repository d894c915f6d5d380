/*
 * Shows the "my certification" menu with three entries, each opening another screen. Role
 * management opens RoleListActivity, information certification opens GeneralizeAuthActivity, and
 * live-stream certification opens ZhiboAuthActivity. The toolbar's navigation button closes the
 * screen.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.auth.generalize.GeneralizeAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboAuthActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleListActivity;

public class MyAuthActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_my_auth;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView() {
        tv_title.setText("我的认证");

        // Back is handled by the toolbar's own navigation listener rather than by a bound click
        // handler.
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    //角色管理点击入口
    @OnClick({R.id.model_auth_cl})
    public void onModelAuthClick(View view){
        // Opens the role list only when UserManager.isLoginAndGo returns true; otherwise nothing
        // starts here.
        if (UserManager.isLoginAndGo(getContext())){
            //模特列表
            ContextCompat.startActivity(this, new Intent(this, RoleListActivity.class), null);
        }
    }

    //信息认证点击入口
    @OnClick({R.id.generalize_auth_cl})
    public void onGeneralizeAuthClick(View view){
        if (UserManager.isLoginAndGo(getContext())){
            ContextCompat.startActivity(this,new Intent(this, GeneralizeAuthActivity.class),null);
        }
    }

    //直播认证点击入口
    @OnClick({R.id.zhibo_auth_cl})
    public void onZhiBoAuthClick(View view){
        // Unlike the other two entries, this one starts its screen without a login check.
        ContextCompat.startActivity(this,new Intent(this, ZhiboAuthActivity.class),null);
    }

}
