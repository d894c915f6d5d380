/*
 * Turns note requests into network observables for the presenter. The list call uses the endpoint
 * that carries the login token when a user is logged in, and the anonymous endpoint otherwise, so
 * results can differ by login state. Search and like requests are passed straight through.
 */
package com.talmevia.maijiaxiu.modules.note;

import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class NoteListModel implements INoteListContract.INoteListModel {

    @Override
    public Observable<HttpResponse<List<NoteAttenFansEntity>>> getNoteList(int fromType, int page, double lat, double lng) {
        if(UserManager.isLogin()){
            return NetManager.getRequest().getNoteListForLogin(LoginManager.getInstance().getToken(),fromType, page, lat, lng);
        } else {
            return NetManager.getRequest().getNoteList(fromType, page, lat, lng);
        }
    }

    @Override
    public Observable<HttpResponse<List<NoteAttenFansEntity>>> searchNote(String search, int note_type) {
        // Search always sends 0 as the middle request argument; note_type is the tab index the
        // caller passes.
        return NetManager.getRequest().searchNote(search, 0, note_type);
    }

    @Override
    public Observable<HttpResponse<Object>> zan(int status, String note_id) {
        // Every like request sends the stored login token, with status passed through unchanged;
        // the list sends 1 or 2.
        return NetManager.getRequest().zan(LoginManager.getInstance().getToken(),status,note_id);
    }
}
