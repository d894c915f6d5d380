/*
 * Fragment showing a vertical list of users for search results, fans or followed users, chosen by
 * fromType. It owns the list the adapter displays, asks the presenter to load pages, and applies
 * the presenter's callbacks. First-page results clear the list before appending, and a follow
 * toggle updates one row by index. Settings are stored both in fields and in arguments, and
 * initView rereads the arguments and creates the presenter, so it must run before refreshUserList.
 * Search mode does not load on start and waits for setSearch and refreshUserList from the
 * activity.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.modules.note.search.adapter.SearchUserListAdapter;
import com.talmevia.maijiaxiu.modules.note.search.adapter.SearchUserListDevider;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseRxFragment implements SearchUserContract.ISearchUserView {
    @BindView(R.id.user_list_rv)
    public RecyclerView rv_userList;
    @BindView(R.id.user_list_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.user_list_top_fab)
    public FloatingActionButton top_fab;

    public SearchUserContract.ISearchUserPresenter presenter;
    public int fromType;
    public static final int FROM_SEARCH = 0;   //搜索发现
    public static final int FROM_ME_FANS = 1;  //粉丝
    public static final int FROM_ME_ATTENT = 2;    //关注用户

    public SearchUserListAdapter adapter;
    /**
     * Changed in place after being passed to adapter.setData; the notify calls in
     * refreshAttentList assume the adapter reads this same list.
     */
    public List<NoteAttenFansEntity> list = new ArrayList<>();
    public boolean hasRefresh = true;
    public boolean hasLoading = true;
    /**
     * The query sent with every refreshUserList call; it stays empty until setSearch is called.
     */
    public String search = "";

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_user_list;
    }

    public static SearchUserFragment newInstance(int fromType, boolean hasRefresh, boolean hasLoading) {
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.fromType = fromType;
        fragment.hasRefresh = hasRefresh;
        fragment.hasLoading = hasLoading;
        Bundle args = new Bundle();
        args.putInt("from_type", fromType);
        args.putBoolean("has_refresh", hasRefresh);
        args.putBoolean("has_load_more", hasLoading);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Arguments take priority over the fields set in newInstance, because only the Bundle is
        // restored when the system recreates the fragment; missing boolean keys default to true.
        if (getArguments() != null && getArguments().containsKey("from_type")) {
            fromType = getArguments().getInt("from_type");
            hasRefresh = getArguments().getBoolean("has_refresh", true);
            hasLoading = getArguments().getBoolean("has_load_more", true);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_userList.setLayoutManager(layoutManager);
        rv_userList.setItemAnimator(new DefaultItemAnimator());
        rv_userList.addItemDecoration(new SearchUserListDevider(getContext(), 32));

        adapter = new SearchUserListAdapter(getActivity(), R.layout.item_user_list, fromType);
        adapter.setListener(new SearchUserListAdapter.AttentBackListener() {
            @Override
            public void onCheckedChanged(int isfans, int id, NoteAttenFansEntity entity) {
                // Requests the opposite of the row's state, 2 when isfans is 1 and 1 otherwise. It
                // passes the row index id so attentSuccess can find the row again.
                int fans_status = (1 == isfans ? 2 : 1);
                presenter.attent(fans_status, entity.getUser_id(), id);
            }
        });

        rv_userList.setAdapter(adapter);
        adapter.setData(list);
        rv_userList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState = 0: 停止
                //newState = 1: 拖拽
                //newState = 2: 快速滑动
                int topItemPosition = layoutManager.findFirstVisibleItemPosition();

                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    LogUtils.error("顶部位置：" + topItemPosition);
                    // Once scrolling stops, the button shows when the first visible row is past
                    // the top or no position is reported (-1), and hides only at position 0.
                    if (-1 == topItemPosition || topItemPosition > 0){
                        top_fab.show();
                    }else {
                        top_fab.hide();
                    }
                }
            }
        });

        //初始设置刷新、加载状态
        smartRefresh.setEnableRefresh(hasRefresh);
        smartRefresh.setEnableLoadMore(hasLoading);
        //设置刷新、加载监听
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogUtils.error("列表刷新");
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LogUtils.error("列表加载");
            }
        });

        fastClick(top_fab).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Jumps straight to the first row without a smooth scroll.
                rv_userList.scrollToPosition(0);
            }
        });

        // Created last in initView; refreshUserList and the row listener both use it, so neither
        // may run before the view is built.
        presenter = new SearchUserPresenter(this, new SearchUserModel());
    }

    @Override
    public void initData() {
        // Fans and followed-user lists load at once, while search waits for a query from the
        // activity.
        if (FROM_SEARCH != fromType)
            this.refreshUserList();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    //刷新用户列表
    public void refreshUserList() {
        // Always requests the first page, so the list is replaced rather than extended.
        presenter.getAttentList(true, fromType, search);
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean hasNoMoreData) {
        if (isRefresh) {
            smartRefresh.finishRefresh();
        } else {
            // On a load-more, hasNoMoreData puts the layout into its no-more-data state, which
            // stops further load-more triggers.
            if (hasNoMoreData) smartRefresh.finishLoadMoreWithNoMoreData();
            else smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void refreshAttentList(boolean isFirstPage, List<NoteAttenFansEntity> list) {
        if (isFirstPage) {
            // The list is cleared and notified before appending, so old and new rows never mix.
            // For example, with 10 old rows and a first page of 5, the list is emptied and then
            // rows 0 to 4 are inserted.
            this.list.clear();
            adapter.notifyDataSetChanged();
        }

        // A null or empty page leaves the list unchanged apart from the clear above.
        if (list != null && list.size() > 0) {
            int oldSize = this.list.size();
            int appendSize = list.size();
            this.list.addAll(list);
            // For example, 20 existing rows plus a page of 10 inserts positions 20 to 29.
            adapter.notifyItemRangeInserted(oldSize, appendSize);
        }
    }

    @Override
    public void refreshFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void attentSuccess(int user_id_in_list, int status) {
        // An index past the end, for instance after the list shrank following the tap, is ignored.
        if (list.size() > user_id_in_list) {
            NoteAttenFansEntity entity = list.get(user_id_in_list);
            if (entity != null) {
                // Any status other than 1 is stored as 0.
                entity.setIsliked(1 != status ? 0 : 1);
                adapter.notifyItemChanged(user_id_in_list);
            }
        }
    }

    @Override
    public void attentFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }
}
