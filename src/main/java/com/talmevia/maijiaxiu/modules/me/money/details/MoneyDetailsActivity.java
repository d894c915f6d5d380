/*
 * Shows a paged list of money entries for one type, read from the launching bundle. The activity
 * builds the toolbar, the refresh layout and the adapter, then creates the presenter and asks for
 * the first page. Pull-to-refresh and load-more both go back through the presenter with the same
 * type. The presenter answers through getMoenyDetailsFailure, finishRefreshLoad and refreshList,
 * and refreshList rebuilds or extends the adapter's data.
 */
package com.talmevia.maijiaxiu.modules.me.money.details;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.MoneyDetailsEntity;
import com.talmevia.maijiaxiu.modules.me.money.details.adapter.MoneyDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailsActivity extends BaseRxActivity implements MoneyDetailsContract.IMoneyDetailsView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;

    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.money_details_rv)
    public RecyclerView list;

    @BindView(R.id.money_details_refresh)
    public SmartRefreshLayout smart;

    public MoneyDetailsAdapter adapter;

    public MoneyDetailsContract.IMoneyDetailsPresenter presenter;

    /**
     * Entry type sent unchanged on every request for this screen; it is set once in initParams.
     */
    public int type;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_money_details;
    }

    @Override
    public void initParams(Bundle extra) {
        // Bundle.getInt yields 0 when the bundle has no money_type key, so a missing extra
        // requests type 0.
        type = extra.getInt("money_type");
    }

    @Override
    public void initView() {

        tv_title.setText("全部");
        titlebar.setBackgroundResource(R.drawable.bottom_shadown_bg);

        titlebar.setNavigationOnClickListener(v -> finish());

        // Both callbacks use presenter, which is only assigned in initData. A refresh restarts
        // from the first page, and a load-more continues from where the presenter's paging
        // stopped.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getMoenyDetails(false, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getMoenyDetails(true, type);
            }
        });

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(new DefaultItemAnimator());

        adapter = new MoneyDetailsAdapter(this, R.layout.item_money_details);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {

        // The presenter holds this activity as its view, so results come back to the callbacks
        // below. The first request is a refresh, so the list starts with its header row.
        presenter = new MoneyDetailsPresenter(this, new MoneyDetailsModel());

        presenter.getMoenyDetails(true, type);

    }

    @Override
    public void getMoenyDetailsFailure(String msg) {

        toast(msg);
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isLoadAll) {
        // On a refresh the no-more-data flag is ignored and only the refresh spinner ends. On a
        // load-more, a complete load ends with no-more-data so the footer stops asking for pages.
        if (isRefresh) {
            smart.finishRefresh();
        } else {
            if (isLoadAll) {// 全部加载完成
                smart.finishLoadMoreWithNoMoreData();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void refreshList(boolean isRefresh, List<MoneyDetailsEntity.AccountListBean> bean) {

        // A refresh builds a fresh list, with an empty bean at index 0 as the header row the
        // adapter draws as column titles, so real entries start at index 1; a load-more appends.
        List<MoneyDetailsEntity.AccountListBean> data = new ArrayList<>();
        if (isRefresh) {
            data.add(new MoneyDetailsEntity.AccountListBean());
        } else {
            // Load-more copies the current items, header included, before appending: with 21 items
            // shown and 20 new ones, the adapter gets 41.
            data.addAll(adapter.items);
        }
        data.addAll(bean);
        adapter.setData(data);
    }
}
