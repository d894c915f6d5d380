/*
 * Shows the user's orders as eleven tabs, one OrderListFragment per order type, in a ViewPager
 * driven by a SlidingTabLayout. initParams reads the requested order type from the launch bundle.
 * initView then builds the fragments from the parallel order_types and indicator_titles arrays and
 * selects the tab that matches the requested type. The toolbar's navigation button finishes the
 * activity.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderListActivity extends BaseRxActivity {

    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.toolbar_title)
    public TextView tv_title;

    @BindView(R.id.order_list_tab_ctl)
    public SlidingTabLayout ctl_indicator;

    @BindView(R.id.order_list_content_vp)
    public ViewPager viewpager;

    public int order_type;// 订单类型
    /**
     * 1 全部   2报名   3待付款   4待发货  5待收货  6待拍摄 7待审核  8待寄回  9待返款  10待评价 11已完成
     */
    public static final int ORDER_TYPE1 = 1;
    public static final int ORDER_TYPE2 = 2;
    public static final int ORDER_TYPE3 = 3;
    public static final int ORDER_TYPE4 = 4;
    public static final int ORDER_TYPE5 = 5;
    public static final int ORDER_TYPE6 = 6;
    public static final int ORDER_TYPE7 = 7;
    public static final int ORDER_TYPE8 = 8;
    public static final int ORDER_TYPE9 = 9;
    public static final int ORDER_TYPE10 = 10;
    public static final int ORDER_TYPE11 = 11;


    /**
     * Must keep the same length and order as indicator_titles, because the loop in initView
     * indexes both arrays with one counter; a shorter title array throws
     * ArrayIndexOutOfBoundsException. It is declared as Integer[] so that Arrays.asList yields a
     * List<Integer> that indexOf can search.
     */
    public Integer[] order_types = {ORDER_TYPE1,ORDER_TYPE2,ORDER_TYPE3,ORDER_TYPE4,ORDER_TYPE5,ORDER_TYPE6,ORDER_TYPE7,ORDER_TYPE8,ORDER_TYPE9,ORDER_TYPE10,ORDER_TYPE11};
    public String[] indicator_titles = {"全部","报名","待付款","待发货","待收货","待拍摄","待审核","待寄回","待返款","待评价","已完成"};

    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public void initParams(Bundle params) {
        // getInt returns 0 when the key is absent, and 0 matches no tab, so in that case initView
        // selects no tab.
        order_type = params.getInt("order_type");
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        tv_title.setText("我的订单");

        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        for (int i = 0; i < order_types.length; i++) {
            fragments.add(OrderListFragment.newInstance(order_types[i],indicator_titles[i]));
        }
        ctl_indicator.setViewPager(viewpager, indicator_titles, this, fragments);

        // The int is boxed to Integer and matched with equals. For order_type 4 the index is 3,
        // the fourth tab; any value outside 1 to 11 gives -1 and leaves the tab selection
        // unchanged.
        int index = Arrays.asList(order_types).indexOf(order_type);
        if (-1 != index) ctl_indicator.setCurrentTab(index);
    }

    //获取viewpager中Fragment中的setResult,激活Fragment的onActivityResult。
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

    }
}
