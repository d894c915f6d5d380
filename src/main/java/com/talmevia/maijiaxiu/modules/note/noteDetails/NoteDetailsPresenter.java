/*
 * Presenter for a note detail screen. It loads a note through the model via NetManager and keeps
 * the last successful result in entity. That cached entity supplies the ids and current flags for
 * the like, collect and follow toggles. Each toggle sends an action code of 2 when its flag is 1
 * and 1 otherwise. On success it flips the cached flag, adjusts the counter locally instead of
 * reloading, and reports the new state to the view. A toggle does nothing while entity is null, so
 * getNoteDetails must succeed first; like and follow changes are also posted on RxBus as
 * NoteStatusEvent.
 */
package com.talmevia.maijiaxiu.modules.note.noteDetails;

import com.talmevia.maijiaxiu.model.entity.NoteDetailsEntity;
import com.talmevia.maijiaxiu.model.event.NoteStatusEvent;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.RxBus;

public class NoteDetailsPresenter implements NoteDetailsContract.INoteDetailsPresenter{
    public NoteDetailsContract.INoteDetailsView view;
    public NoteDetailsContract.INoteDetailsModel model;
    /**
     * Null until a non-null result arrives; the toggle callbacks then update it in place rather
     * than reloading the note.
     */
    public NoteDetailsEntity entity;

    public NoteDetailsPresenter(NoteDetailsContract.INoteDetailsView view, NoteDetailsContract.INoteDetailsModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getNoteDetails(String note_id) {
        NetManager.getInstance().request(model.getNoteDetails(note_id), view.getLifeCycle(0), new HttpObserver<NoteDetailsEntity>(view, true) {
            @Override
            public void onFailure(Throwable e) {
                // msg is not declared in this class, so the failure text comes from the
                // HttpObserver superclass rather than from e.
                view.getNoteDetailsFailure(msg);
            }

            @Override
            public void onSuccess(NoteDetailsEntity data) {
                // A null body is ignored, so entity keeps its previous value and the view is not
                // refreshed.
                if (data != null) {
                    entity = data;
                    view.refreshNoteDetails(entity);
                }
            }
        });
    }

    @Override
    public void zan() {
        // The flag is captured before the request, so the callback computes the new state from the
        // value at send time even if entity changes meanwhile.
        final int isLiked;
        if (entity != null) {
            isLiked = entity.getIsLiked();
            // For example, isLiked 1 sends 2 to remove the like, while isLiked 0 (or any other
            // value) sends 1.
            int like_status = 1 == isLiked ? 2 : 1;
            NetManager.getInstance().request(model.zan(like_status, entity.getId()), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
                @Override
                public void onFailure(Throwable e) {
                    view.zanFailure(msg);
                }

                @Override
                public void onSuccess(Object data) {
                    // The new local flag is 0 after removing a like and 1 after adding one.
                    int status = isLiked == 1 ? 0 : 1;
                    int num;
                    if (entity != null){
                        if (1 == isLiked) {
                            // With like_num 5, isLiked 1 gives 4 and isLiked 0 gives 6.
                            num = entity.getLike_num() - 1;
                        }else {
                            num = entity.getLike_num() + 1;
                        }
                        entity.setLike_num(num);
                        entity.setIsLiked(status);
                    }else {
                        // Without a cached entity there is no count to adjust, so 0 or 1 is
                        // reported to match the new state.
                        num = 1 == isLiked ? 0 : 1;
                    }

                    // This clamps a count that would go below zero: like_num 0 with isLiked 1
                    // reports 0, not -1.
                    if (num < 0) {
                        num = 0;
                    }
                    view.zanSuccess(status, num);

                    // Type 2 is used for like changes here and type 1 for follow changes in
                    // attent, so listeners can tell them apart.
                    NoteStatusEvent event = new NoteStatusEvent(2);
                    event.setStatus(status);
                    event.setNote_id(entity.getId());
                    RxBus.getDefault().post(event);
                }
            });
        }
    }

    @Override
    public void collect() {
        final int isCollected;
        if (entity != null) {
            isCollected = entity.getIsCollected();
            // Same toggle rule as zan: 2 when isCollected is 1, otherwise 1.
            int collect_status = 1 == isCollected ? 2 : 1;
            NetManager.getInstance().request(model.collect(collect_status, entity.getId()), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
                @Override
                public void onFailure(Throwable e) {
                    view.collectFailure(msg);
                }

                @Override
                public void onSuccess(Object data) {
                    // Collect uses the same count update and zero clamp as zan but posts no RxBus
                    // event.
                    int status = isCollected == 1 ? 0 : 1;
                    int num;
                    if (entity != null) {
                        if (1 == isCollected) {
                            num = entity.getCollect_num() - 1;
                        }else {
                            num = entity.getCollect_num() + 1;
                        }
                        entity.setCollect_num(num);
                        entity.setIsCollected(status);
                    }else {
                        num = 1 == isCollected ? 0 : 1;
                    }

                    if (num < 0) {
                        num = 0;
                    }
                    view.collectSuccess(status, num);
                }
            });
        }
    }

    @Override
    public void attent() {
        final int isAuthorFans;
        if (entity != null) {
            isAuthorFans = entity.getIsAuthorFans();
            // The follow request targets the note's author through getUser_id, not the note id.
            int collect_status = 1 == isAuthorFans ? 2 : 1;
            NetManager.getInstance().request(model.attent(collect_status, entity.getUser_id()), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
                @Override
                public void onFailure(Throwable e) {
                    view.attentFailure(msg);
                }

                @Override
                public void onSuccess(Object data) {
                    // Unlike zan and collect, the new flag is 1 only when the old one was 0, so
                    // any other old value yields 0; no follower count is kept.
                    int status = isAuthorFans == 0 ? 1 : 0;
                    if (entity != null){
                        entity.setIsAuthorFans(status);
                    }
                    view.attentSuccess(status);

                    NoteStatusEvent event = new NoteStatusEvent(1);
                    event.setStatus(status);
                    event.setNote_id(entity.getId());
                    RxBus.getDefault().post(event);
                }
            });
        }
    }
}
