/*
 * Declares the model, view and presenter interfaces for deleting a role by user_id; the presenter
 * reports to the view either success with the response body or failure with a message.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class RoleListDeleteContract {

    public interface RoleListDeleteModel{
        Observable<HttpResponse<Object>> postRoleDeleteData(String token, String user_id);
    }

    public interface RoleListDeleteView extends IBaseView{
        void postRoleListDeleteFail(String msg);

        void postRoleListDeleteSuccess(Object object);
    }

    public interface RoleListDeletePresenter{
        void postRoleDeleteData(String token, String user_id);
    }
}
