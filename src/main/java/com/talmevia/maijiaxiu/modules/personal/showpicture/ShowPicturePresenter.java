/*
 * Fetches a role user's info for ShowPictureActivity and reports the outcome through the view
 * interface. The request is tied to the activity's lifecycle. It shows loading when it starts,
 * hides loading on either outcome, and then passes on the entity through dealResult or the error
 * message through showFailure.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class ShowPicturePresenter extends BaseMvpPresenter<ShowPictureContract.IModeView, ShowPictureActivity> implements ShowPictureContract.IModeViewPresenter {

    public ShowPicturePresenter(ShowPictureContract.IModeView modeView, ShowPictureActivity context) {
        super(modeView, context);
    }

    @Override
    public void getRoleInfo(String roleUserId) {
        // Binding to ActivityEvent.DESTROY ends the subscription when the activity is destroyed,
        // so a late response isn't delivered to a dead screen.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getRoleUserInfo(roleUserId), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<RoleUserInfoEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Every callback checks getView() for null before touching the view, so a
                        // detached view just drops the result.
                        if (getView() != null)
                            getView().showLoading("", false);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        LogUtils.error("onError code:" + ex.getCode() + " msg:" + ex.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(ex.getMsg());
                        }

                    }

                    @Override
                    protected void onSuccess(RoleUserInfoEntity roleUserInfoEntity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(roleUserInfoEntity);
                        }


                    }
                });
    }

}
