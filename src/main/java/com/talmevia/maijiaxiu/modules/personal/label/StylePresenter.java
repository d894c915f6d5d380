/*
 * Sends every label request through one call, getLabelList, with action, name and id. The request
 * is bound to the activity's lifecycle and ends at DESTROY. The actions used here are "1" to
 * fetch, "3" to add with a name and "4" to delete by id. A loading dialog shows for every action
 * except "1" and is hidden on success or error. A failure shows its message. A success passes the
 * returned list to dealResult, calling delLabel first when the action was a delete.
 */
package com.talmevia.maijiaxiu.modules.personal.label;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.LabelEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StylePresenter extends BaseMvpPresenter<StyleContract.IModeView, StyleActivity> implements StyleContract.IModeViewPresenter {

    public StylePresenter(StyleContract.IModeView view, StyleActivity activity) {
        super(view, activity);
    }

    @Override
    public void getOrSetLabelList(String action, String labelName, String labelId) {

        // ActivityEvent.DESTROY ends the request when the activity is destroyed, so no callbacks
        // arrive after that.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getLabelList(action, labelName, labelId),
                (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<List<LabelEntity>>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // 因为init 也调用了 所以当 action为1时 不显示加载框 以免activity 还没有初始化完就show了 引发异常
                        if (!"1".equals(action)) {
                            // The view may already be gone, so each callback checks for null.
                            if (getView() != null) {
                                getView().showLoading("", false);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Logs the error code and message before telling the view.
                        LogUtils.e("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(List<LabelEntity> response) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // delLabel runs before dealResult, so the deleted id is posted on the
                            // bus before the list reloads.
                            if ("4".equals(action))
                                getView().delLabel(labelId);
                            getView().dealResult(action, response);
                        }
                    }
                });
    }
}
