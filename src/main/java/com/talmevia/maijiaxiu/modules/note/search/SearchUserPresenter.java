/*
 * Turns view requests into model calls and feeds the results back to the view for the user list
 * screen. getAttentList uses the search results when from_type is 0 and the follow/fans list
 * otherwise, and the shared page field counts the non-empty pages received; a refresh resets it to
 * 0. attent sends a follow request and, on success, reports the row position and from_type back.
 * Each request is handed the view's lifecycle object, and every response path ends in view
 * callbacks.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import com.talmevia.maijiaxiu.model.entity.AttentFansEntity;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class SearchUserPresenter implements SearchUserContract.ISearchUserPresenter {
    public  SearchUserContract.ISearchUserModel model;
    public  SearchUserContract.ISearchUserView view;
    /**
     * Next page index to request; a refresh sets it to 0 and each non-empty result adds one. Both
     * list branches share it.
     */
    public int page = 0;

    public SearchUserPresenter(SearchUserContract.ISearchUserView view,SearchUserContract.ISearchUserModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void attent(int from_type, String user_id,int position) {
        // position is only carried through so the view knows which row changed; msg in onFailure
        // comes from the HttpObserver base.
        NetManager.getInstance().request(model.attent(from_type, user_id), view.getLifeCycle(0), new HttpObserver<Object>(view,true) {
            @Override
            public void onSuccess(Object o) {
                view.attentSuccess(position,from_type);
            }

            @Override
            public void onFailure(Throwable e) {
                view.attentFailure(msg);
            }
        });
    }

    @Override
    public void getAttentList(boolean refresh, int from_type, String search_msg) {
        if (refresh) {
            page = 0;
        }
        switch (from_type){
            case 0:
                // A refresh asks for page 0; a load-more asks for the current page value.
                NetManager.getInstance().request(model.searchUserList(search_msg,refresh?0:page), view.getLifeCycle(0), new HttpObserver<List<NoteAttenFansEntity>>(view,true) {
                    @Override
                    public void onSuccess(List<NoteAttenFansEntity> list) {
                        // page only advances on a non-empty result, so an empty or failed load
                        // asks for the same page again next time. An empty refresh still clears
                        // the rows shown.
                        if (null!=list&&list.size()>0){
                            page++;
                            view.refreshAttentList(refresh,list);
                        }else if (from_type == 0) {
                            if (refresh) view.refreshAttentList(true, list);
                            view.refreshFailure("\u67e5\u8be2\u65e0\u7ed3\u679c");
                        }
                        view.finishRefreshLoad(refresh, false);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        view.refreshFailure(msg);
                        view.finishRefreshLoad(refresh, false);
                    }
                });
                break;
            default:
                // from_type 2 maps to list type 2, and any other non-zero value (for example 1 or
                // 3) maps to type 1.
                int type = 2==from_type?2:1;
                NetManager.getInstance().request(model.getAttentFansList(type,refresh?0:page), view.getLifeCycle(0), new HttpObserver<AttentFansEntity>(view,true) {
                    @Override
                    public void onSuccess(AttentFansEntity attentFansEntity) {
                        if (null!=attentFansEntity){
                            List<NoteAttenFansEntity> list = attentFansEntity.getList();
                            if (null != list && list.size() > 0) {
                                // Rows of the type-2 list are set to isliked 1 before display, so
                                // the adapter draws their button in the liked style.
                                if (2==from_type){
                                    for (NoteAttenFansEntity s:list){
                                        s.setIsliked(1);
                                    }
                                }
                                page++;
                                view.refreshAttentList(refresh,list);
                            }
                        }
                        // The flag is true only when total <= loaded pages * per_page. For example,
                        // total 45 after 1 page of 15 gives 45 > 15 true, so false is passed. A
                        // null entity passes false.
                        view.finishRefreshLoad(refresh, attentFansEntity == null || attentFansEntity.getTotal() > page * attentFansEntity.getPer_page() ? false : true);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike the search branch, this one finishes the refresh or load before
                        // reporting the failure.
                        view.finishRefreshLoad(refresh, false);
                        view.refreshFailure(msg);
                    }
                });
                break;
        }
    }
}
