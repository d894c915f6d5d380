/*
 * Runs the role details request: it takes the Observable from the model and hands it to NetManager
 * with the view's lifecycle from getLifeCycle(0) and an HttpObserver built from the view. Each
 * outcome is forwarded to the matching view callback.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.model.entity.RoleDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class RoleDetailsPresenter implements RoleDetailsContract.RoleDetailsPresenter {
    public RoleDetailsContract.RoleDetailsModel model;
    public RoleDetailsContract.RoleDetailsView view;

    public RoleDetailsPresenter(RoleDetailsContract.RoleDetailsModel model, RoleDetailsContract.RoleDetailsView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postRoleDetailsData(String token, String j) {
        // The model is called anew on each invocation, so each call builds a fresh request with
        // its own observer.
        NetManager.getInstance().request(model.postRoleDetailsData(token, j), view.getLifeCycle(0),
                new HttpObserver<RoleDetailsEntity>(view,false) {
                    @Override
                    public void onSuccess(RoleDetailsEntity data) {
                        // Qualified with the outer class so the presenter's own view field is used
                        // inside the anonymous observer.
                        RoleDetailsPresenter.this.view.postRoleDetailsSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // msg is not declared in this class, so it comes from HttpObserver; the
                        // Throwable is not passed on.
                        RoleDetailsPresenter.this.view.postRoleDetailsFail(msg);
                    }
                });
    }

}
