/*
 * Hosts one task category as three swipeable list pages with matching tabs, filled only when the
 * fragment is both created and visible to the user. Both initData and setUserVisibleHint funnel
 * into lazyLoad, which calls initView only once both flags are set; initView then clears the
 * flags. The parent TaskHallFragment also calls initView directly. The binding is given the
 * hosting MainActivity, so this fragment must live inside that activity.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.FragmentTaskHallChildBinding;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.data.TabEntity;
import com.talmevia.maijiaxiu.modules.main.MainActivity;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.MyPagerAdapter;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.ArrayList;

public class TaskHallChildFragment extends BaseMvpFragment {
    private static final String TASK_TYPE = "TASK_TYPE";
    private FragmentTaskHallChildBinding mBinding;

    private MyPagerAdapter mAdapter;
    /**
     * True only for task type 1 with a logged-in user; bound to the layout to show the filter.
     */
    boolean isHasFilter = false;
    int taskType = 0;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "全部", "悬赏", "佣金"
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Set by initData; together with the base class's isVisible it gates lazyLoad.
     */
    private boolean isViewCreated;

    public static TaskHallChildFragment newInstance(int taskType) {

        Bundle args = new Bundle();
        args.putInt(TASK_TYPE, taskType);

        TaskHallChildFragment fragment = new TaskHallChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_task_hall_child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskType = getArguments().getInt(TASK_TYPE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before or after initData; whichever comes last triggers the build.
        // For example, a hint of true before initData does nothing, and the later initData call
        // builds.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void initData() {
        // Checked on each initData run, so a login between view creations changes the filter.
        if (taskType == 1 && UserManager.isLogin()) {
            isHasFilter = true;
        }
        mBinding = (FragmentTaskHallChildBinding) dataBinding;
        mBinding.setHasFilter(isHasFilter);
        // The cast fails unless the root view's context is MainActivity.
        mBinding.setActivity(((MainActivity) mBinding.getRoot().getContext()));
        mBinding.executePendingBindings();

        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void showFailure(String msg) {

    }

    /**
     * Both conditions must hold; otherwise nothing happens and a later call retries.
     */
    private void lazyLoad() {
        if (isViewCreated && isVisible)
            initView();
    }

    public void initView() {
        // The size check keeps the same three child fragments across repeated initView calls.
        // Their second argument ("1", "2" or "3") lines up with mTitles by index.
        if (mFragments.size() == 0) {
            mFragments.add(TaskHallListFragment.newInstance(String.valueOf(taskType), "1"));
            mFragments.add(TaskHallListFragment.newInstance(String.valueOf(taskType), "2"));
            mFragments.add(TaskHallListFragment.newInstance(String.valueOf(taskType), "3"));
        }

        if (mTabEntities.size() == 0) {
            for (String title : mTitles) {
                mTabEntities.add(new TabEntity(title));
            }
        }
        mBinding.tabLayout.setTabData(mTabEntities);

        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mBinding.viewPager.setAdapter(mAdapter);
        // A limit of 3 keeps all three list pages alive while the user swipes.
        mBinding.viewPager.setOffscreenPageLimit(3);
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
                // Each page selection also makes that list fetch its data again.
                mBinding.tabLayout.setCurrentTab(position);
                ((TaskHallListFragment) mAdapter.getItem(position)).reloadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Resetting both flags means a later visibility change alone does not rebuild; a new
        // initData must set isViewCreated first.
        isViewCreated = false;
        isVisible = false;
    }
}
