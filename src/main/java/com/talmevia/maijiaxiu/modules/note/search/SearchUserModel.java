/*
 * Supplies the network Observables for the user search screen: each method forwards to
 * NetManager's request object and passes the logged-in token where the call takes one. Nothing is
 * subscribed here; the presenter hands each Observable to NetManager.request together with a
 * lifecycle and an observer.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import com.talmevia.maijiaxiu.model.entity.AttentFansEntity;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class SearchUserModel implements SearchUserContract.ISearchUserModel {
    @Override
    public Observable<HttpResponse<Object>> attent(int from_type, String user_id) {
        return NetManager.getRequest().attent(LoginManager.getInstance().getToken(),from_type,user_id);
    }

    @Override
    public Observable<HttpResponse<AttentFansEntity>> getAttentFansList(int type, int page) {
        return NetManager.getRequest().getAttentFanList(LoginManager.getInstance().getToken(),type,page);
    }

    @Override
    public Observable<HttpResponse<List<NoteAttenFansEntity>>> searchUserList(String search_msg, int page) {
        // Unlike the other two calls, the search sends no token and passes the fixed value 1 to
        // searchNote alongside the query and page.
        return NetManager.getRequest().searchNote(search_msg,1,page);
    }
}
