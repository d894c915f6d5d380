/*
 * Sends a withdrawal request and reports the outcome to the view. withDraw wraps the common API's
 * withdrawal call with RequestHelper.getObservable, tied to the activity's DESTROY event. An
 * HttpRxObserver shows loading on start. It hides loading on error or success, then passes the
 * error message to showFailure or the result to dealResult. Each callback checks that the view is
 * still attached before using it.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.withdraw;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends BaseMvpPresenter<WithdrawContract.IWithdrawView, BaseMvpActivity> implements WithdrawContract.IWithdrawPresenter {


    public WithdrawPresenter(WithdrawContract.IWithdrawView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void withDraw(String type,String money,String password) {
        // The base activity is cast to LifecycleProvider so that the request is tied to
        // ActivityEvent.DESTROY. The type, money and password arguments pass on unchanged.
        RequestHelper.getObservable(ApiHelper.getCommonApi().withdrawal(type,money,password), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (WithdrawPresenter.this.getView() != null) {
                            WithdrawPresenter.this.getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The code and message are logged before the attached-view check, so they
                        // are recorded even after the view is gone.
                        LogUtils.debug("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (WithdrawPresenter.this.getView() != null) {
                            WithdrawPresenter.this.getView().hideLoading();
                            WithdrawPresenter.this.getView().showFailure(e.getMsg());
                        }

                    }

                    @Override
                    protected void onSuccess(BaseEntity result) {
                        if (WithdrawPresenter.this.getView() != null) {
                            WithdrawPresenter.this.getView().hideLoading();
                            WithdrawPresenter.this.getView().dealResult(result);
                        }
                        // This toast sits outside the view check, so the server's message appears
                        // even when no view is attached.
                        ToastUtils.show(result.getMsg());
                    }
                });
    }
}
