/*
 * Fetches a role's image-upload config and reports the outcome to the view. doUserImgConfig sends
 * the agent id to setUserImgConfig through RequestHelper, bound to the activity's lifecycle. It
 * shows loading when the request starts, and on either outcome hides it and then passes the entity
 * to dealResult or the error message to showFailure.
 */
package com.talmevia.maijiaxiu.modules.authentication;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.UserImgConfigEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

/**
 * 描述:图片认证
 */

public class ImgAuthenticationPresenter extends BaseMvpPresenter<ImgAuthenticationContract.IModeView, ImgAuthenticationActivity> implements ImgAuthenticationContract.IModeViewPresenter {

    public ImgAuthenticationPresenter(ImgAuthenticationContract.IModeView view, ImgAuthenticationActivity activity) {
        super(view, activity);
    }

    @Override
    public void doUserImgConfig(String agentID) {
        // The fixed arguments "1" and "" go with the agent id, and the subscription is disposed
        // when the activity reaches DESTROY.
        RequestHelper.getObservable(ApiHelper.getCommonApi().setUserImgConfig( "1", "", agentID), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).subscribe(new HttpRxObserver<UserImgConfigEntity>() {
            @Override
            protected void onStart(Disposable disposable) {
                // Every callback checks getView for null, so nothing runs against a detached view.
                if (getView() != null) {
                    getView().showLoading("", false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The error code and message are logged before the message is shown to the user.
                LogUtils.error("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(UserImgConfigEntity entity) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().dealResult(entity);
                }
            }
        });

    }


}
