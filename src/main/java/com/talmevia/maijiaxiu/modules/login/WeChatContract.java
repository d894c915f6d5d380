/*
 * Declares the model, view and presenter contracts for WeChat authorization: exchange a code for
 * an access token and openid, then fetch the user profile with them.
 */
package com.talmevia.maijiaxiu.modules.login;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.we.AccessTokenEntity;
import com.talmevia.maijiaxiu.model.entity.we.WeUserInfo;

import io.reactivex.Observable;

public class WeChatContract {

    public interface IWeChatModel {

        Observable<AccessTokenEntity> getWxAccessToken(String code);
        Observable<WeUserInfo> getWxUserInfo(String access_token, String openid);

    }

    /**
     * Adds nothing to IBaseView.
     */
    public interface IWeChatView extends IBaseView {

    }

    public interface IWeChatPresenter {

        void getWxAccessToken(int type,String code);

        void getWxUserInfo(int type,String access_token, String openid);
    }
}
