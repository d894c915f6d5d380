/*
 * Loads one role's info for a RoleContract.IModeViewRoleInfo view. getRoleInfo builds the request
 * from the common API with the given role id and passes the activity to RequestHelper as an
 * RxLifecycle provider with ActivityEvent.DESTROY. It subscribes an HttpRxObserver: start shows
 * loading, an error logs its code and message and shows the message as a failure, and success
 * hands the RoleStateInfoEntity to dealResult. Each callback checks getView() first, so nothing
 * reaches a view that is gone.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.RoleStateInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class RoleInfoPresenter extends BaseMvpPresenter<RoleContract.IModeViewRoleInfo, BaseMvpActivity>
        implements RoleContract.IModeViewRoleInfoPresenter {


    public RoleInfoPresenter(RoleContract.IModeViewRoleInfo view, BaseMvpActivity activity) {
        super(view, activity);
    }


    // 角色信息
    @Override
    public void getRoleInfo(String role_id) {
        // The activity must implement LifecycleProvider, or this cast throws ClassCastException
        // when the request starts.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getRoleInfo(role_id), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<RoleStateInfoEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            // Hiding loading before the failure message means the indicator is
                            // cleared on both the error and the success path.
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(RoleStateInfoEntity data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(data);
                        }
                    }
                });
    }
}
