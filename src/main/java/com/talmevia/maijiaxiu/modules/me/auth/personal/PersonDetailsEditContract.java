/*
 * Groups the three interfaces of the personal-details edit screen. The model methods return
 * Observable<HttpResponse<...>> streams, the presenter methods return nothing, and the view
 * interface holds the only callbacks: query failure, edit failure, edit success and a refreshed
 * user.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

/**
 * 个人信息编辑：view、model、presenter 接口
 */
public class PersonDetailsEditContract {

    /**
     * queryFailure and editFailure take a message to show; refreshView takes a whole UserEntity.
     */
    public interface IPersonEditView extends IBaseView {
        void queryFailure(String msg);

        void editFailure(String msg);

        void editSuccess();

        void refreshView(UserEntity userEntity);
    }

    public interface IPersonEditModel {
        /**
         * Sends only the phone, validation code and password; every profile field goes out empty.
         */
        Observable<HttpResponse<Object>> editPersonalDetails(String mphone, String validateCode, String password);

        /**
         * Each profile field, age, height, weight and body measures included, is a String, and all
         * 21 arguments are positional, so swapping two of them still compiles.
         */
        Observable<HttpResponse<Object>> editPersonalDetails(String mphone, String validateCode,
                                                             String nickName, String sex, String age,
                                                             String province, String provinceName,
                                                             String city, String cityName, String height,
                                                             String weight, String size, String clothSize,
                                                             String labelID, String displayImgUrl,
                                                             String photoList, String isComplete,
                                                             String chest, String waist, String butt, String password);

        /**
         * Role info is kept apart from the profile edit: role, name, description and address, with
         * no phone or code.
         */
        Observable<HttpResponse<Object>> editRolePersonalInfo(String role, String name, String desc, String address);

        /**
         * Reads back the role info for one role as a UserDetailsBean.
         */
        Observable<HttpResponse<UserDetailsBean>> queryRolePersonalInfo(String role);
    }

    public interface IPersonEditPresenter {
        /**
         * Takes the same 21 arguments in the same order as the long model edit method, only with
         * snake-case names for label, display image and photo list.
         */
        void editPersonalDetails(String mphone, String validateCode, String nickName, String sex, String age,
                                 String province, String provinceName, String city, String cityName,
                                 String height, String weight, String size, String clothSize, String label_id,
                                 String display_img_url, String photo_list, String isComplete,
                                 String chest, String waist, String butt, String password);

        void editRolePersonalInfo(String role, String name, String desc, String address);

        void queryRolePersonalInfo(String role);
    }
}
