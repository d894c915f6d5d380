/*
 * Shows the customer-service WeChat image and number taken from AppConfigManager's config, and
 * lets the user copy the number. initView fills the views once; copy reads the config again at
 * click time instead of caching it. If the config or its custom_info is null, the views keep their
 * layout defaults. The button is hidden when the number is empty.
 */
package com.talmevia.maijiaxiu.modules.me.myservice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;

import com.bumptech.glide.Glide;

public class MyServiceActivity extends BaseRxActivity {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;

    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.my_service_iv)
    public AppCompatImageView iv_service;

    @BindView(R.id.my_service_tv)
    public TextView tv_service;

    @BindView(R.id.my_service_btn)
    public AppCompatButton btn_service;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_my_service;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView() {

        tv_title.setText("我的客服");
        // The toolbar's navigation icon closes this screen.
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AppConfigEntity configEntity = AppConfigManager.getInstance().getConfigEntity();
        if (configEntity != null && configEntity.getCustom_info() != null) {
            AppConfigEntity.CustomInfoBean customInfoBean = configEntity.getCustom_info();
            Glide.with(this).load(customInfoBean.getWx_img()).into(iv_service);
            // An empty or null number leaves the text blank; otherwise it shows as "微信号：<number>".
            tv_service.setText(TextUtils.isEmpty(customInfoBean.getWx_number()) ? "" : String.format("微信号：%s", customInfoBean.getWx_number()));
            // Hiding the button when there is no number means copy can only be clicked when a
            // number was present at view setup.
            btn_service.setVisibility(TextUtils.isEmpty(customInfoBean.getWx_number()) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void initData() {
    }

    /**
     * MyServiceActivity_ViewBinding wires this to the button, through a debouncing click listener.
     */
    @OnClick(R.id.my_service_btn)
    public void copy(View view) {
        AppConfigEntity configEntity = AppConfigManager.getInstance().getConfigEntity();
        if (configEntity != null && configEntity.getCustom_info() != null) {
            AppConfigEntity.CustomInfoBean customInfoBean = configEntity.getCustom_info();
            String wxNumber = customInfoBean.getWx_number();
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the number read now, not the one on screen, so a config changed since
            // initView yields the new value.
            ClipData clipData = ClipData.newPlainText("Label", wxNumber);
            cmb.setPrimaryClip(clipData);
            toast("复制成功");
        }
    }
}
