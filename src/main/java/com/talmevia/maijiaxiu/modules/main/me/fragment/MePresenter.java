/*
 * Fetches the current user's info and hands it to the view. loadData requests getUserInfo for
 * UserDataUtils.getUserId() through RequestHelper, bound to the host's lifecycle until
 * FragmentEvent.DESTROY. The observer maps start to showLoading, error to hideLoading plus
 * showFailure, and success to hideLoading plus dealResult.
 */
package com.talmevia.maijiaxiu.modules.main.me.fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.disposables.Disposable;

public class MePresenter extends BaseMvpPresenter<MeContract.IModeView, MeFragment> implements MeContract.IModePresenter {

    public MePresenter(MeContract.IModeView view, MeFragment mContext) {
        super(view, mContext);
    }

    @Override
    public void loadData() {

        // getActivity() is cast to LifecycleProvider so RequestHelper can tie the request to the
        // DESTROY event. The cast fails at runtime if the host does not implement that interface.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getUserInfo(UserDataUtils.getUserId()),
                (LifecycleProvider) getActivity(), FragmentEvent.DESTROY)
                .subscribe(new HttpRxObserver<UserInfoEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // Each callback checks getView() for null because the response can arrive
                        // after the view has detached.
                        if (getView() != null) getView().showLoading("", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(UserInfoEntity result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(result);
                        }
                    }
                });

    }
}
