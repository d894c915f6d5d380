/*
 * Declares the contract between the personal-info screen and its presenter: the presenter fetches
 * a role user's info, saves one key/value field or loads the role list, and reports back through
 * two dealResult overloads.
 */
package com.talmevia.maijiaxiu.modules.personal.personalnfo;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;

public class PersonalContract {

    public interface IPersonalView extends IBaseMvpView {
        void dealResult(BaseEntity baseEntity);
        void dealResult(RoleUserInfoEntity userInfoEntity, String type);
    }

    public interface IPersonalPresenter {
        void getUserInfo(String userId, String type);
        void saveUserInfo(String userId, String key , String value);
        void getRoleList();
    }

}
