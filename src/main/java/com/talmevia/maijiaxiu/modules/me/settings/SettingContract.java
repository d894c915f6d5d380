/*
 * Contracts for the settings screen's logout flow. The model supplies the request as an RxJava
 * Observable, the presenter runs it, and the view is told whether it succeeded or failed.
 */
package com.talmevia.maijiaxiu.modules.me.settings;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class SettingContract {

    public interface ISettingView extends IBaseView{
        void logoutSuccess();
        void logoutFailure(String msg);
    }

    public interface ISettingPresenter{
        void logout();
    }

    public interface ISettingModel{
        Observable<HttpResponse<Object>> logout();
    }
}
