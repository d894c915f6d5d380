/*
 * Declares the three interfaces of the note detail screen. The model returns observables of
 * HttpResponse for loading, liking, collecting and following. The presenter exposes those actions.
 * The view receives a success or failure callback for each. Only getNoteDetails takes the note id,
 * so zan, collect and attent rely on the presenter keeping what identifies the note.
 */
package com.talmevia.maijiaxiu.modules.note.noteDetails;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.NoteDetailsEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class NoteDetailsContract {
    public interface INoteDetailsView extends IBaseView {

        /**
         * 获取动态详情失败
         * @param msg
         */
        void getNoteDetailsFailure(String msg);

        /**
         * 刷新动态详情数据
         */
        void refreshNoteDetails(NoteDetailsEntity data);

        /**
         * 赞失败
         * @param msg
         */
        void zanFailure(String msg);

        /**
         * 赞成功
         * @param type
         * @param count
         */
        void zanSuccess(int type, int count);

        /**
         * 收藏失败
         * @param msg
         */
        void collectFailure(String msg);

        /**
         * 收藏成功
         * @param type
         * @param count
         */
        void collectSuccess(int type, int count);

        /**
         * 关注失败
         * @param msg
         */
        void attentFailure(String msg);

        /**
         * 关注成功
         * @param type
         */
        void attentSuccess(int type);
    }

    public interface INoteDetailsPresenter {
        void getNoteDetails(String note_id);
        void zan();
        void collect();
        void attent();
    }

    public interface INoteDetailsModel {
        /**
         * type and article_id are passed to the request unchanged by NoteDetailsModel, along with
         * the login token.
         */
        Observable<HttpResponse<Object>> attent(int type, String article_id);
        Observable<HttpResponse<Object>> collect(int type, String article_id);
        Observable<HttpResponse<NoteDetailsEntity>> getNoteDetails(String note_id);
        Observable<HttpResponse<Object>> zan(int type, String article_id);
    }
}
