/*
 * Groups the interfaces of the user-details screen. The presenter asks the model for details by
 * token and user id, then hands the view either a bean on success or an error string on failure.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.details;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class UserDetailsContract {

    public interface UserDetailsModel {

        Observable<HttpResponse<UserDetailsBean>> postUserDetailsData(String token, String user_id);

    }

    public interface UserDetailsView extends IBaseView {

        void postUserDetailsSuccess(UserDetailsBean userDetailsBean);

        void postUserDetailsFail(String error);

    }

    public interface UserDetailsPresenter {

        void postUserDetailsData(String token, String user_id);

    }

}
