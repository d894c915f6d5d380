/*
 * Fetches one page of chat conversations, 20 rows from the given row cursor, and delivers it to
 * the view only if the view is still attached. The request is tied to the activity's lifecycle
 * with the DESTROY event. A success goes to dealListResult and any error goes to showFailure, each
 * after loading is hidden.
 */
package com.talmevia.maijiaxiu.modules.main.msg;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.ChatEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChatPresenter extends BaseMvpPresenter<ChatContract.IModeView, BaseMvpActivity> implements ChatContract.IModeViewPresenter {

    public ChatPresenter(ChatContract.IModeView view, BaseMvpActivity context) {
        super(view, context);
    }

    @Override
    public void getList(String first_row) {
        // An empty first_row asks for the first page; the view sets the cursor to one past the
        // rows it holds, e.g. "21" after 20 rows.
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .getChatList("3", first_row, "20")
                , (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<List<ChatEntity>>() {
                    @Override
                    protected void onStart(Disposable mDisposable) {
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
                    protected void onSuccess(List<ChatEntity> entities) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The list goes to the view as received; the view clears or appends
                            // depending on its own cursor.
                            getView().dealListResult(entities);
                        }
                    }
                });
    }
}
