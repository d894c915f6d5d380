/*
 * Pages through a fixed list of ready-made views. instantiateItem adds the view at a position to
 * the container and returns that same view as the page key. destroyItem removes the view, and
 * isViewFromObject matches pages by identity.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TextPagerAdapter extends PagerAdapter {

    private List<View> mList;

    public TextPagerAdapter(List<View> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works because the key that instantiateItem returns is the page view itself.
        return view == o;
    }
}
