/*
 * Pairs the presenter's two requests, login and fetching the user agreement, with one view
 * callback, dealResult, that receives either result as a BaseEntity.
 */
package com.talmevia.maijiaxiu.modules.login.login;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class LoginContract {

    public interface ILoginPresenter {
        /**
         * 登录
         */
        void login(String username, String password, String loginType, String openid, String nickname, String sex, String photo);

        /**
         * 获取用户协议
         */
        void getArticle();
    }

    public interface ILoginView extends IBaseMvpView {
        /**
         * 登录，获取用户协议成功
         */
        void dealResult(BaseEntity baseEntity);

    }

}
