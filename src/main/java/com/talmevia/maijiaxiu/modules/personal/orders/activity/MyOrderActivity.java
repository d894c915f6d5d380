/*
 * Shows the user's orders as a tabbed pager, with one OrderListFragment per entry of
 * OrderHelper.tabNames. The int extra "type" is looked up in OrderHelper.types, and the index
 * where it is found decides which tab and page open first. Tab taps move the pager through a
 * listener added after setupWithViewPager, so the two stay in step either way. The back view
 * finishes the activity, and onDestroy takes the activity out of ActivityCollector.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityMyOrdersBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.OrderHelper;
import com.talmevia.maijiaxiu.modules.personal.orders.fragment.OrderListFragment;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.ActivityCollector;

public class MyOrderActivity extends BaseMvpActivity {

    ActivityMyOrdersBinding mBinding;
    int type;
    /**
     * Stays 0 when "type" matches no entry of OrderHelper.types, so an unknown or missing type
     * opens the first tab.
     */
    int position =0;
    @Override
    public int createLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMyOrdersBinding)binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        ((TextView)(mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back))).setText("我的订单");
        Intent intent  = getIntent();
        type  = intent.getIntExtra("type",0);
        // Linear search that stops at the first match, so if a type value were listed twice the
        // lower index would win. For example, if types[2] equals type, position becomes 2.
        for(int i = 0;i< OrderHelper.types.length;i++) {
            if( type == OrderHelper.types[i]) {
                position = i;
                break;
            }
        }
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        for(String str:OrderHelper.tabNames) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(str));
        }
        FragmentPagerAdapter mPagerAdapter =new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // getCount returns tabNames.length, so position is already below the length and
                // the modulo leaves it unchanged. Pager titles therefore come from the same array
                // as the tabs added above.
                return OrderHelper.tabNames[position % OrderHelper.tabNames.length];
            }
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the fragment manager holds no fragment
                // for that page yet. Each fragment gets its page index as its argument.
                return OrderListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return OrderHelper.tabNames.length;
            }
        };
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Links the tabs to the pager so that swiping pages also changes the selected tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The pager and the tab are both moved to the index found above, so the first screen shows
        // the tab that matches the requested type.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.tabLayout.getTabAt(position).select();
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
