/*
 * Home tab fragment that shows an image banner, two ad buttons, shortcut buttons and a child task
 * list inside a pull-to-refresh layout. initView wires the refresh gestures to the task list,
 * attaches that fragment and configures the banner. initData then creates the presenter, whose
 * home data request calls back refreshBanner and refreshAD. Banner and ad clicks open
 * ZhiboAuthActivity or WebActivity, passing links under the web_url key. finishRefreshLoad ends
 * whichever refresh or load-more is in progress.
 */
package com.talmevia.maijiaxiu.modules.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.model.entity.HomeEntity;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.auth.generalize.GeneralizeAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboAuthActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleListActivity;
import com.talmevia.maijiaxiu.modules.web.WebActivity;
import com.youth.banner.Banner;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import app.util2.FragmentUtils;
import app.util2.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 首页 - 首页 页面
 */
public class HomeFragment extends BaseRxFragment implements OnBannerListener, HomeContract.IHomeView, TaskListFragment.TaskListListener {
    @BindView(R.id.home_banner)
    public Banner banner;

    @BindView(R.id.home_refresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.home_AD1_ib)
    public AppCompatImageButton ib_AD1;
    @BindView(R.id.home_AD2_ib)
    public AppCompatImageButton ib_AD2;

    /**
     * Created on first use in showBanner and reused if it already exists.
     */
    public HomeImageLoader mMyImageLoader;

    /**
     * Set in initData. Banner clicks read links through it; the banner gets its images only from
     * this presenter's callback, so it exists before any banner can be clicked.
     */
    public HomeContract.IHomePresenter presenter;

