/*
 * Defines the note list's three roles. The presenter loads pages, or runs searches, and toggles
 * likes through the model's observables. Results come back through the view's success and failure
 * callbacks. For likes, the list position is passed along so the view can update that one row.
 */
package com.talmevia.maijiaxiu.modules.note;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class INoteListContract {

    public interface INoteListView extends IBaseView {
        void refreshNoteList(boolean isRefresh, List<NoteAttenFansEntity> attentList);

        void refreshNoteListFailure(String error);

        /**
         * position is the row index that the list passed to zan, echoed back so the view can
         * change that entry in place.
         */
        void zanSuccess(int status, int position);

        void zanFailure(String error);

    }

    public interface INoteListPresenter {
        void getNoteList(boolean isReset, int fromType, String search);

        void zan(int status, String note_id,int position);

        int getPage();

    }

    public interface INoteListModel {
        Observable<HttpResponse<List<NoteAttenFansEntity>>> getNoteList(int fromType, int page, double lat, double lng);

        Observable<HttpResponse<List<NoteAttenFansEntity>>> searchNote(String search, int note_type);

        Observable<HttpResponse<Object>> zan(int status, String note_id);
    }
}
