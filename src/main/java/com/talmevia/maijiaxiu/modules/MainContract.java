/*
 * Defines the main screen's model, view and presenter roles. The model returns HttpResponse
 * observables for user info, message count and app config. The presenter starts those requests,
 * and the view receives the results.
 */
package com.talmevia.maijiaxiu.modules;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class MainContract {

    public interface IMainModel {

        Observable<HttpResponse<UserEntity>> getUserInfo();

        Observable<HttpResponse<Integer>> getMsgNum();

        Observable<HttpResponse<AppConfigEntity>> getConfigInfo();
    }

    public interface IMainView extends IBaseView {

        void getUserInfoFailure(String msg);

        /**
         * 是否有新消息
         */
        void hasMsg(boolean b);

        void showAct(boolean b);
    }

    public interface IMainPresenter {

        void getConfigInfo();

        /**
         * Passing true stops an ongoing poll; passing false starts one.
         */
        void getMsgNum(boolean isStop);

        void getUserInfo();

    }
}
