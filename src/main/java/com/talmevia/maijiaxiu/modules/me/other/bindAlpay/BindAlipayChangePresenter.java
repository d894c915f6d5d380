/*
 * Runs the bind and SMS requests from the model through NetManager and reports each result to the
 * change-binding view. A successful bind also updates the cached user in UserManager, which is
 * where BindAlipayActivity reads its binding state.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class BindAlipayChangePresenter implements BindAlipayChangeContract.IBindAlipayChangePresenter {

    public BindAlipayChangeContract.IBindAlipayChangeView view;
    public BindAlipayChangeContract.IBindAlipayChangeModel model;

    public BindAlipayChangePresenter(BindAlipayChangeContract.IBindAlipayChangeView view, BindAlipayChangeContract.IBindAlipayChangeModel model) {
        this.view = view;
        this.model = model;
    }


    @Override
    public void bindAlipay(String account, String name, String code) {

        // The view and true are passed to HttpObserver, and the view's getLifeCycle(0) goes to
        // NetManager with the request.
        NetManager.getInstance().request(model.bindAlipay(account, name, code), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object result) {

                // The cached user gets flag 1 and the new account and is stored back before
                // bindSuccess finishes the activity. A later BindAlipayActivity therefore starts
                // on the bound view showing this account.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.setIs_bind_aliy(1);
                userEntity.setAlipay_account(account);
                UserManager.getInstance().setUserEntity(userEntity);

                view.bindSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // msg comes from the HttpObserver base; e is not forwarded.
                view.bindFailure(msg);
            }
        });
    }

    @Override
    public void sendSms(String phone) {

        NetManager.getInstance().request(model.sendSms(phone), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object result) {
                // The view starts its countdown only after the request succeeds.
                view.sendSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                view.sendFailure(msg);
            }
        });
    }
}
