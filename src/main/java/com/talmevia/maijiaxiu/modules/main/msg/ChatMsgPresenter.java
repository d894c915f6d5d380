/*
 * Runs both requests of a conversation screen through one chat-message endpoint and tells them
 * apart by its first argument. Each request is tied to the activity's lifecycle with the DESTROY
 * event. A result reaches the view only if the view is still attached, and loading is hidden
 * first. A list result goes to dealResult with action 1 and the caller's isNew flag, a successful
 * send goes there with action 2 and no entity, and a failure of either goes to showFailure.
 */
package com.talmevia.maijiaxiu.modules.main.msg;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.entity.ChatMsgEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class ChatMsgPresenter extends BaseMvpPresenter<ChatMsgContract.IModeView, BaseMvpActivity> implements ChatMsgContract.IModeViewPresenter {

    public ChatMsgPresenter(ChatMsgContract.IModeView view, BaseMvpActivity context) {
        super(view, context);
    }

    @Override
    public void getList(String order_id, String to_user_id, String last_time, String size, String first_time, boolean isNew) {

        // isNew is sent as "1" or "0" and is also carried into the callback, so the view can tell
        // a new-message result from a history result even when both requests are in flight.
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .getChatMsg("1", order_id, to_user_id, last_time, first_time, size, isNew ? "1" : "0")
                , (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<ChatMsgEntity>() {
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
                    protected void onSuccess(ChatMsgEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            if (entity.getMessage_list() != null) {
                                // Reversed in place, so the activity receives the messages in the
                                // opposite of the response order; the activity treats index 0 as
                                // the oldest message.
                                Collections.reverse(entity.getMessage_list());
                            }
                            getView().dealResult(1, isNew, entity);
                        }
                    }
                });
    }

    @Override
    public void Send(String order_id, String to_user_id, String content) {
        // Sending reuses the list endpoint: the content goes in the slot that getList uses for
        // first_time, and the cursor, size and new flag are left empty.
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .getChatMsg("2", order_id, to_user_id, "", content, "", "")
                , (LifecycleProvider) getActivity(), ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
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
                    protected void onSuccess(BaseEntity entity) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // isNew is fixed to true here, but the view only reads it for action
                            // 1.
                            getView().dealResult(2, true, null);
                        }
                    }
                });
    }
}
