/*
 * Shows one source of notes as a two-column staggered list: following, discover, nearby or search,
 * chosen by fromType. The list has pull-to-refresh, load-more, a back-to-top button and like
 * toggling. initView builds the adapter and listeners; initData creates the presenter and, except
 * for search, loads the first page and subscribes to bus events. Presenter results return through
 * refreshNoteList, zanSuccess and the failure callbacks. noteList is the fragment's copy of the
 * rows, used to map click positions and note ids to entities.
 */
package com.talmevia.maijiaxiu.modules.note;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.model.event.NoteStatusEvent;
import com.talmevia.maijiaxiu.modules.note.adapter.NoteListAdapte;
import com.talmevia.maijiaxiu.modules.note.noteDetails.NoteDetailsActivity;

import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 1、关注
 * 2、发现
 * 3、附近美甲
 */

public class NoteListFragment extends BaseRxFragment implements INoteListContract.INoteListView {
    /**
     * These values double as NoteFragment's pager indices and as the note_type sent to search.
     */
    public static final int      FROM_NOTE_ATTENT = 0;
    public static final int      FROM_NOTE_FIND   = 1;
    public static final int      FROM_NOTE_NEARBY = 2;
    public static final int      FROM_SEARCH      = 3;

    /**
     * 数据来源类型
     * 0：关注
     * 1：发现
     * 2：附近
     * 3：搜索
     */
    public int     fromType;
    /**
     * 标记页是否有刷新
     */
    public boolean hasRefresh = true;
    /**
     * Whether load-more is enabled on the refresh layout; it comes from newInstance or from the
     * arguments.
     */
    public boolean hasLoading = true;
    @BindView(R.id.note_list_rv)
    public RecyclerView        rv_list;
    @BindView(R.id.note_list_refresh)
    public SmartRefreshLayout  smartRefresh;
    @BindView(R.id.note_list_top_fab)
    public FloatingActionButton    top_fab;

    /**
     * Null until initData runs; refreshNoteList(boolean) checks for this.
     */
    public INoteListContract.INoteListPresenter presenter;
    public NoteListAdapte adapter;
    /**
     * Holds the rows in the same order as the adapter, so a click position or a note id can be
     * mapped to its entity.
     */
    public List<NoteAttenFansEntity> noteList = new ArrayList<>();
    /**
     * Null unless setSearch is called; every presenter load passes it through.
     */
    public String search;


    private static final String ARG_FROM_TYPE    = "from_type";
    private static final String ARG_HAS_REFRESH  = "has_refresh";
    private static final String ARG_HAS_LOADMORE = "has_load_more";

    public NoteListFragment() {
    }

