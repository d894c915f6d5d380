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

import g.d.a.v.k.l_2;
import g.d.a.v.l.f_2;
import g.n.a.b.b.j_2;
import g.n.a.b.h.e_2;
import g.q.a.f.b_2;

import app.util2.FragmentUtils;
import app.util2.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 首页 - 首页 页面
 */
public class HomeFragment extends BaseRxFragment implements b_2, HomeContract.IHomeView, TaskListFragment.TaskListListener {
    @BindView(R.id.home_banner)
    public Banner banner;

    @BindView(R.id.home_refresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.home_AD1_ib)
    public AppCompatImageButton ib_AD1;
    @BindView(R.id.home_AD2_ib)
    public AppCompatImageButton ib_AD2;

    public HomeImageLoader mMyImageLoader;

    public HomeContract.IHomePresenter presenter;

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
        smartRefresh.a(new e_2() {
            @Override
            public void onRefresh(@NonNull j_2 refreshLayout) {
                taskListFragment.refreshData(true);
            }

            @Override
            public void onLoadMore(@NonNull j_2 refreshLayout) {
                taskListFragment.refreshData(false);
            }
        });
        // 添加任务列表
        taskListFragment = TaskListFragment.newInstance();
        taskListFragment.setListener(this);
        FragmentUtils.addFragment(getChildFragmentManager(), taskListFragment, R.id.home_task_list);
        // 显示轮播图
        showBanner();
    }

    @Override
    public void initData() {
        LogUtils.error("HomeFragment.initData");

        // OnBannerClick relies on the presenter created here, so banner clicks need initData to
        // have run.
        presenter = new HomePresenter(this, new HomeModel());
        presenter.getHomeData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.error("Home.setUserVisibleHint:" + isVisibleToUser);
        // banner is null before binding and after unbind, and this hint can arrive at either time.
        if (banner != null) {
            if (isVisibleToUser) {
                banner.c();
            } else {
                banner.d();
            }
        }
    }

    private void showBanner() {
        if (mMyImageLoader == null) mMyImageLoader = new HomeImageLoader();

        // 设置banner样式
        banner.a(1);
        // 设置图片加载器
        banner.a(mMyImageLoader);
        // 设置banner动画效果
        banner.a(g.q.a.d_2.b);
        // 设置轮播时间
        banner.b(5000);
        // 设置指示器是否可见
        banner.a(true);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.c(6);
        // 设置图片点击事件
        banner.a(this);
    }

    /**
     * The model and expert buttons have their own handlers below, so their cases here do nothing;
     * the binding calls both.
     */
    @OnClick({R.id.home_model_id_btn, R.id.home_exper_id_btn, R.id.home_strategy_btn, R.id.home_note_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.home_model_id_btn:
                break;
            case R.id.home_exper_id_btn:
                break;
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
        // Opens the role list only when isLoginAndGo returns true.
        if(UserManager.isLoginAndGo(getContext()) ) //用户登录判断
        {
            Intent intent = new Intent(getContext(), RoleListActivity.class);
            c.h.c.b_2.a(getContext(),intent,null);
        }
    }

    @OnClick(R.id.home_exper_id_btn)
    public void goExperAuth(View view) {
        if(UserManager.isLoginAndGo(getContext()) ) //用户登录判断
        {
            Intent intent = new Intent(getContext(), GeneralizeAuthActivity.class);
            c.h.c.b_2.a(getContext(),intent,null);
        }
    }

    //接口实现
    @Override
    public void OnBannerClick(int position) {
        String url= presenter.getPosBannerUrl(position);
        if(!TextUtils.isEmpty(url)){
            Intent intent;
            // "auth" is the presenter's marker for banners whose jump type is not 1; a banner URL
            // that is literally "auth" also lands here.
            if("auth".equals(url)){
                intent = new Intent(getActivity(), ZhiboAuthActivity.class);
            }else{
                intent = new Intent(getActivity(), WebActivity.class);
                Bundle bundle = new Bundle();
                // The target reads the address under the key "web_url"; both sides must use the
                // same key.
                bundle.putString("web_url",url);
                intent.putExtras(bundle);
            }
            c.h.c.b_2.a(getActivity(),intent,null);
        }
    }

    /**
     * 结束刷新和加载更多
     **/
    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isNomore) {
        // Refresh takes precedence; the no-more flag only matters when a load-more finished.
        if (isRefresh) {
            smartRefresh.h();
        } else if (isNomore) {
            smartRefresh.d();
        } else {
            smartRefresh.b();
        }
    }

    @Override
    public void refreshBanner(List<HomeEntity.BannerBean> data) {
        banner.b(data);
        banner.b();
    }

    @Override
    public void refreshAD(List<HomeEntity.AdBean> data) {
        // Entry 0 goes to the first ad button, entry 1 to the second; further entries are ignored
        // and missing ones leave the button as is.
        if (data != null && data.size() > 0) {
            HomeEntity.AdBean ad1= data.get(0);
            if (ad1 != null){
                g.d.a.d_2.f(getContext()).a().a(ad1.getImage()).b(new l_2<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getContext().getResources(), resource);
                        ib_AD1.setBackground(bitmapDrawable);
                    }
                });
                // A click handler is attached only when the ad has a URL; otherwise the image
                // shows but tapping does nothing.
                if(!TextUtils.isEmpty(ad1.getUrl())){
                    fastClick(ib_AD1).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url",ad1.getUrl());
                            intent.putExtras(bundle);
                            c.h.c.b_2.a(getActivity(),intent,null);
                        }
                    });
                }
            }
        }
        // Checked separately so a single ad still fills the first button.
        if (data != null && data.size() > 1) {
            HomeEntity.AdBean ad2 = data.get(1);
            if (ad2 != null){
                g.d.a.d_2.f(getContext()).a().a(ad2.getImage()).b(new l_2<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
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
                            c.h.c.b_2.a(getActivity(),intent,null);
                        }
                    });
                }
            }
        }
    }

}
