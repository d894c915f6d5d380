/*
 * Final screen of the verification flow: it sets the toolbar title, hides the navigation arrow
 * with a transparent color resource, and closes itself when the success button is tapped.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;

public class ZhiboSuccessActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_zhibo_success;
    }

    @Override
    public void initParams(Bundle data) {

    }

    @Override
    public void initView() {
        tv_title.setText("淘宝直播认证");

        // The transparent resource leaves no visible arrow on the toolbar.
        titlebar.setNavigationIcon(R.color.transparent);
    }

    @Override
    public void initData() {

    }

    /**
     * Only finishes; the auth activity already finished itself before starting this one, so the
     * user goes back to whatever screen launched the flow.
     */
    @OnClick(R.id.zhibo_auth_success_btn)
    public void goHome(View v){
        finish();
    }
}
