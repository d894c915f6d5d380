/*
 * Loads pages of notes for a list screen and sends like requests, handing results back to the
 * view. getNoteList picks a location-based list request for types 0 to 2 or a keyword search for
 * type 3, runs it through NetManager bound to the view's lifecycle, and reports the outcome
 * through the view's refresh and failure callbacks. The page field is shared by every load. A
 * refresh resets it to 0, and each non-empty result moves it forward by one, so load-more calls
 * continue from the last page that returned rows.
 */
package com.talmevia.maijiaxiu.modules.note;

import com.talmevia.maijiaxiu.model.LocationEntity;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.location.LocationManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NoteListPresenter implements INoteListContract.INoteListPresenter{
    public final INoteListContract.INoteListModel model;
    public final INoteListContract.INoteListView view;
    /**
     * Index of the next page to request. For example, a refresh asks for page 0, and if 10 rows
     * come back page becomes 1, so the next load-more asks for page 1.
     */
    public int page;

    public NoteListPresenter(INoteListContract.INoteListModel model, INoteListContract.INoteListView view){
        this.page=0;
        this.model=model;
        this.view=view;
    }

    @Override
    public void getNoteList(final boolean refresh, final int fromType, String keyword){
        Observable observable= null;
        switch (fromType){
            //获取帖子列表
            case 0:
            case 1:
            case 2:
                // When no location is known, latitude and longitude stay 0 and are sent as they
                // are.
                LocationEntity location = LocationManager.getInstance().getLocation();
                double lat=0;
                double log=0;
                if(location!=null){
                    lat=location.getLatitude();
                    log=location.getLongitude();
                }
                // The assignment inside the argument resets page to 0 on refresh, so the pages
                // counted by earlier loads are dropped before the request goes out.
                observable=model.getNoteList(fromType,refresh?(page=0):page,lat,log);
                break;
            //根据搜索内容搜索帖子列表
            case 3:
                observable=model.searchNote(keyword,refresh?(page=0):page);
                break;
        }

        NetManager.getInstance().request(observable, view.getLifeCycle(0), new HttpObserver<List<NoteAttenFansEntity>>(view,refresh) {
            @Override
            public void onSuccess(List<NoteAttenFansEntity> list) {
                // The view is told the refresh or load has ended before any rows change, with
                // false as the second argument on both the full and the empty path.
                NoteListPresenter.this.view.finishRefreshLoad(refresh,false);
                if(list!=null&&list.size()>0){
                    // Page advances only when rows arrive, so an empty page is asked for again on
                    // the next load-more.
                    page++;
                    NoteListPresenter.this.view.refreshNoteList(refresh,list);
                }else{
                    // A refresh with no items clears the rows shown. Only search reports an empty
                    // result. The list types stay silent.
                    if (refresh) {
                        NoteListPresenter.this.view.refreshNoteList(true, new ArrayList<NoteAttenFansEntity>());
                    }
                    if (fromType == 3) {
                        NoteListPresenter.this.view.refreshNoteListFailure("查询无结果");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // msg is not declared in this class; it comes from the HttpObserver the callback
                // extends.
                NoteListPresenter.this.view.refreshNoteListFailure(msg);
                NoteListPresenter.this.view.finishRefreshLoad(refresh,false);
            }
        });
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void zan(final int type, String noteId, final int position) {
        // position is carried only into the view callback, so the view knows which row to update
        // once the request succeeds.
        NetManager.getInstance().request(model.zan(type,noteId), view.getLifeCycle(0), new HttpObserver<Object>(view,true) {
            @Override
            public void onSuccess(Object o) {
                NoteListPresenter.this.view.zanSuccess(type,position);
            }

            @Override
            public void onFailure(Throwable e) {
                NoteListPresenter.this.view.zanFailure(msg);
            }
        });
    }
}
