/*
 * Runs a role delete: it takes the request Observable from the model and hands it to NetManager
 * with the view's getLifeCycle(0) value and an HttpObserver. The outcome goes to the view's
 * postRoleListDeleteSuccess or postRoleListDeleteFail.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class RoleListDeletePresenter implements RoleListDeleteContract.RoleListDeletePresenter{
    public RoleListDeleteContract.RoleListDeleteModel model;
    public RoleListDeleteContract.RoleListDeleteView view;

    public RoleListDeletePresenter(RoleListDeleteContract.RoleListDeleteModel model, RoleListDeleteContract.RoleListDeleteView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postRoleDeleteData(String token, String user_id) {
        NetManager.getInstance().request(model.postRoleDeleteData(token, user_id), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
            @Override
            public void onSuccess(Object bean) {
                RoleListDeletePresenter.this.view.postRoleListDeleteSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                // The failure message comes from HttpObserver's msg field; the Throwable itself is
                // not read here.
                RoleListDeletePresenter.this.view.postRoleListDeleteFail(msg);
            }


        });
    }
}
