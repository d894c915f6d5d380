/*
 * Performs the network calls behind the password-reset screen and routes each outcome back to the
 * view. Each request is built from ApiHelper's common API and passed to RequestHelper together
 * with the activity as a LifecycleProvider and ActivityEvent.DESTROY. Results come back through
 * HttpRxObserver callbacks: onStart, onError and onSuccess. Every callback that touches the view
 * checks getView() first, and resetPwd and getArticle show a loading indicator in onStart that
 * both their error and success paths hide.
 */
package com.talmevia.maijiaxiu.modules.login.resetpwd;

import com.trello.rxlifecycle2.LifecycleProvider;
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

public class ResetPwdPresenter extends BaseMvpPresenter<ResetPwdContract.IResetPwdView, ResetPwdActivity> implements ResetPwdContract.IResetPwdPresenter {

    public ResetPwdPresenter(ResetPwdContract.IResetPwdView view, ResetPwdActivity activity) {
        super(view, activity);
    }

    @Override
    public void getCode(String phone) {
        // No loading indicator is shown for this request, so errors are toasted directly without
        // going through the view.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getCode(phone,""), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity t) {
                        if (getView() != null) {
                            // The server's message is shown before the view starts its countdown.
                            ToastUtils.show(t.getMsg());
                            getView().getCodeSuccess(t);
                        }
                    }
                });
    }


    @Override
    public void resetPwd(String phone, String code, String password) {
        RequestHelper.getObservable(ApiHelper.getCommonApi().changePwd(phone, code, password), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Logs both code and message, while the view is shown only the message.
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity t) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Reset results share dealResult with getArticle; the view tells them
                            // apart by the entity's type.
                            getView().dealResult(t);
                        }
                    }
                });
    }

    public void getArticle() {
        // Passes "user" to getArticle and receives a list of MsgEntity.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getArticle("user"), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<List<MsgEntity>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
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
                    protected void onSuccess(List<MsgEntity> t) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Only the first entry is used; a null or empty list sends null, so
                            // the view always gets a single entity or null.
                            if(t != null && t.size()>0)
                                getView().dealResult(t.get(0));
                            else{
                                getView().dealResult(null);
                            }
                        }
                    }
                });
    }
}
