/*
 * Groups the view, presenter and model interfaces of the user-search feature. The presenter
 * requests pages and follow changes from the model as RxJava Observables of HttpResponse and
 * reports results through the view callbacks. user_id_in_list carries a row index through attent,
 * so attentSuccess can update that same row.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.AttentFansEntity;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class SearchUserContract {
    public interface ISearchUserView extends IBaseView {
        void refreshAttentList(boolean isFirstPage, List<NoteAttenFansEntity> list);
        void refreshFailure(String msg);
        /**
         * The parameter order here is index then status, while the presenter's attent takes status
         * first.
         */
        void attentSuccess(int user_id_in_list, int status);
        void attentFailure(String msg);
    }

    public interface ISearchUserPresenter {
        void getAttentList(boolean isFirstPage, int isFans, String search);
        void attent(int status, String user_id, int user_id_in_list);
    }

    public interface ISearchUserModel {
        Observable<HttpResponse<List<NoteAttenFansEntity>>> searchUserList(String search, int page);
        Observable<HttpResponse<AttentFansEntity>> getAttentFansList(int status, int page);
        Observable<HttpResponse<Object>> attent(int status, String attent_user_id);
    }
}
