/*
 * Fetches the common-problems data and passes the outcome to an ArticlesContract.IModeView. Each
 * call to getArticle starts one subscription. The observer shows a loading state when the request
 * starts, then on either outcome hides it and hands the view either the error message or the
 * ArticlesEntity.
 */
package com.talmevia.maijiaxiu.modules.personal.articles;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.ArticlesEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class ArticlesPresenter extends BaseMvpPresenter<ArticlesContract.IModeView, BaseMvpActivity> implements ArticlesContract.IModeViewPresenter {
    public ArticlesPresenter(ArticlesContract.IModeView View, BaseMvpActivity activity) {
        super(View, activity);
    }

    @Override
    public void getArticle() {
        // The constructor's activity is cast to LifecycleProvider, so it must implement that
        // interface or this call throws ClassCastException. The provider and ActivityEvent.DESTROY
        // are passed to RequestHelper along with the request.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getCommonProblems(), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<ArticlesEntity>() {
            @Override
            protected void onStart(Disposable d) {
                // Each callback checks getView() first, so when it returns null the UI update is
                // skipped and the result is dropped.
                if (getView() != null) {
                    getView().showLoading("", false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.debug("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(ArticlesEntity entity) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().dealResult(entity);
                }
            }
        });
    }
}
