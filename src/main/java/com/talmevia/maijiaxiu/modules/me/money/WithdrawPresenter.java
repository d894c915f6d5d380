/*
 * Runs a withdrawal through the model and reports the outcome to the view. The request is tied to
 * the view's lifecycle through getLifeCycle, and success is announced both on the app-wide RxBus
 * and to the view.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import com.talmevia.maijiaxiu.model.event.MoneyStatusEvent;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class WithdrawPresenter implements WithdrawContract.IWithdrawPresenter {
    public WithdrawContract.IWithdrawView view;
    public WithdrawContract.IWithdrawModel model;

    public WithdrawPresenter(WithdrawContract.IWithdrawView view, WithdrawContract.IWithdrawModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void withdraw(int type, double num, String pay_pass) {
        NetManager.getInstance().request(model.withdraw(type, num, pay_pass), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object data) {
                // Posting before the view callback lets any other subscriber to MoneyStatusEvent
                // react, independent of what the view does.
                RxBus.getDefault().post(new MoneyStatusEvent());
                WithdrawPresenter.this.view.withdrawSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // msg is inherited from HttpObserver; the Throwable is not read here.
                WithdrawPresenter.this.view.withdrawFailure(msg);
            }
        });
    }
}
