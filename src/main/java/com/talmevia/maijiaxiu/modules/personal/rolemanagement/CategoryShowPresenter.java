/*
 * Runs the category network requests for a CategoryShowContract.IModeView and reports each success
 * through dealResult with its own type code: 0 for the category list, 1 for the type "1" category
 * operation, 2 for the type "2" sub-category gallery. Every request is built from the common API
 * and passed to RequestHelper with the activity as an RxLifecycle provider and
 * ActivityEvent.DESTROY. An HttpRxObserver then shows loading on start and hides it on error or
 * success. Each callback checks getView() for null first, so a result that comes back after the
 * view is gone is dropped.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.CategoryAllEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryImgEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

/**
 * Holds no state of its own: the view and activity come from the constructor, and each method call
 * starts an independent request.
 */
public class CategoryShowPresenter extends BaseMvpPresenter<CategoryShowContract.IModeView, BaseMvpActivity> {


    public CategoryShowPresenter(CategoryShowContract.IModeView view, BaseMvpActivity activity) {
        super(view, activity);
    }

    // 获取分类列表
    public void getCategoryList(String role_id) {
        // getActivity() is cast to LifecycleProvider, so the activity given to the constructor
        // must implement it or this cast throws ClassCastException when the method runs.
        RequestHelper.getObservable(ApiHelper.getCommonApi().getCategoryList(role_id), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<CategoryAllEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // The view may already be detached when a callback fires, so every
                        // callback touches it only after this null check.
                        if (getView() != null) {
                            getView().showLoading("", false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.d("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            // Loading is hidden before the failure message is shown, so the
                            // indicator is cleared whichever way the request ends.
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(CategoryAllEntity data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Type 0 marks the entity as a CategoryAllEntity for the view's
                            // dealResult.
                            getView().dealResult(0,data);
                        }
                    }
                });
    }

    // 类型 1 的分类操作，成功时把位置放入 ex
    public void optMyCategory(int pos,String category_ids) {
        // pos is never sent to the server; it is only captured so the success callback can hand it
        // back.
        RequestHelper.getObservable(ApiHelper.getCommonApi().optMyCategory("1", category_ids), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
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
                            // The position is stored as text in the response's ex field, so pos 3
                            // arrives at the view as "3" alongside type 1.
                            data.setEx(String.valueOf(pos));
                            getView().dealResult(1,data);
                        }
                    }
                });
    }

    // 子分类 ---图集
    public void optMyCategory(String category_id) {
        // Same endpoint as the two-argument overload but with type "2" and one id; the response is
        // parsed as a SubCategoryImgEntity and carries no position.
        RequestHelper.getObservable(ApiHelper.getCommonApi().optMyCategory("2", category_id), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<SubCategoryImgEntity>() {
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
                    protected void onSuccess(SubCategoryImgEntity data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Type 2 marks the entity as a SubCategoryImgEntity for the view's
                            // dealResult.
                            getView().dealResult(2,data);
                        }
                    }
                });
    }

}