    public static NoteListFragment newInstance(int fromType, boolean hasRefresh, boolean hasLoadMore) {
        // Settings are kept in the fields and in the arguments, so a fragment rebuilt by the
        // system through the empty constructor restores them in onCreate.
        NoteListFragment fragment = new NoteListFragment();
        fragment.fromType = fromType;
        fragment.hasRefresh = hasRefresh;
        fragment.hasLoading = hasLoadMore;
        Bundle args = new Bundle();
        args.putInt(ARG_FROM_TYPE, fromType);
        args.putBoolean(ARG_HAS_REFRESH, hasRefresh);
        args.putBoolean(ARG_HAS_LOADMORE, hasLoadMore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments override the fields only when they contain the from_type key; the two flags
     * default to true when absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_FROM_TYPE)) {
            fromType = args.getInt(ARG_FROM_TYPE);
            hasRefresh = args.getBoolean(ARG_HAS_REFRESH, true);
            hasLoading = args.getBoolean(ARG_HAS_LOADMORE, true);
        }
    }

    /**
     * Linear search by id that skips null rows. It returns -1 when nothing matches, and zanSuccess
     * treats that as nothing to update.
     */
    private int notePosition(String note_id) {
        for (int i = 0; i < noteList.size(); i++) {
            NoteAttenFansEntity entity = noteList.get(i);
            if (entity != null && entity.getId().equals(note_id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A login change reloads the list from the first page, because the model uses a different
     * endpoint for logged-in users.
     */
    private void registerEvent() {
        //---------登录状态改变-----------
        RxBus.getDefault().toObservableWith(getLifeCycle(0), LoginStatusEvent.class)
                .subscribe(new Consumer<LoginStatusEvent>() {
                    @Override
                    public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                        presenter.getNoteList(true, fromType, search);
                    }
                });
        //---------笔记状态改变-----------
        RxBus.getDefault().toObservableWith(getLifeCycle(3), NoteStatusEvent.class)
                .subscribe(new Consumer<NoteStatusEvent>() {
                    @Override
                    public void accept(NoteStatusEvent noteStatusEvent) throws Exception {
                        // Type 2 carries one note's new like status and is applied locally without
                        // a request; for example, status 1 on a row with 5 likes shows 6. Type 1
                        // reloads only the following list.
                        if (2 == noteStatusEvent.getType()) {
                            zanSuccess(noteStatusEvent.getStatus(),notePosition(noteStatusEvent.getNote_id()));
                        } else if (1 == noteStatusEvent.getType()) {
                            if (fromType == FROM_NOTE_ATTENT) {
                                presenter.getNoteList(true, fromType, search);
                            }
                        }
                    }
                });
    }

    /**
     * A true second flag means the end of the data, so the footer switches to its no-more-data
     * state instead of only stopping the spinner.
     */
    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh) {
            smartRefresh.finishRefresh();
        } else if (isLoadMore) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            smartRefresh.finishLoadMore();
        }

    }

    @Override
    public void initData() {
        LogUtils.error("NoteListFragment.initData");
        // The presenter is created here rather than in initView, so any call on it before initData
        // would find it null.
        presenter = new NoteListPresenter(new NoteListModel(), this);
        // A search list loads nothing by itself and subscribes to no events; it loads only when
        // refreshNoteList is called.
        if (FROM_SEARCH != fromType) {
            presenter.getNoteList(true, fromType, search);
            registerEvent();
        }
    }

    @Override
    public void initView() {
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so items are not shifted between columns to fill gaps; span
        // assignments are refreshed in the scroll listener instead.
        layoutManager.setGapStrategy(0);
        rv_list.setLayoutManager(layoutManager);
        adapter = new NoteListAdapte(getContext(), R.layout.item_note_list, noteList, fromType);
        rv_list.setAdapter(adapter);
        //笔记item点击监听事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // noteList is indexed by adapter position, so it must stay in the same order as
                // the adapter's rows.
                NoteAttenFansEntity note=noteList.get(position);
                if(note!=null){
                    Intent intent = new Intent(getActivity(), NoteDetailsActivity.class);
                    intent.putExtra("note_img_url",note.getCover_img());
                    intent.putExtra("note_id",note.getId());
                    ContextCompat.startActivity(getActivity(), intent, null);
                }
            }
        });
        //点赞事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NoteAttenFansEntity note=noteList.get(position);
                if(note!=null){
                    switch (view.getId()){
                        case R.id.item_note_zan_tv://点赞处理
                            // Sends the opposite of the current state: a liked note (isliked 1)
                            // sends 2, and any other value sends 1. The position comes back in
                            // zanSuccess.
                            presenter.zan(1==note.getIsliked()?2:1,note.getId(),position);
                        break;
                    }
                }
            }
        });

        //滑动隐藏顶部悬浮按钮
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes which column each item belongs to, because the layout manager does no
                // gap handling of its own.
                layoutManager.invalidateSpanAssignments();
                int[] first = new int[2];//获取可见首项位置
                // Fills one entry per column, with -1 for a column that has no visible item.
                layoutManager.findFirstVisibleItemPositions(first);
                int FirstItem = first[0] != 1 ? first[1] : first[0];
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.error("顶部位置0：" + first[0] + ",1:" + first[1]);
                    // Shows the button once both columns start past position 1, counting an empty
                    // column (-1) as past it. For example, {4, 5} and {-1, 3} show it, while {0,
                    // 1} and {0, 3} hide it.
                    if ((-1 == first[0] && -1 == first[1])||(-1 == first[1] &&  first[0] > 1)||(-1 == first[0] &&  first[1] > 1)||(first[0] > 1 && first[1] > 1)) top_fab.show();
                    else top_fab.hide();
                }
            }
        });

        //配置刷新数据
        smartRefresh.setEnableRefresh(hasRefresh);
        smartRefresh.setEnableLoadMore(hasLoading);
        // Refresh passes true to reload from the start; load-more passes false so the presenter
        // continues the current list. Both use the same source and search text.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogUtils.error("列表刷新");
                presenter.getNoteList(true, fromType, search);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                LogUtils.error("列表加载");
                presenter.getNoteList(false, fromType, search);
            }
        });

        fastClick(top_fab).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Jumps to the first row without animation.
                rv_list.scrollToPosition(0);
            }
        });
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_note_list;
    }

    /**
     * A refresh replaces both noteList and the adapter's data; a load-more appends the same rows
     * to both, so positions stay aligned.
     */
    @Override
    public void refreshNoteList(boolean isRefresh, List<NoteAttenFansEntity> entityList) {
        if (isRefresh) {
            noteList.clear();
            noteList.addAll(entityList);
            adapter.setNewData(entityList);
        } else {
            noteList.addAll(entityList);
            adapter.addData(entityList);
        }
    }

    @Override
    public void refreshNoteListFailure(String error) {
        ToastUtils.getInstance().showShort(error);
    }

    public void refreshNoteList(boolean isRefresh) {
        // Reloads from the first page when forced, or when the presenter's getPage returns -1;
        // otherwise an already loaded list is left as it is. Does nothing until initData has
        // created the presenter.
        if (presenter != null && (-1 == presenter.getPage() || isRefresh)) {
            presenter.getNoteList(true, fromType, search);
        }
    }

    @Override
    public void zanSuccess(int status, int position) {
        // Skips a -1 position from notePosition and any position past the end, such as one that
        // was sent before a refresh shortened the list.
        if(noteList!=null&&-1!=position&&noteList.size()>position){
            NoteAttenFansEntity note=noteList.get(position);
            if(note!=null){
                note.setIsliked(status);
                int likeNum=note.getLike_num();
                // Status 1 adds a like and any other status removes one, floored at 0. So 3 likes
                // becomes 4 or 2, and 0 likes with status 2 stays 0.
                likeNum=1==status?likeNum+1:likeNum-1;
                note.setLike_num(likeNum<0?0:likeNum);
                // Redraws only the changed row.
                adapter.notifyItemRangeChanged(position,1);
            }
        }
    }

    @Override
    public void zanFailure(String error) {
        ToastUtils.getInstance().showShort(error);
    }

    /**
     * Only stores the text; the next load request uses it.
     */
    public void setSearch(String val) {
        this.search = val;
    }
}
