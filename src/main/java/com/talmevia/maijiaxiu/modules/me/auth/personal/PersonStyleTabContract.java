/*
 * Declares the model, view and presenter interfaces of the style label screen. A single
 * postStyleTabData call covers three operations chosen by type: "1" loads the list, "3" adds the
 * label named by what, and "4" deletes the label whose id is in what.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 个人信息Contract
 */
public class PersonStyleTabContract {

    public interface PersonStyleTabModel {
       Observable<HttpResponse<List<PersonStyleTabEntity>>> postStyleTabData(String token, String type, String what);
    }

    public interface IPersonStyleTabView extends IBaseView {

        void postPersonStyleTabFail(String msg);

        /**
         * type echoes the request's type, so the view can tell a list reply from an add or delete
         * reply.
         */
        void postPersonStyleTabSuccess(List<PersonStyleTabEntity> list, String type);

    }

    public interface PersonStyleTabPresenter {

        void postStyleTabData(String token, String type, String what);
    }
}
