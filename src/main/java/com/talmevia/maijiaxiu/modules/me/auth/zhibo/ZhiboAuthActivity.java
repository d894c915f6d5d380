/*
 * Hosts the two-step verification flow in one container. initView adds the phone-and-code step.
 * That step calls next() with the verified phone to add the web step. The web step's JavaScript
 * bridge calls submitSuccess() to open the success screen and close this one. Back presses from
 * the toolbar and from the system both go through onBackPressed, which asks for confirmation
 * before popping a step and finishes directly when at most one entry is left.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;

import app.util2.FragmentUtils;

public class ZhiboAuthActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    public ZhiboStep1Fragment step1Fragment;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_zhibo_auth;
    }

    @Override
    public void initParams(Bundle data) {

    }

    @Override
    public void initView() {
        tv_title.setText("淘宝直播认证");

        // Routes the toolbar arrow through onBackPressed, so it gets the same confirmation logic
        // as the system back key.
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhiboAuthActivity.this.onBackPressed();
            }
        });

        step1Fragment = ZhiboStep1Fragment.newInstance();
        FragmentUtils.addFragmentWithOptions(getSupportFragmentManager(), step1Fragment, R.id.zhibo_auth_contract_fl, false, true);
    }

    /**
     * Called by step 1 after the server accepts the phone and code; step 2 goes into the same
     * container with the same options as step 1, stacking on top of it.
     */
    public void next(String phone) {
        ZhiboStep2Fragment step2Fragment = ZhiboStep2Fragment.newInstance(phone);
        FragmentUtils.addFragmentWithOptions(getSupportFragmentManager(), step2Fragment, R.id.zhibo_auth_contract_fl, false, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // With more than one entry (step 2 over step 1, say), a yes/no dialog appears and only the
        // confirm button pops a step, while cancelling leaves the stack untouched; with one or
        // zero entries the activity closes at once.
        int x = FragmentUtils.getStackFragmentTree(getSupportFragmentManager()).size();
        if (x > 1) {
            DialogUtil.centerTwoBtnRedDialog(getContext(), "", "确定要退出吗？", "是", "否", new DialogUtil.addDialogClickListener() {
                @Override
                public void onItemClick(int resID) {
                    if (resID == R.id.tv_center_commit) {
                        FragmentUtils.popBackStack(getSupportFragmentManager());
                    }
                }
            }, true, true);
        } else {
            finish();
        }
    }

    /**
     * Invoked from the web step's JavaScript bridge; the success screen starts first, then
     * finish() removes this flow, so leaving the success screen does not return to the web form.
     */
    public void submitSuccess() {
        ContextCompat.startActivity(this, new Intent(this, ZhiboSuccessActivity.class), null);
        finish();
    }
}
