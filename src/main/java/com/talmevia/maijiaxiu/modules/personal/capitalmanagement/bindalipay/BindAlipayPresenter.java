/*
 * Sends verification-code and Alipay-binding requests and reports their outcomes to the view. Each
 * request is tied to the activity's lifecycle, so its subscription ends at DESTROY. getCode
 * reports true or false through sendResult. bind checks its fields locally before any request,
 * shows loading while the call runs, and on success notifies the view and posts an
 * ACTION_BINDALIPAY event on RxBus for other listeners.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserverSimple;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class BindAlipayPresenter
        extends BaseMvpPresenter<BindAlipayContract.IBindAlipayView, BaseMvpActivity>
        implements BindAlipayContract.IBindAlipayPresenter {

    public BindAlipayPresenter(BindAlipayContract.IBindAlipayView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getCode(String phone) {
        // The cast throws ClassCastException if the activity does not implement LifecycleProvider.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getCode(phone, ""), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserverSimple() {

                    @Override
                    protected void onSuccess(Object extra) {
                        getView().sendResult(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.debug("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().showFailure(e.getMsg());
                            // Reporting false lets the activity cancel its countdown and re-enable
                            // the get-code button.
                            getView().sendResult(false);
                        }
                    }
                });
    }

    @Override
    public void bind(String account, String realname, String code) {
        // Fields are checked in order account, real name, then code. The first empty one is
        // reported and no request is sent; TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(account)) {
            getView().showFailure("请输入支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(realname)) {
            getView().showFailure("请输入支付宝姓名");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getView().showFailure("请输入验证码");
            return;
        }

        // The stored user id is sent along with the three form values.
        RequestHelper.getObservable(ApiHelper.getCommonApi().bindAlipay(UserDataUtils.getUserId(), account, realname, code), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {

                    @Override
                    protected void onStart(Disposable disposable) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().bindSuccess();
                            // The event is posted only while the view is still attached, because
                            // it sits inside the null check.
                            RxBus.getInstance().post(new BusEvent("ACTION_BINDALIPAY"));
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.debug("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            // Loading is hidden before the failure message so the message is not
                            // covered.
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }
                });
    }
}
