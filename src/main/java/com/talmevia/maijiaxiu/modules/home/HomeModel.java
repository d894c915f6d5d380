/*
 * Home model that returns the home data request from the shared network request object as an
 * Observable. It does not subscribe; the presenter runs the request.
 */
package com.talmevia.maijiaxiu.modules.home;

import com.talmevia.maijiaxiu.model.entity.HomeEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

/**
 * 首页 - 首页 Model
 */
public class HomeModel implements HomeContract.IHomeModel {
    @Override
    public Observable<HttpResponse<HomeEntity>> getHomeData() {
        return NetManager.getRequest().getHomeData();
    }
}
