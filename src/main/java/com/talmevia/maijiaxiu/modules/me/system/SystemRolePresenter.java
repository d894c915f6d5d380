/*
 * Requests system-role data for a type through the model and delivers the result to the view. The
 * request is run by NetManager with the view's lifecycle value and an HttpObserver that reports
 * either the entity or a message.
 */
package com.talmevia.maijiaxiu.modules.me.system;

import com.talmevia.maijiaxiu.model.entity.SystemRoleEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class SystemRolePresenter implements SystemRoleContract.SystemRolePresenter {

    public SystemRoleContract.SystemRoleView view;
    public SystemRoleContract.SystemRoleModel model;

    /**
     * Parameters come in the order model then view, the reverse of SettingPresenter's constructor.
     */
    public SystemRolePresenter(SystemRoleContract.SystemRoleModel model, SystemRoleContract.SystemRoleView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postSystemRoleData(String type) {
        NetManager.getInstance().request(model.postSystemRoleData(type), view.getLifeCycle(0), new HttpObserver<SystemRoleEntity>(view, true) {

            @Override
            public void onSuccess(SystemRoleEntity data) {
                // A null payload is dropped, so in that case the view receives neither a success
                // nor a failure callback.
                if (data!=null) {
                    view.postSystemRoleSuccess(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // msg is inherited from HttpObserver, since no enclosing scope declares one.
                view.postSystemRoleFail(msg);
            }
        });
    }
}
