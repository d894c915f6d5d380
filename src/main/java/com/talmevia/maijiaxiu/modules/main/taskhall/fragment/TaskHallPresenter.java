/*
 * Issues the task-hall network requests and sends each result back to the view. Every request is
 * built with RequestHelper.getObservable and is tied to the fragment's DESTROY event. Every
 * callback checks getView() for null before touching the view. Failures are logged with their code
 * and message and then shown through showFailure. Applying and fetching the role list show a
 * loading state when they start, while list loads do not.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.TaskListEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TaskHallPresenter extends BaseMvpPresenter<TaskHallContract.IModeView, BaseMvpFragment> implements TaskHallContract.IModePresenter {
    public TaskHallPresenter(TaskHallContract.IModeView v, BaseMvpFragment element) {
        super(v, element);
    }

    @Override
    public void loadData(String type, String first_row, String orderType, String taskType, String isQualified) {
        // The endpoint depends on the login state and receives the same arguments, including a
        // page size of "10".
        if (UserManager.isLogin()) {
            RequestHelper.getObservable(ApiHelper.getCommonApi().getTaskList(
                    type, first_row, "10", orderType, taskType, isQualified
            ), getActivity(), FragmentEvent.DESTROY).subscribe(new HttpRxObserver<TaskListEntity>() {
                // List loads show no loading state when they start.
                @Override
                protected void onStart(Disposable d) {
                }

                @Override
                protected void onError(ApiException e) {
                    LogUtils.logError("onError code:" + e.getCode() + " msg:" + e.getMsg());
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showFailure(e.getMsg());
                    }
                }

                @Override
                protected void onSuccess(TaskListEntity resultEntity) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // isReFresh comes from the first_row captured when the request was made.
                        // The fragment sends "" for a refresh, which yields true and clears the
                        // list.
                        getView().dealResult(TextUtils.isEmpty(first_row), resultEntity);
                    }
                }
            });
        } else {
            RequestHelper.getObservable(ApiHelper.getCommonApi().getTaskListNoUser(
                    type, first_row, "10", orderType, taskType, isQualified
            ), getActivity(), FragmentEvent.DESTROY).subscribe(new HttpRxObserver<TaskListEntity>() {
                @Override
                protected void onStart(Disposable d) {
                }

                @Override
                protected void onError(ApiException e) {
                    LogUtils.logError("onError code:" + e.getCode() + " msg:" + e.getMsg());
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showFailure(e.getMsg());
                    }
                }

                @Override
                protected void onSuccess(TaskListEntity resultEntity) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // Same mapping as the logged-in branch, with an empty first_row treated as
                        // the first page.
                        getView().dealResult(TextUtils.isEmpty(first_row), resultEntity);
                    }
                }
            });
        }
    }

    @Override
    public void applyTask(int position, String taskId, String type, String model_id, String roleModelId) {
        RequestHelper.getObservable(ApiHelper.getCommonApi().applyTask(
                taskId, type, model_id, roleModelId
        ), getActivity(), FragmentEvent.DESTROY).subscribe(new HttpRxObserver<BaseEntity>() {
            @Override
            protected void onStart(Disposable d) {
                // The loading state starts when subscribing, and each outcome ends it through
                // hideLoading.
                if (getView() != null) {
                    getView().showLoading("", false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.logError("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(BaseEntity resultEntity) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().dealApplyResult(position, Integer.parseInt(type), resultEntity);
                }
            }
        });
    }

    @Override
    public void getTaskUserList(int position, String id) {
        RequestHelper.getObservable(ApiHelper.getCommonApi().getTaskUserList(id), getActivity(), FragmentEvent.DESTROY).subscribe(new HttpRxObserver<List<RoleModelEntity>>() {
            @Override
            protected void onStart(Disposable d) {
                if (getView() != null) {
                    getView().showLoading("", false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LogUtils.logError("onError code:" + e.getCode() + " msg:" + e.getMsg());
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showFailure(e.getMsg());
                }
            }

            @Override
            protected void onSuccess(List<RoleModelEntity> list) {
                if (getView() != null) {
                    getView().hideLoading();
                    // An empty list still reaches the view, which then takes no action.
                    getView().dealResult(position, list);
                }
            }
        });
    }


}
