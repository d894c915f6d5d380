/*
 * Feeds a FragmentPagerAdapter from a fragment list and a title array. Both are read with the same
 * page position, so the titles must have an entry for each fragment.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> mFragments; //装载Fragment
    String[] mTitles;

    //定义构造方法
    public MyPagerAdapter(FragmentManager fm, List<Fragment> list, String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.mFragments = list;
    }

    /**
     * Sets neither the fragment list nor the titles, so both must be assigned before the pager
     * calls getCount, getItem or getPageTitle.
     */
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title array directly, so it needs at least getCount entries.
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter finds a fragment the FragmentManager already holds for this
        // position and reattaches it before it calls getItem.
        return super.instantiateItem(container, position);
    }
}
