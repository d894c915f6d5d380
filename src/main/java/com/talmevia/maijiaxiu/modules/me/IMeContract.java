/*
 * Groups the me module's MVP roles; only the view declares methods, for a loaded user or a failure
 * message.
 */
package com.talmevia.maijiaxiu.modules.me;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.UserEntity;

/**
 * 我的模块MVP
 */

public class IMeContract {

    public interface IMeModel {

    }

    public interface IMeView extends IBaseView {

        void refreshUserInfo(UserEntity userEntity);

        void getUserInfoFailure(String msg);
    }

    public interface IMePresenter {
    }
}
