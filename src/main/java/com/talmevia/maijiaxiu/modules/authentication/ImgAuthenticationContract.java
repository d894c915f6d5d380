/*
 * Declares the view callback that receives a user's image config and the presenter call that
 * requests it by user id.
 */
package com.talmevia.maijiaxiu.modules.authentication;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.UserImgConfigEntity;

/**
 * 描述:图片认证
 */

public class ImgAuthenticationContract {

    public interface IModeView extends IBaseMvpView {
        void dealResult(UserImgConfigEntity entity);
    }

    public interface IModeViewPresenter {
        /**
         * 获取用户上传图片的配置
         */
        void doUserImgConfig(String userId);

    }
}