    /**
     * Created in initView. The refresh listener reads this field when a gesture fires, not when
     * the listener is registered.
     */
    public TaskListFragment taskListFragment;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // 添加刷新、加载更多的监听
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down passes true to the task list.
                taskListFragment.refreshData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull-up passes false, so the task list can tell a load-more from a fresh load.
                taskListFragment.refreshData(false);
            }
        });
        // 添加任务列表
        taskListFragment = TaskListFragment.newInstance();
        taskListFragment.setListener(this);
        // Using the child fragment manager ties the task list to this fragment; it fills the
        // home_task_list container.
        FragmentUtils.addFragment(getChildFragmentManager(), taskListFragment, R.id.home_task_list);
        // 显示轮播图
        showBanner();
    }

    @Override
    public void initData() {
        LogUtils.error("HomeFragment.initData");

        // The presenter keeps this fragment as its view, and the request below ends in
        // refreshBanner and refreshAD on success.
        presenter = new HomePresenter(this, new HomeModel());
        presenter.getHomeData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.error("Home.setUserVisibleHint:" + isVisibleToUser);
        // Auto-play follows tab visibility, so slides cycle only while the tab is shown. The null
        // check covers calls that arrive before the views are bound.
        if (banner != null) {
            if (isVisibleToUser) {
                banner.startAutoPlay();
            } else {
                banner.stopAutoPlay();
            }
        }
    }

    private void showBanner() {
        // Auto-play is enabled with a 5000 ms delay, so each slide stays five seconds.
        // setUserVisibleHint later starts and stops it. The click listener is this fragment's
        // OnBannerClick.
        if (mMyImageLoader == null) mMyImageLoader = new HomeImageLoader();

        // 设置banner样式
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(mMyImageLoader);
        // 设置banner动画效果
        banner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
        // 设置轮播时间
        banner.setDelayTime(5000);
        // 设置指示器是否可见
        banner.isAutoPlay(true);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // 设置图片点击事件
        banner.setOnBannerListener(this);
    }

    @OnClick({R.id.home_model_id_btn, R.id.home_exper_id_btn, R.id.home_strategy_btn, R.id.home_note_btn})
    public void OnClick(View view) {
        // The model and expert cases do nothing here. The binding class calls goModelAuth or
        // goExperAuth before this method for those same clicks.
        switch (view.getId()) {
            case R.id.home_model_id_btn:
                break;
            case R.id.home_exper_id_btn:
                break;
            // The strategy and note cases cast the host to MainActivity and switch its page (2 and
            // 1). Any other host activity would throw ClassCastException.
            case R.id.home_strategy_btn:
                // 切换到 策略 Fragment
                ((MainActivity) getActivity()).setCurrentPage(2);
                break;
            case R.id.home_note_btn:
                // 切换到 笔记 Fragment
                ((MainActivity) getActivity()).setCurrentPage(1);
                break;
        }
    }

    @OnClick(R.id.home_model_id_btn)
    public void goModelAuth(View view) {
        // isLoginAndGo gates the screen; when it returns false, no activity is started from here.
        if(UserManager.isLoginAndGo(getContext()) ) //用户登录判断
        {
            Intent intent = new Intent(getContext(), RoleListActivity.class);
            androidx.core.content.ContextCompat.startActivity(getContext(),intent,null);
        }
    }

    /**
     * Same login gate as goModelAuth, but this one opens GeneralizeAuthActivity.
     */
    @OnClick(R.id.home_exper_id_btn)
    public void goExperAuth(View view) {
        if(UserManager.isLoginAndGo(getContext()) ) //用户登录判断
        {
            Intent intent = new Intent(getContext(), GeneralizeAuthActivity.class);
            androidx.core.content.ContextCompat.startActivity(getContext(),intent,null);
        }
    }

    //接口实现
    @Override
    public void OnBannerClick(int position) {
        // The presenter maps the position to a link. An empty result ignores the click, the text
        // auth opens ZhiboAuthActivity, and any other text goes to WebActivity as web_url. For
        // example, an item with jump type 1 and url U opens WebActivity with U.
        String url= presenter.getPosBannerUrl(position);
        if(!TextUtils.isEmpty(url)){
            Intent intent;
            if("auth".equals(url)){
                intent = new Intent(getActivity(), ZhiboAuthActivity.class);
            }else{
                intent = new Intent(getActivity(), WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("web_url",url);
                intent.putExtras(bundle);
            }
            androidx.core.content.ContextCompat.startActivity(getActivity(),intent,null);
        }
    }

    /**
     * 结束刷新和加载更多
     **/
    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isNomore) {
        // A refresh takes priority. isNomore matters only when a load-more finishes, where it also
        // marks the list as having no more data.
        if (isRefresh) {
            smartRefresh.finishRefresh();
        } else if (isNomore) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void refreshBanner(List<HomeEntity.BannerBean> data) {
        // Images must be set before start, which builds the slides from them. Each list item
        // reaches HomeImageLoader as a BannerBean.
        banner.setImages(data);
        banner.start();
    }

    @Override
    public void refreshAD(List<HomeEntity.AdBean> data) {
        // Only the first two ads are used: index 0 fills ib_AD1 and index 1 fills ib_AD2. A
        // one-item list leaves ib_AD2 untouched.
        if (data != null && data.size() > 0) {
            HomeEntity.AdBean ad1= data.get(0);
            if (ad1 != null){
                // Integer.MIN_VALUE for both sizes is Glide's original-size value. The loaded
                // bitmap becomes the button's background, not its image.
                com.bumptech.glide.Glide.with(getContext()).asBitmap().load(ad1.getImage()).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getContext().getResources(), resource);
                        ib_AD1.setBackground(bitmapDrawable);
                    }
                });
                // A click handler is attached only when the ad has a link. The handler captures
                // ad1 and opens WebActivity with that link as web_url.
                if(!TextUtils.isEmpty(ad1.getUrl())){
                    fastClick(ib_AD1).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url",ad1.getUrl());
                            intent.putExtras(bundle);
                            androidx.core.content.ContextCompat.startActivity(getActivity(),intent,null);
                        }
                    });
                }
            }
        }
        // Repeats the first ad's steps for the second ad and ib_AD2; this needs at least two
        // items.
        if (data != null && data.size() > 1) {
            HomeEntity.AdBean ad2 = data.get(1);
            if (ad2 != null){
                com.bumptech.glide.Glide.with(getContext()).asBitmap().load(ad2.getImage()).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getContext().getResources(), resource);
                        ib_AD2.setBackgroundDrawable(bitmapDrawable);
                    }
                });
                if(!TextUtils.isEmpty(ad2.getUrl())){
                    fastClick(ib_AD2).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url",ad2.getUrl());
                            intent.putExtras(bundle);
                            androidx.core.content.ContextCompat.startActivity(getActivity(),intent,null);
                        }
                    });
                }
            }
        }
    }

}
