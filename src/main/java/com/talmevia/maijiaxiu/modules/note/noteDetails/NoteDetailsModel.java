/*
 * Builds the network requests for the note detail screen through NetManager.getRequest(). The
 * like, collect and follow requests carry the current login token along with the type and article
 * id. The detail request picks the logged-in or anonymous endpoint on each call.
 */
package com.talmevia.maijiaxiu.modules.note.noteDetails;

import com.talmevia.maijiaxiu.model.entity.NoteDetailsEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class NoteDetailsModel implements NoteDetailsContract.INoteDetailsModel {


    @Override
    public Observable<HttpResponse<Object>> attent(int type, String article_id) {
        return NetManager.getRequest().attent(LoginManager.getInstance().getToken(), type, article_id);
    }

    @Override
    public Observable<HttpResponse<Object>> collect(int type, String article_id) {
        return NetManager.getRequest().collect(LoginManager.getInstance().getToken(), type, article_id);
    }

    @Override
    public Observable<HttpResponse<NoteDetailsEntity>> getNoteDetails(String note_id) {
        // The login state is checked on each call, so a reload after a login change reaches the
        // right endpoint. Only the logged-in variant sends the token.
        if(UserManager.isLogin()){
            return NetManager.getRequest().getNoteDetailsForLogin(LoginManager.getInstance().getToken(), note_id);
        }else{
            return NetManager.getRequest().getNoteDetails(note_id);
        }
    }

    @Override
    public Observable<HttpResponse<Object>> zan(int type, String article_id) {
        // type and article_id go through unchanged. Their meaning is set by the caller and the
        // server.
        return NetManager.getRequest().zan(LoginManager.getInstance().getToken(), type, article_id);
    }

}
