/*
 * Drives the role list screen: loading the current user's roles, deleting a role and freezing a
 * role, all reported to a RoleContract.IModeViewRoleList view. All three methods share one
 * pattern. A request from the common API is passed with the activity as an RxLifecycle provider
 * and ActivityEvent.DESTROY, and an HttpRxObserver shows loading on start and hides it on error or
 * success. Errors are logged and shown through showFailure. The presenter keeps no state of its
 * own, so each call is independent.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.RoleManagementListEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.disposables.Disposable;

public class RolePresenter extends BaseMvpPresenter<RoleContract.IModeViewRoleList, BaseMvpActivity>
        implements RoleContract.IModeViewRoleListPresenter {


    public RolePresenter(RoleContract.IModeViewRoleList view, BaseMvpActivity activity) {
        super(view, activity);
    }

    /**
     * pos is not sent to the server. The callback captures it and passes it to the view's delRole
     * only after the server reports success, so a failed delete leaves the view's delRole
     * uncalled.
     */
    @Override
    public void delRole(String role_id,int pos) {
        // The activity must implement LifecycleProvider, or this cast throws ClassCastException.
        RequestHelper.getObservable(ApiHelper.getCommonApi().delRole(role_id), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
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
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().delRole(pos);
                        }
                    }
                });
    }

    // 角色列表
    @Override
    public void getRoleList() {
        // The user id is read from UserDataUtils when the call is made rather than taken as a
        // parameter, so each reload asks for whichever user it returns at that moment.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getRoleList(UserDataUtils.getUserId()), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<RoleManagementListEntity>() {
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
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(RoleManagementListEntity data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(data);
                        }
                    }
                });
    }

    // 冻结角色
    public void freezeRole(String role_id) {
        // freezeRole is not declared in IModeViewRoleListPresenter, so a caller needs the concrete
        // RolePresenter type to reach it.
        RequestHelper.getObservable(ApiHelper.getCommonApi().freezeRole(role_id), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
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
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A successful freeze reaches the same dealResult as the list load,
                            // but with a plain BaseEntity instead of a RoleManagementListEntity,
                            // so dealResult receives both kinds of entity.
                            getView().dealResult(data);
                        }
                    }
                });
    }
}
