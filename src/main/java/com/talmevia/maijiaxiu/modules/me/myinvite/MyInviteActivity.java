/*
 * Lists invitation tasks in a pull-to-refresh RecyclerView and lets each row be accepted, rejected
 * or opened. initData creates the presenter and asks for the first page. Refresh and load-more
 * gestures ask it for the first page or the next one. The presenter answers through
 * refreshInviteList, finishRefreshLoad, operationSuccess and the failure methods. The adapter
 * shares the list modeltasks, so every change to that list is followed by an adapter notification.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import android.content.Intent;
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
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.LinearDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.ModelTaskDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.myinvite.adapter.MyInviteAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des 我的邀约Activity
 */
public class MyInviteActivity extends BaseRxActivity implements MyInviteContract.IMyInviteView {

    @BindView(R.id.toolbar_title)
    public TextView tv_title;

    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.my_invite_list_rv)
    public RecyclerView recyclerView;

    @BindView(R.id.my_invite_refresh)
    public SmartRefreshLayout smart;

    public MyInviteAdapter adapter;

    /**
     * The adapter is given this list by reference in initView, and the code here changes it in
     * place rather than replacing it, so the adapter keeps showing its current contents.
     */
    public List<ModelTaskEntity> modeltasks = new ArrayList<>();


    public MyInviteContract.IMyInvitePresenter presenter;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_my_invite;
    }

    @Override
    public void initParams(Bundle b) {

    }

    @Override
    public void initData() {
        presenter = new MyInvitePresenter(this, new MyInviteModel());
        presenter.getInviteList(true);
    }

    @Override
    public void initView() {
        titlebar.setBackgroundResource(R.color.actionbar_bg2);
        tv_title.setText("我的邀请");
        titlebar.setNavigationOnClickListener((view) -> finish());
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getInviteList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getInviteList(false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearDivider(this, 15, 15, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyInviteAdapter(this, R.layout.item_my_invite_list, modeltasks);
        adapter.setOnItemClickListener(new OnItemClick<ModelTaskEntity>(){
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View btn, ModelTaskEntity modelTask, int index) {
                // Clicks are told apart by the id of the clicked view. The agree button sends
                // operation type 2 and the reject button sends type 3, both with the row index.
                // Any other view opens the task details, passing the id and the type as a string.
                if(btn.getId() == R.id.item_my_invite_list_agree){//同意
                    presenter.inviteOperation(index, modelTask.getId(), 2);
                }else if(btn.getId() == R.id.item_my_invite_list_reject){//拒绝
                    presenter.inviteOperation(index, modelTask.getId(), 3);
                }else{//跳转任务详情
                    Intent intent = new Intent(MyInviteActivity.this, ModelTaskDetailsActivity.class);
                    intent.putExtra("id", modelTask.getId());
                    intent.putExtra("type", String.valueOf(modelTask.getType()));
                    androidx.core.content.ContextCompat.startActivity(getContext(), intent, null);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * A refresh only ends the refresh animation. A load-more either ends normally or, when isAll
     * is set, is marked as having no more data, so further load-more gestures stop.
     */
    @Override
    public void finishRefreshLoad(boolean isFirst, boolean isAll) {
        if (isFirst) {
            smart.finishRefresh();
        } else {
            if (isAll) {
                smart.finishLoadMoreWithNoMoreData();
            } else {
                smart.finishLoadMore();
            }
        }
    }
    @Override
    public void getListFailure(String code) {
        toast(code);
    }

    @Override
    public void refreshInviteList(boolean isFirst, List<ModelTaskEntity> modelTasks) {
        // On refresh the old rows are cleared and the adapter is told at once, so the range insert
        // below starts at position 0.
        if(isFirst){
            modeltasks.clear();
            adapter.notifyDataSetChanged();
        }
        // Example: with 20 rows shown, a load-more page of 7 gives start 20 and count 7, so rows
        // 20 to 26 are inserted.
        int start = modeltasks.size();
        int count = modelTasks.size();
        modeltasks.addAll(modelTasks);
        adapter.notifyItemRangeInserted(start, count);
    }

    @Override
    public void operationSuccess(int optiontype, int index) {//操作(2=接受邀请 3=拒绝邀请)
        if(2 == optiontype){//接单
            toast("接单成功");
        }else{//拒绝
            toast("拒绝成功");
        }
        // The bounds check skips removal if the list has shrunk since the click. The full notify
        // then redraws whatever rows are left.
        if(modeltasks.size() > index){
            modeltasks.remove(index);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void operationFailure(String code) {
        toast(code);
    }
}
