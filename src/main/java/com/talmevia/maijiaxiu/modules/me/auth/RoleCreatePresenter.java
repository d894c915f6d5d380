/*
 * Submits a role application. NetManager runs the model's Observable under the view's lifecycle,
 * and an HttpObserver sends the outcome back to the view. On a non-null result the view is told of
 * success and a ModelEvent is posted on RxBus. A null result reaches neither the view nor the bus.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import com.talmevia.maijiaxiu.model.event.ModelEvent;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class RoleCreatePresenter implements RoleCreateContract.RoleCreatePresenter {

    public RoleCreateContract.RoleCreateModel model;
    public RoleCreateContract.RoleCreateView view;

    public RoleCreatePresenter(RoleCreateContract.RoleCreateModel model, RoleCreateContract.RoleCreateView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postRoleCreateData(String token, String role_top_img, String role_video, String role, String content) {
        NetManager.getInstance().request(model.postRoleCreateData(token, role_top_img, role_video, role, content),
                view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                            RoleCreatePresenter.this.view.postRoleFail(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (null != o) {
                            RoleCreatePresenter.this.view.postRoleSuccess(o);
                            // Posted only after the view has been told of success, so ModelEvent
                            // subscribers hear of each accepted application.
                            RxBus.getDefault().post(new ModelEvent());
                        }
                    }
                });
    }
}
