/*
 * Groups the three interfaces of the role-application flow. The model returns an Observable for
 * the submit request, the presenter starts that request, and the view receives either the response
 * object or an error message.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleCreateContract {

    public interface RoleCreateModel {
        /**
         * 提交角色申请
         * @param token
         * @param role_top_img
         * @param role_video
         * @param role
         * @param name
         */
        Observable<HttpResponse<Object>> postRoleCreateData(String token, String role_top_img,
                                                                     String role_video, String role, String name);
    }

    public interface RoleCreatePresenter {
        void postRoleCreateData(String token, String role_top_img,
                                String role_video, String role, String name);
    }

    /**
     * Extends IBaseView so the presenter can pass it to HttpObserver and ask it for a lifecycle.
     */
    public interface RoleCreateView extends IBaseView {
        void postRoleSuccess(Object o);

        void postRoleFail(String msg);
    }

}
