/*
 * Sends the bind-phone screen's three network requests through RequestHelper and
 * ApiHelper.getCommonApi and routes each result back to the view. Each request is subscribed with
 * an HttpRxObserver whose onStart, onError and onSuccess callbacks show or hide loading and pass
 * results or error messages on. The view and the activity given to the constructor are the same
 * object in BindPhoneActivity, which passes itself twice.
 */
package com.talmevia.maijiaxiu.modules.login.bindphone;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.MsgEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BindPhonePresenter extends BaseMvpPresenter<BindPhoneContract.IBindPhoneView, BindPhoneActivity> implements
        BindPhoneContract.IBindPhonePresenter {

    public BindPhonePresenter(BindPhoneContract.IBindPhoneView iView, BindPhoneActivity activity) {
        super(iView, activity);
    }

    @Override
    public void getCode(String mobile) {
        // Requests a code for the phone with an empty second argument; errors are toasted here
        // directly, without a loading indicator or a check on the view.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getCode(mobile, ""), getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // Each use of getView() in this presenter sits behind a null check; the
                        // success toast shows the server's message and then getCodeSuccess starts
                        // the countdown.
                        if (getView() != null) {
                            ToastUtils.show(entity.getMsg());
                            getView().getCodeSuccess(entity);


                        }
                    }
                });

    }

    @Override
    public void bindPhone(String mobile, String code) {
        RequestHelper.getObservable(ApiHelper.getCommonApi().bindPhone(mobile, code)
                , getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        if (getView() != null) {
                            // Loading is shown on start and hidden in both onError and onSuccess,
                            // so it is dismissed whichever way the request ends.
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        // Logs the error code and message before passing the message to
                        // showFailure.
                        LogUtils.d("onError code:" + apiException.getCode() + " msg:" + apiException.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(apiException.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // dealResult receives the raw BaseEntity so the activity can tell a
                            // bind result from an article by its type.
                            getView().dealResult(baseEntity);
                        }
                    }
                });
    }


    public void getArticle() {
        // Fetches articles for the "user" argument and hands only the first one to the view.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getArticle("user")
                , getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<List<MsgEntity>>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        LogUtils.d("onError code:" + apiException.getCode() + " msg:" + apiException.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(apiException.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(List<MsgEntity> list) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A null or empty list sends a null MsgEntity to dealResult; otherwise
                            // list.get(0) is used, so a three-item list passes only its first
                            // item.
                            if (list == null || list.size() <= 0) {
                                getView().dealResult((MsgEntity) null);

                                return;
                            }
                            getView().dealResult(list.get(0));
                        }
                    }
                });
    }


}
