/*
 * Feeds a ViewPager one centred TextView per RoleInfoBean. Each view is built when the pager asks
 * for its page and removed when the pager lets the page go. The view itself serves as the page key
 * that isViewFromObject compares.
 */
package com.talmevia.maijiaxiu.modules.me.auth.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;

import java.util.List;

/**
 * One text page per role, showing the role's description. Page i belongs to mList[i].
 */
public class TextPagerAdapter extends PagerAdapter {

    public Context context;
    public List<AppConfigEntity.RoleInfoBean> mList;

    public TextPagerAdapter(Context context, List<AppConfigEntity.RoleInfoBean> mList) {
        this.context = context;
        // Stores the caller's list reference rather than a copy; getCount reads its size on each
        // call.
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new TextView is made for every page; views are not reused.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(mList.get(position).getRole_desc());
        // The view must be added to the container before it is returned as the page key.
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
