/*
 * Shows the messages of one order conversation, kept oldest first, and lets the user send text.
 * Two time cursors taken from the ends of the list drive loading: a new-message load asks from the
 * newest message's time and appends, and a history load asks from the oldest message's time and
 * prepends. After each new-message result or any failure, a 30-second timer schedules the next
 * new-message load. Sending stops the timer, and a successful send triggers a reload. History
 * loads chain while fewer than a page of messages is held, and also start when the list is
 * scrolled to its top.
 */
package com.talmevia.maijiaxiu.modules.main.msg;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityChatMsgListBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.data.entity.ChatMsgEntity;
import com.talmevia.maijiaxiu.data.entity.MessageListEntity;
import com.talmevia.maijiaxiu.modules.main.msg.adapter.ChatMsgItemAdapter;
import com.talmevia.maijiaxiu.modules.me.order.OrderDetailsActivity;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;

public class ChatMsgListActivity extends BaseMvpActivity implements ChatMsgContract.IModeView {

    ActivityChatMsgListBinding mBinding;
    /**
     * Bound to the layout; set to true only while the input holds non-whitespace text.
     */
    public ObservableBoolean isCanSendMsg = new ObservableBoolean(false);
    ChatMsgPresenter mPresenter = new ChatMsgPresenter(this, this);
    private ChatMsgItemAdapter mAdapter;
    ArrayList<MessageListEntity> mEntities = new ArrayList<>();
    private String order_id;
    private String user_id;
    /**
     * Start time of the oldest message held; sent as the cursor for history loads.
     */
    private String end_time = "";
    /**
     * Start time of the newest message held; sent as the cursor for new-message loads, and empty
     * before the first result.
     */
    private String new_time = "";
    /**
     * Set when a history request starts and cleared when any list result arrives; the scroll
     * trigger does nothing while it is set.
     */
    private boolean isLoadingMore = false;
    private boolean isCanLoadMore = true;
    /**
     * Page size sent with every list request, and the count below which history is loaded
     * automatically.
     */
    private int maxPageSize = 20; //每页显示记录数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    static final String KEY_USER_ID = "KEY_USER_ID";

