/*
 * Shows the paged list of messages for one category, with pull-to-refresh and load-more. The
 * category type arrives through initParams, and initData starts the first load as a refresh. After
 * that, the refresh layout's listener asks the presenter for the first page or the next page. The
 * presenter appends results into msgs, the list given to the adapter, through
 * refreshMessageDetailsList, and ends every request with finishRefreshLoad to stop the matching
 * spinner.
 */
package com.talmevia.maijiaxiu.modules.home.message.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.LinearDivider;
import com.talmevia.maijiaxiu.model.entity.MessageDetailsEntity;
import com.talmevia.maijiaxiu.modules.home.message.details.adapter.MessageDetailsAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsActivity extends BaseRxActivity implements MessageDetailsContract.IMessageDetailsView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.message_details_list_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.message_details_refresh)
    public SmartRefreshLayout smart;

    /**
     * Backing list handed to the adapter; only refreshMessageDetailsList changes it, each time
     * with matching notify calls.
     */
    public List<MessageDetailsEntity.MessageListBean> msgs = new ArrayList<>();
    public MessageDetailsAdapter adapter;
    public MessageDetailsContract.IMessageDetailsPresenter presenter;

    /**
     * Category type sent with every request; it stays 0 when params lacks "message_type", since
     * Bundle.getInt defaults to 0.
     */
    public int type;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initParams(Bundle params) {
        type = params.getInt("message_type");
    }

    @Override
    public void initView() {
        tv_title.setText("消息");

        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getMessageDetailsList(true, type);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getMessageDetailsList(false, type);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearDivider(this, 10, 12, 10));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MessageDetailsAdapter(this, R.layout.item_message_details_list, msgs);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter = new MessageDetailsPresenter(this, new MessageDetailsModel());
        // The first load is a refresh, so it requests page 0 and clears msgs once results arrive.
        presenter.getMessageDetailsList(true, type);
    }

    @Override
    public void refreshMessageDetailsList(boolean isRefresh, List<MessageDetailsEntity.MessageListBean> list) {
        // A refresh first empties the list and tells the adapter so, then the new page is appended
        // like any other.
        if(isRefresh) {
            msgs.clear();
            adapter.notifyDataSetChanged();
        }
        // The insert range starts at the old size: with 20 rows shown and 20 new ones, positions
        // 20 to 39 are notified.
        int lstSize = msgs.size();
        int add = list.size();
        msgs.addAll(list);
        adapter.notifyItemRangeInserted(lstSize, add);
    }

    @Override
    public void getMessageDetailsListFailure(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean moreData) {
        // Stops only the spinner that belongs to the kind of request that just ended.
        if(isRefresh) {
            smart.finishRefresh();
        } else {
            smart.finishLoadMore();
        }
    }
}
