/*
 * Fetches a role user's display video for ShowVideoActivity and reports the outcome through the
 * view interface. The request runs through RequestHelper bound to the activity's lifecycle. It
 * shows loading on start, hides it on either outcome, and passes on the entity through dealResult
 * or the error message through showFailure. A null entity is passed through unchanged, and the
 * view handles it.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class ShowVideoPresenter extends BaseMvpPresenter<ShowVideoContract.IModeView, BaseMvpActivity> implements ShowVideoContract.IModeViewPresenter {

    public ShowVideoPresenter(ShowVideoContract.IModeView modeView, BaseMvpActivity context) {
        super(modeView, context);
    }

    @Override
    public void setShowVideo(String roleUserId) {
        // Binding to ActivityEvent.DESTROY ends the subscription when the activity is destroyed.
        // The cast works only when the activity passed to the constructor implements
        // LifecycleProvider.
        RequestHelper.getObservable(ApiHelper.getCommonApi().videoDisplay("1", "", roleUserId), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<VideoAuthEntity.ConfirmInfoEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Each callback checks getView() for null first, so a result that arrives
                        // after the view is detached is dropped.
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
                    protected void onSuccess(VideoAuthEntity.ConfirmInfoEntity confirmInfoEntity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(confirmInfoEntity);
                        }


                    }
                });
    }

}
