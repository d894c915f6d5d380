/*
 * Runs the three personal-info network calls and reports each back to the view. Each method builds
 * an observable with RequestHelper, bound to the host activity's DESTROY event. It then subscribes
 * an HttpRxObserver that shows the loading indicator on start. The observer then hides the
 * indicator and either calls showFailure with the error message or passes the result to a
 * dealResult overload. Every callback checks getView() for null first, so a result arriving after
 * the view is gone never touches the UI.
 */
package com.talmevia.maijiaxiu.modules.personal.personalnfo;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.RoleManagementListEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class PersonalPresenter extends BaseMvpPresenter<PersonalContract.IPersonalView, BaseMvpActivity> implements PersonalContract.IPersonalPresenter {

    /**
     * The activity must implement LifecycleProvider, because each request casts getActivity() to
     * it to tie the request to the activity's lifecycle.
     */
    public PersonalPresenter(PersonalContract.IPersonalView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getUserInfo(String userId, String type) {
        // The request is bound to ActivityEvent.DESTROY, so its callbacks stop once the activity
        // is destroyed.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getRoleUserInfo(userId),
                (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<RoleUserInfoEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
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
                    protected void onSuccess(RoleUserInfoEntity result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // type is never sent to the server; it is passed through unchanged to
                            // dealResult(RoleUserInfoEntity, String) so the view can tell apart
                            // different callers of the same request.
                            getView().dealResult(result, type);
                        }
                    }
                });

    }

    @Override
    public void saveUserInfo(String userId, String key, String value) {
        // Saves a single field as a key/value pair for userId; the fourth argument is always the
        // constant "1".
        RequestHelper.getObservable(ApiHelper.getCommonApi().setRoleInfo(userId, key, value,"1"),
                (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<RoleModelEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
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
                    protected void onSuccess(RoleModelEntity result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().dealResult(result);
                            // The success toast appears only while the view is still attached,
                            // after dealResult has handled the saved entity.
                            ToastUtils.showToast("保存成功");
                        }
                    }
                });

    }

    @Override
    public void getRoleList() {
        // Unlike the other two calls, the user id comes from UserDataUtils rather than a
        // parameter, so this always loads the stored user's roles.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getRoleList(UserDataUtils.getUserId()),
                (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<RoleManagementListEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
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
                    protected void onSuccess(RoleManagementListEntity result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The role list goes through the BaseEntity overload of dealResult,
                            // the same one saveUserInfo uses, so both results arrive in one method
                            // and differ only by runtime type.
                            getView().dealResult(result);
                        }
                    }
                });

    }
}
