/*
 * Fetches one page of home data, ten items per request, using the given update time as the cursor,
 * and hands the outcome to the view. A request with an empty time is reported as a first page,
 * which the fragment uses to rebuild its headers and list. Each callback checks getView() for
 * null, so a result arriving after the view is gone is ignored.
 */
package com.talmevia.maijiaxiu.modules.main.home.fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.HomeEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends BaseMvpPresenter<HomeContract.IHomeView, HomeFragment> implements HomeContract.IHomePresenter {
    public HomePresenter(HomeContract.IHomeView view, HomeFragment homeFragment) {
        super(view, homeFragment);
    }

    @Override
    public void loadData(String time) {
        // The request is tied to the lifecycle provider, with FragmentEvent.DESTROY as the end
        // event.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getHomeInfo(time,"10"), (LifecycleProvider) getActivity(), FragmentEvent.DESTROY)
                .subscribe(new HttpRxObserver<HomeEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if(getView()!=null){
                            getView().showLoading("",false);
                        }
                    }
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if(getView()!=null){
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(HomeEntity model) {
                        if(getView()!=null){
                            getView().hideLoading();
                            // The first-page flag comes from the cursor captured when this call
                            // started, not from the fragment's current state.
                            getView().dealResult("".equals(time),model);
                        }
                    }
                });
    }

}