    /**
     * The order id and user id put here are read back in initData and used for every request.
     */
    public static void gotoSelf(Context mContext, String orer_id, String user_id) {
        Intent intent = new Intent(mContext, ChatMsgListActivity.class);
        intent.putExtra(KEY_ORDER_ID, orer_id);
        intent.putExtra(KEY_USER_ID, user_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityChatMsgListBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_chat_msg_list;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        order_id = getIntent().getStringExtra(KEY_ORDER_ID);
        user_id = getIntent().getStringExtra(KEY_USER_ID);

        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("商家");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> onBackAction());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChatMsgItemAdapter(mEntities);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.layoutOrder.getRoot().setVisibility(View.INVISIBLE);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads history when scrolling stops with the list at its very top and no history
                // load is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE&&isCanLoadMore&&!isLoadingMore&&mEntities.size()>=0) {
                    if (!mBinding.recyclerView.canScrollVertically(-1)) {
                        loadData(false);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // The first load is a new-message load with an empty new_time; its result starts the timer
        // and any history chaining.
        loadData(true);
    }


    private void finishLoad() {
    }


    @Override
    public void showFailure(String msg) {
        finishLoad();
        // A failed list load or send restarts the timer, so loading is retried after 30 seconds.
        startCountDownTimer();
        ToastUtils.show(msg);
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    void onBackAction() {
        Log.e(TAG,"聊天返回刷新User");
        // Both the back button and the title bar come through here, so the ACTION_USERINFO event
        // is posted on every exit.
        RxBus.getInstance().post(new BusEvent("ACTION_USERINFO"));
        finish();
    }


    @Override
    public void dealResult(int action, boolean isNew, ChatMsgEntity entity) {

        // Action 1 is a list result; any other value is a send result, which carries no entity.
        if (action == 1) {
            finishLoad();
            if (isNew) {
                // The layout starts this view invisible, so the order header, its click-through
                // and the shop-name title are set up only from the first new-message result.
                if (mBinding.layoutOrder.getRoot().getVisibility() != View.VISIBLE) {
                    mBinding.layoutOrder.setOrderInfo(entity.getOrder_info());
                    mBinding.layoutOrder.getRoot().setVisibility(View.VISIBLE);
                    mBinding.layoutOrder.getRoot().setOnClickListener(v -> {
                        // 防止快速双击
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent(v.getContext(), OrderDetailsActivity.class);
                        intent.putExtra("id", order_id);
                        startActivity(intent);
                    });
                    mAdapter.setGoodImgUrl(entity.getOrder_info().getImg_url());
                    ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText(entity.getOrder_info().getShop_name());

                }
                startCountDownTimer();
                if (entity.getMessage_list()!=null&&entity.getMessage_list().size()>0){
                    mEntities.addAll(entity.getMessage_list());
                    mAdapter.notifyDataSetChanged();
                    // Posted so the scroll runs after the adapter has handled the change; the last
                    // position holds the newest message.
                    mBinding.recyclerView.post(() -> mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1));
                }

            } else { //加载历史记录

                if (entity.getMessage_list()!=null&&entity.getMessage_list().size()>0){
                    // History is older than anything held, so it goes in at index 0 and only the
                    // inserted range is notified, instead of rebinding the whole list.
                    mEntities.addAll(0, entity.getMessage_list());
                    mAdapter.notifyItemRangeInserted(0, entity.getMessage_list().size());
                }else {
                    isCanLoadMore=false;
                }

            }
            // Both cursors are read from the ends of the list, which is ordered oldest first.
            if (mEntities.size() > 0) {
                end_time = mEntities.get(0).getStart_time();
                new_time = mEntities.get(mEntities.size() - 1).getStart_time();
            }
            //刷新结束
            isLoadingMore = false;
            //是否继续加载历史记录
            if (isCanLoadMore && !isLoadingMore && mEntities.size() < maxPageSize) {
                // Chains history loads while less than a page is held. For example, a first load
                // of 5 messages asks for older ones from the oldest time, and an empty answer
                // clears isCanLoadMore, which ends the chain.
                loadData(false);
            }
        } else {
            // The send succeeded: the input is cleared and messages after the newest time are
            // fetched, and that result restarts the timer.
            mBinding.etContent.setText("");
            loadData(true);
        }

    }

    /**
     * Called from the layout's send button. Empty or whitespace-only input shows the hint instead
     * of sending, and rapid repeat taps are ignored. The timer is stopped while the send is in
     * flight.
     */
    public void sendMsg(View v) {
        String content = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(mBinding.etContent.getHint().toString());
            return;
        }

        // 防止快速双击
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        stopTimer();
        mPresenter.Send(order_id, user_id, content);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as empty, which matches the trim in sendMsg.
        if (s == null || s.length() == 0 || "".equals(s.toString().trim())) {
            isCanSendMsg.set(false);
        } else {
            isCanSendMsg.set(true);
        }
    }

    public CountDownTimer timer;

    /**
     * Any running timer is replaced first, so at most one scheduled load is pending; only onFinish
     * acts, after cycTime, with a new-message load.
     */
    private void startCountDownTimer() {
        stopTimer();
        timer = new CountDownTimer(cycTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadData(true);
            }
        };

        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    static final int cycTime = 30 * 1000;

    private void loadData(boolean isRefresh) {
        Log.e(TAG, "我刷新了---isRefresh:" + isRefresh);
        if (mPresenter != null) {
            // A refresh passes new_time to ask for newer messages, and a history load passes
            // end_time; first_time is always empty here.
            mPresenter.getList(order_id, user_id, (isRefresh ? new_time : end_time), String.valueOf(maxPageSize), "", isRefresh);
        }
        // Only history loads set this flag, so it never blocks new-message loads.
        if (!isRefresh) {
            isLoadingMore = true;
        }

    }
}
