/*
 * Feeds a ViewPager with one ImgCaseFragment per entry in images; the list is held by reference,
 * so the page count follows its current size.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgCaseFragment;

import java.util.ArrayList;

/**
 * One ImgCaseFragment per sample image; the position picks the fragment's caption.
 */
public class ImgCaseViewPageAdapter extends FragmentPagerAdapter {

    public ArrayList<String> images;

    public ImgCaseViewPageAdapter(FragmentManager fm, ArrayList<String> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the image at that position and the position itself.
        return ImgCaseFragment.newInstance(images.get(position), position);
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
