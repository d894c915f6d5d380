/*
 * Shows the paged list of chat conversations and opens a conversation's message screen when a row
 * is tapped. A string row cursor, first_row, drives both paging and indicator state. An empty
 * cursor means a full reload that replaces the list; any other value means a load-more that
 * appends. The presenter is asked for a page on resume, on pull-to-refresh and on load-more, and
 * it calls back into dealListResult or showFailure, which close the indicator and move the cursor.
 */
package com.talmevia.maijiaxiu.modules.main.msg;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityChatListBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.ChatEntity;
import com.talmevia.maijiaxiu.modules.main.msg.adapter.ChatItemAdapter;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatListActivity extends BaseMvpActivity implements ChatContract.IModeView {

    ActivityChatListBinding mBinding;
    ChatPresenter mPresenter = new ChatPresenter(this, this);
    private ChatItemAdapter mAdapter;
    ArrayList<ChatEntity> mEntities = new ArrayList<>();
    /**
     * Empty means the next response replaces the list; otherwise it is the one-based row after the
     * last loaded entity.
     */
    private String first_row = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityChatListBinding) binding;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("聊天消息");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> onBackAction());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChatItemAdapter(mEntities);
        View headView = new View(this);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10.0F)));
        mAdapter.addHeaderView(headView);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.getList(first_row);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the request makes the result clear the list, and makes
                // finishLoad close the refresh indicator rather than the load-more one.
                first_row = "";
                mPresenter.getList(first_row);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> ChatMsgListActivity.gotoSelf(mBinding.getRoot().getContext(), mEntities.get(position).getOrder_id(), mEntities.get(position).getFrom_user_id()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, such as from a conversation,
        // and always starts from an empty cursor.
        first_row = "";
        mPresenter.getList(first_row);
    }

    @Override
    public void showFailure(String msg) {
        finishLoad();
        ToastUtils.show(msg);
        // Only a failed full reload gets here with an empty cursor; e.g. with 40 rows still shown
        // the cursor becomes "41", so the next load-more continues after them instead of fetching
        // page one again.
        if (TextUtils.isEmpty(first_row) && mEntities.size() > 0) {
            // The rows still shown set the cursor for the next load-more.
            first_row = String.valueOf(mEntities.size() + 1);
        }
    }

    @Override
    public void dealListResult(List<ChatEntity> entities) {

        // Must run before the cursor is updated below, because it reads the cursor to choose which
        // indicator to close.
        finishLoad();

        if (TextUtils.isEmpty(first_row)) {
            mEntities.clear();
        }
        mEntities.addAll(entities);

        // Example: a reload returning 20 entities sets the cursor to "21"; an empty page leaves
        // both the size and the cursor unchanged.
        first_row = String.valueOf(mEntities.size() + 1);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * An empty cursor means a reload was in flight, so the refresh indicator is closed; any other
     * value closes the load-more indicator.
     */
    private void finishLoad() {
        if (TextUtils.isEmpty(first_row)) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    void onBackAction() {
        finish();
    }

}
