/*
 * Groups the view, presenter and model interfaces for role details. The presenter takes the same
 * token and j arguments as the model's Observable request, and the outcome reaches the view
 * through a success callback with the entity or a failure callback with a message.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.RoleDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleDetailsContract {
    public interface RoleDetailsView extends IBaseView {
        void postRoleDetailsSuccess(RoleDetailsEntity data);

        void postRoleDetailsFail(String msg);
    }

    public interface RoleDetailsPresenter {
        void postRoleDetailsData(String token, String j);
    }

    public interface RoleDetailsModel {
        Observable<HttpResponse<RoleDetailsEntity>> postRoleDetailsData(String token, String j);
    }
}
