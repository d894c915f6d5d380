/*
 * Sends each label request from the model through NetManager, bound to the view's lifecycle, and
 * reports the outcome to the view. A success hands the list and the request's own type to
 * postPersonStyleTabSuccess, which is how the view tells list, add and delete replies apart. A
 * failure passes the observer's msg to postPersonStyleTabFail.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

/**
 * 个人Presenter层
 */
public class PersonStyleTabPresenter implements PersonStyleTabContract.PersonStyleTabPresenter {
    public PersonStyleTabContract.PersonStyleTabModel model;
    public PersonStyleTabContract.IPersonStyleTabView view;

    public PersonStyleTabPresenter(PersonStyleTabContract.PersonStyleTabModel model, PersonStyleTabContract.IPersonStyleTabView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postStyleTabData(String token, String type, String what) {
        NetManager.getInstance()
                .request(model.postStyleTabData(token, type, what), view.getLifeCycle(0),
                        new HttpObserver<List<PersonStyleTabEntity>>(view, true) {
                            @Override
                            public void onFailure(Throwable e) {
                                PersonStyleTabPresenter.this.view.postPersonStyleTabFail(msg);
                            }

                            @Override
                            public void onSuccess(List<PersonStyleTabEntity> response) {
                                // A null body produces no callback, so the view's type keeps the
                                // value set for the pending request.
                                if (response != null) {
                                    // type is this call's captured argument, so overlapping
                                    // requests each report their own type.
                                    PersonStyleTabPresenter.this.view.postPersonStyleTabSuccess(response,type);
                                }
                            }
                        });
    }
}
