package com.talmevia.maijiaxiu.modules.note.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The note lists: followed, discover and nearby, in the order they are added.
 */
public class NotePagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public NotePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages follow the order of the addFragment calls.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
