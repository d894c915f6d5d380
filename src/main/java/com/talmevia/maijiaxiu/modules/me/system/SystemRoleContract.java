/*
 * Contracts for loading system-role data for a type string. The model returns the wrapped response
 * as an Observable, and the presenter subscribes to it. The view then gets either the entity or an
 * error message.
 */
package com.talmevia.maijiaxiu.modules.me.system;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.SystemRoleEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class SystemRoleContract {

    public interface SystemRoleView extends IBaseView {
        void postSystemRoleSuccess(SystemRoleEntity entity);

        void postSystemRoleFail(String msg);
    }

    public interface SystemRolePresenter {
        void postSystemRoleData(String type);
    }

    public interface SystemRoleModel {
        Observable<HttpResponse<SystemRoleEntity>> postSystemRoleData(String type);
    }
}
