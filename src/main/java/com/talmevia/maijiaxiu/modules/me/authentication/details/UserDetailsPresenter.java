/*
 * Runs the user-details request and routes its outcome to the view. The model supplies the
 * observable, and NetManager.request runs it tied to the view's lifecycle. An HttpObserver then
 * passes a non-null bean to postUserDetailsSuccess, or the observer's msg to postUserDetailsFail.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.details;

import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class UserDetailsPresenter implements UserDetailsContract.UserDetailsPresenter {

    public UserDetailsContract.UserDetailsModel model;
    public UserDetailsContract.UserDetailsView view;

    public UserDetailsPresenter(UserDetailsContract.UserDetailsModel model, UserDetailsContract.UserDetailsView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postUserDetailsData(String token, String user_id) {
        NetManager.getInstance().request(model.postUserDetailsData(token, user_id),
                view.getLifeCycle(0),
                new HttpObserver<UserDetailsBean>(view, true) {
                    @Override
                    public void onSuccess(UserDetailsBean userDetailsBean) {
                        // A null bean reaches neither view callback, so the view hears nothing
                        // back for such a response.
                        if (null != userDetailsBean) {
                            UserDetailsPresenter.this.view.postUserDetailsSuccess(userDetailsBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The view receives the msg held by HttpObserver, not the Throwable
                        // itself.
                        UserDetailsPresenter.this.view.postUserDetailsFail(msg);
                    }
                });
    }
}
