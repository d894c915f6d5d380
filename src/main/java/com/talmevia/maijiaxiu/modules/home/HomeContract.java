/*
 * Declares the home tab's model, view and presenter interfaces. The model supplies the home data
 * request, the presenter fetches it and maps banner positions to links, and the view receives the
 * banner and ad lists.
 */
package com.talmevia.maijiaxiu.modules.home;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.HomeEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页 - 首页 契约类
 */
public class HomeContract {

    public interface IHomeModel {
        Observable<HttpResponse<HomeEntity>> getHomeData();
    }

    public interface IHomeView extends IBaseView {
        void refreshBanner(List<HomeEntity.BannerBean> data);

        void refreshAD(List<HomeEntity.AdBean> data);
    }


    public interface IHomePresenter {
        void getHomeData();

        String getPosBannerUrl(int pos);
    }
}
