/*
 * Declares the view and presenter contract for the paged chat list: the presenter fetches a page
 * from a row cursor and the view receives the entities.
 */
package com.talmevia.maijiaxiu.modules.main.msg;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.ChatEntity;

import java.util.List;

public class ChatContract {

    public interface IModeView extends IBaseMvpView {
        void dealListResult(List<ChatEntity> entities);
    }

    public interface IModeViewPresenter {
        void getList(String first_row);
    }
}
