/*
 * Shows a pager of sample images, one page per URL, built from the string list passed in under
 * "img_case". initData reads that list, so initParams must have filled it first.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.adpter.ImgCaseViewPageAdapter;

import java.util.ArrayList;

/**
 * @module 我的 - 验证 - 图片案例
 */
public class ImgCaseActivity extends BaseRxActivity {

    @BindView(R.id.img_case_viewpager)
    public ViewPager vpImg;

    public ArrayList<String> images;

    public ImgCaseViewPageAdapter adapter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_img_case;
    }

    @Override
    public void initParams(Bundle bundle) {

        // The bundle must carry an "img_case" list, because initData calls images.size() on it.
        images = bundle.getStringArrayList("img_case");

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        adapter = new ImgCaseViewPageAdapter(getSupportFragmentManager(),images);
        vpImg.setAdapter(adapter);
        // The limit equals the page count, so each sample page stays loaded once created instead
        // of being destroyed when swiped off screen.
        vpImg.setOffscreenPageLimit(images.size());

    }

    public void onClickImgBack(View view) {
        // Closes the screen and returns nothing to the caller.
        finish();
    }
}
