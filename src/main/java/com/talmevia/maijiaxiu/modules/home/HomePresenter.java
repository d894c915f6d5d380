/*
 * Home presenter. getHomeData runs the model's request through NetManager, bound to the view's
 * lifecycle. On success it stores the banner and ad lists and hands each to the view.
 * getPosBannerUrl later turns a stored banner position into a link.
 */
package com.talmevia.maijiaxiu.modules.home;

import com.talmevia.maijiaxiu.model.entity.HomeEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

/**
 * 首页 - 首页 Presenter
 */
public class HomePresenter implements HomeContract.IHomePresenter {

    public HomeContract.IHomeView view;
    public HomeContract.IHomeModel model;

    /**
     * Null until the first successful response arrives; getPosBannerUrl reads it.
     */
    public List<HomeEntity.BannerBean> banner;
    public List<HomeEntity.AdBean> ads;

    public HomePresenter(HomeContract.IHomeView view, HomeContract.IHomeModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getHomeData() {
        NetManager.getInstance().request(
                model.getHomeData(),
                view.getLifeCycle(0),
                new HttpObserver<HomeEntity>(view, true) {
                    @Override
                    public void onSuccess(HomeEntity entity) {
                        // A null entity leaves the stored lists and the view unchanged. onFailure
                        // below adds no handling of its own.
                        if (entity != null) {
                            banner = entity.getBanner();
                            view.refreshBanner(banner);

                            ads = entity.getAd();
                            view.refreshAD(ads);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    @Override
    public String getPosBannerUrl(int pos) {
        // Jump type 1 returns the item's url and any other type returns auth. A missing list or a
        // null item gives an empty string, which the fragment ignores.
        if (banner != null) {
            HomeEntity.BannerBean item = banner.get(pos);
            if (item != null) {
                if( 1 == item.getJump_type() ){
                    return item.getUrl();
                }
                return "auth";
            }
        }
        return "";
    }
}
