/*
 * Builds the top task-hall tabs, whose pages depend on the login state, and rebuilds them when
 * initData runs again. Task types 1 and 3 are always present, and type 2 sits between them only
 * for a logged-in user. The titles in mTitlesTmp follow the same rule, so the tabs, pages and page
 * titles stay the same length. The inner adapter reads the outer mFragments and mTitlesTmp
 * directly. setFragments together with POSITION_NONE forces the pager to drop its cached pages and
 * create new ones.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.FragmentTaskHallBinding;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.data.TabEntity;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.ArrayList;

public class TaskHallFragment extends BaseMvpFragment {

    private FragmentTaskHallBinding mBinding;
    private TestPagerAdapter mAdapter;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Filled by initData to the same length as mFragments; getPageTitle reads it by position.
     */
    private String[] mTitlesTmp;
    private final String[] mTitles = {
            "任务大厅", "我的邀请", "预告"
    };

    public static TaskHallFragment newInstance() {
        return new TaskHallFragment();
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_task_hall;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        mBinding = (FragmentTaskHallBinding) dataBinding;

        /**
         * 沉浸式状态栏时，将顶部视图高度设为状态栏高度
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((LinearLayout.LayoutParams) mBinding.container.getLayoutParams()).height = ScreenUtils.getStatusBarHeight(mContext);
        }

        if (mFragments.size() == 0) {
            mFragments.add(TaskHallChildFragment.newInstance(1));
            mFragments.add(TaskHallChildFragment.newInstance(3));
        }
        // Both branches check the size, so the type-2 page is added or removed at most once per
        // login change. For example, a logged-out list [1, 3] becomes [1, 2, 3] after login, and
        // the list returns to [1, 3] after logout.
        if (mFragments.size() == 2 && UserManager.isLogin()) {
            mFragments.add(1, TaskHallChildFragment.newInstance(2));
        } else if (mFragments.size() == 3 && !UserManager.isLogin()) {
            mFragments.remove(1);
        }

        mTabEntities.clear();
        mTitlesTmp = new String[mFragments.size()];
        for (int i = 0; i < mTitles.length; i++) {
            // Skips the second title when logged out, which matches the missing type-2 page.
            // Logged out, the titles are mTitles[0] and mTitles[2]; logged in, all three are used.
            if (i != 1 || UserManager.isLogin()) {
                mTabEntities.add(new TabEntity(mTitles[i]));
            }
        }
        for (int i = 0; i < mTabEntities.size(); i++) {
            mTitlesTmp[i] = mTabEntities.get(i).getTabTitle();
        }
        Log.e(TAG, mTitlesTmp.toString());

        mBinding.tabLayout.setTabData(mTabEntities);

        // A non-null adapter means initData is running again on the same instance, so only a
        // refresh is needed. The first child is built directly because its lazy-load flags were
        // cleared after its earlier build.
        if (mAdapter != null) {
            mAdapter.setFragments();
            ((TaskHallChildFragment) mFragments.get(0)).initView();
            return;
        }

        mAdapter = new TestPagerAdapter(getChildFragmentManager());
        // Keeps up to three pages on each side of the current page alive.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(mAdapter);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }

    @Override
    public void showFailure(String msg) {

    }

    /**
     * Pages come straight from the outer mFragments, so the counts and items change as soon as
     * that list changes.
     */
    public class TestPagerAdapter extends FragmentStatePagerAdapter {

        private FragmentManager fm;

        public TestPagerAdapter(FragmentManager fm) {

            super(fm);
            this.fm = fm;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitlesTmp, so that array must have at least getCount() entries.
            return mTitlesTmp[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);

        }

        /**
         * 重置所有Fragment，去除缓存
         * */
        public void setFragments() {
            // Removes every page in one transaction, and executePendingTransactions applies the
            // removal before notifyDataSetChanged. commitAllowingStateLoss lets the commit go
            // ahead even after the state has been saved.
            if (mFragments != null) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : mFragments) {
                    ft.remove(f);
                }
                ft.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            notifyDataSetChanged();
        }

        /**
         * 这里用于重置缓存
         * */
        @Override
        public int getItemPosition(Object object) {
            // Reports every page as gone, so after notifyDataSetChanged the pager re-requests all
            // items instead of keeping the old ones.
            return POSITION_NONE;
        }

    }
}
