/*
 * Bridges the step-1 view and model. Each call gets an observable from the model and hands it to
 * NetManager together with the view's lifecycle transformer. It then maps the observer's success
 * or failure to the matching view callback. On a successful check the phone passed in is echoed
 * back to the view, because the response body is not used.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Contract.IZhiboStep1Model;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Contract.IZhiboStep1Presenter;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Contract.IZhiboStep1View;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ZhiboStep1Presenter implements IZhiboStep1Presenter {

    public IZhiboStep1View view;
    public IZhiboStep1Model model;

    public ZhiboStep1Presenter(IZhiboStep1View view, IZhiboStep1Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void checkPhone(final String phone, final String code) {
        Observable<HttpResponse<Object>> observable = model.checkPhone(phone, code);
        NetManager.getInstance().request(observable, view.getLifeCycle(3), new HttpObserver<Object>() {
            @Override
            public void onFailure(Throwable e) {
                // msg is a field of HttpObserver, not of this presenter, so its content comes from
                // that class.
                view.checkFailure(msg);
            }

            @Override
            public void onSuccess(Object response) {
                view.checkSuccess(phone);
            }
        });
    }

    @Override
    public void sendSms(final String phone) {
        Observable<HttpResponse<Object>> observable = model.sendSms(phone);
        // Unlike checkPhone, this observer is built with the view and true rather than the
        // no-argument constructor.
        NetManager.getInstance().request(observable, view.getLifeCycle(3), new HttpObserver<Object>(view,true) {
            @Override
            public void onFailure(Throwable e) {
                view.sendFailure(msg);
            }

            @Override
            public void onSuccess(Object response) {
                view.sendSuccess();
            }
        });
    }
}
