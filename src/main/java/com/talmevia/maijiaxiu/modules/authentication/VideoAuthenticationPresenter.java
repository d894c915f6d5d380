/*
 * Fetches video authentication data for the two authentication screens and passes it back to the
 * view that created the presenter. Both requests take the same path: build the API call, pass the
 * activity with ActivityEvent.DESTROY to tie the request to its lifecycle, show loading on start,
 * then hide loading and either report the error message or hand the parsed entity to the matching
 * dealResult overload. Each callback checks getView() for null first, so a view that has gone away
 * gets no calls.
 */
package com.talmevia.maijiaxiu.modules.authentication;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class VideoAuthenticationPresenter extends BaseMvpPresenter<VideoAuthenticationContract.IModeView,BaseMvpActivity> implements VideoAuthenticationContract.IModeViewPresenter {


    public VideoAuthenticationPresenter(VideoAuthenticationContract.IModeView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getVideoConfig(String role_user_id) {
        // Only the role user id varies; "3" and the empty string are fixed arguments, and the
        // VideoAuthEntity observer type routes the reply to the status overload of dealResult.
        RequestHelper.getObservable(ApiHelper.getCommonApi().videoConfirm("3","",role_user_id),
                (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<VideoAuthEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("",false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The error code is only logged; the user sees just the message through
                        // showFailure.
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(VideoAuthEntity videoAuthEntity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(videoAuthEntity);
                        }
                    }
                });
    }

    @Override
    public void videoCase() {
        // Takes no input and always sends "1"; the ConfirmInfoEntity observer type routes the
        // reply to the overload that only the show screen fills in.
        RequestHelper.getObservable(ApiHelper.getCommonApi().videoCase("1"),
                (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<VideoAuthEntity.ConfirmInfoEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("",false);
                        }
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
                    protected void onSuccess(VideoAuthEntity.ConfirmInfoEntity videoAuthEntity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(videoAuthEntity);
                        }
                    }
                });
    }
}
