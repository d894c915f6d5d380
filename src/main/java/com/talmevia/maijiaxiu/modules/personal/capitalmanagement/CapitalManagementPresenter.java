/*
 * Loads account history in pages of 25 using a server cursor: a refresh asks from the start, and
 * each response's next_start is kept as first_row for the next load-more. The request is bound to
 * the activity's destroy event, and results reach the view only while getView is non-null.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.AccountListEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.disposables.Disposable;

public class CapitalManagementPresenter extends BaseMvpPresenter<CapitalManagementContract.IModeView, BaseMvpActivity>
        implements CapitalManagementContract.IModeViewPresenter {

    public CapitalManagementPresenter(CapitalManagementContract.IModeView iBaseMvpView, BaseMvpActivity activity) {
        super(iBaseMvpView, activity);
    }

    /**
     * Cursor for the next page; empty or null means there is no further page to fetch.
     */
    private String first_row = "";

    @Override
    public void getAccountList(boolean isRefresh,int type) {
        // Load-more without a cursor, as before any successful load or once a response gave an
        // empty next_start, only ends the footer and makes no request.
        if (!isRefresh && TextUtils.isEmpty(first_row)) {
            getView().finishLoad(false);
            return;
        }
        // A refresh sends an empty start whatever first_row holds; the count and type are sent as
        // strings.
        RequestHelper.getObservable(ApiHelper.getCommonApi().
                        getAccountList(UserDataUtils.getUserId(), isRefresh?"":first_row,"25",type+""), (LifecycleProvider) getActivity(), ActivityEvent.DESTROY).
                subscribe(new HttpRxObserver<AccountListEntity>() {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.debug("onError code:" + e.getCode() + " msg:" + e.getMsg());
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().finishLoad(isRefresh);
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onStart(Disposable disposable) {
                    }

                    @Override
                    protected void onSuccess(AccountListEntity entity) {
                        // Stored before the view check, so the cursor advances even if the view is
                        // gone; finishLoad precedes dealAccountList so a refresh clears old rows
                        // before the new page is added.
                        first_row = entity.getNext_start();
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().finishLoad(isRefresh);
                            getView().dealAccountList(entity.getAccount_list());
                        }
                    }
                });
    }
}
