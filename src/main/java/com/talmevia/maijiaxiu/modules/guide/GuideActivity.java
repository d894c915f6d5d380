/*
 * Shows the guide pages in a ViewPager. initData builds three GuideEntity pages, each a logo, a
 * caption and an indicator image, and hands them to GuideAdapter with this activity as the click
 * listener. Any click the adapter reports finishes the activity.
 */
package com.talmevia.maijiaxiu.modules.guide;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.GuideEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页。MainActivity opens it on the first launch only; the button on the last page closes it
 * and the main screen underneath shows.
 */
public class GuideActivity extends BaseRxActivity implements GuideAdapter.OnGuideClick {

    @BindView(R.id.guide_vp)
    public ViewPager viewPager;

    /**
     * Filled only in initData, in page order.
     */
    public List<GuideEntity> guides = new ArrayList<>();

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        guides.add(new GuideEntity(R.mipmap.guide_logo1, "海量任务 随心接单", R.mipmap.guide_indicator1));
        guides.add(new GuideEntity(R.mipmap.guide_logo2, "拍摄上传 轻松赚佣金", R.mipmap.guide_indicator2));
        guides.add(new GuideEntity(R.mipmap.guide_logo3, "分享笔记 记录你的美", R.mipmap.guide_indicator3));
        // The activity is passed twice, once as the context and once as the OnGuideClick listener.
        viewPager.setAdapter(new GuideAdapter(this, guides, this));
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is ignored, so any click the adapter forwards closes the guide.
        finish();
    }
}
