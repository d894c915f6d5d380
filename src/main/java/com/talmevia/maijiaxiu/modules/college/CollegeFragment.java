/*
 * Fragment for the college tab of the home screen: it gives the base fragment fragment_college as
 * its layout, and initData only writes an error-level log line.
 */
package com.talmevia.maijiaxiu.modules.college;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;

import app.util2.LogUtils;

/**
 * 首页 - 学院 页面
 */
public class CollegeFragment extends BaseRxFragment {

    public static CollegeFragment newInstance() {
        return new CollegeFragment();
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_college;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        LogUtils.error("CollegeFragment.initData");
    }
}
