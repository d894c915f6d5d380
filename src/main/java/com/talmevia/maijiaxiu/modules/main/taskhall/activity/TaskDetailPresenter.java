/*
 * Runs the task detail screen's network calls and hands each outcome back to the view. Every
 * request is built through RequestHelper and tied to the activity's DESTROY lifecycle event. Each
 * observer checks that the view still exists before calling hideLoading and then either
 * showFailure or the matching dealResult. Only the role-list request shows a loading indicator
 * when it starts.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.activity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.TaskEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TaskDetailPresenter extends BaseMvpPresenter<TaskDetailContract.IModeView, BaseMvpActivity> implements TaskDetailContract.IModeViewPresenter{

    /**
     * The view receives results; the activity is cast to LifecycleProvider for each request, so it
     * must implement that interface.
     */
    public TaskDetailPresenter(TaskDetailContract.IModeView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    @Override
    public void getTaskDetail(String taskId, String type, String modelId) {
        // A logged-in user gets the detail from getTaskDetail with modelId; otherwise
        // getTaskDetailNoUser is called with the id and type only, and modelId is dropped.
        if(UserManager.isLogin()) {
            RequestHelper.getObservable(ApiHelper.getCommonApi().getTaskDetail(taskId, type, modelId), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                    .subscribe(new HttpRxObserver<TaskEntity>() {
                        @Override
                        protected void onStart(Disposable disposable) {
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                            // The view may already be gone when the response arrives, so it is
                            // checked before use.
                            if(getView() != null) {
                                getView().hideLoading();
                                getView().showFailure(e.getMsg());
                            }
                        }

                        @Override
                        protected void onSuccess(TaskEntity response) {
                            if(getView() != null) {
                                getView().hideLoading();
                                // Result code 0 tells the view this is a detail load.
                                getView().dealResult(0, response);
                            }
                        }

                    });
        }else{
            RequestHelper.getObservable(ApiHelper.getCommonApi().getTaskDetailNoUser(taskId, type), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                    .subscribe(new HttpRxObserver<TaskEntity>() {
                        @Override
                        protected void onStart(Disposable disposable) {
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                            if(getView() != null) {
                                getView().hideLoading();
                                getView().showFailure(e.getMsg());
                            }
                        }

                        @Override
                        protected void onSuccess(TaskEntity response) {
                            if(getView() != null) {
                                getView().hideLoading();
                                // Same handling as the logged-in branch; both report success as
                                // result 0.
                                getView().dealResult(0, response);
                            }
                        }

                    });
        }
    }

    @Override
    public void applyTask(String taskId, String myOrderType, String url, String mjxCode) {
        RequestHelper.getObservable(ApiHelper.getCommonApi().applyTask(taskId, myOrderType, url, mjxCode), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<TaskEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if(getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(TaskEntity response) {
                        if(getView() != null) {
                            getView().hideLoading();
                            // Result code 1 makes the view show the server message, reload the
                            // detail and post a refresh event.
                            getView().dealResult(1, response);
                        }
                    }

                });
    }

    @Override
    public void getTaskUserList(String taskId) {
        //第一步请求我的可报名角色，第二步报名任务
        RequestHelper.getObservable(ApiHelper.getCommonApi().getTaskUserList(taskId), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<List<RoleModelEntity>>() {

                    @Override
                    protected void onStart(Disposable disposable) {
                        if(getView() != null) {
                            // Shows the loading indicator for this round trip; both callbacks hide
                            // it, and applyTask, which follows, does not show it again.
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if(getView() != null) {
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(List<RoleModelEntity> response) {
                        if(getView() != null) {
                            getView().hideLoading();
                            // The list is passed on unchanged; the view turns a null or empty list
                            // into a toast.
                            getView().dealResult(response);
                        }
                    }

                });
    }


}
