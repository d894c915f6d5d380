/*
 * Declares the model, view and presenter interfaces for loading the role list: the presenter asks
 * the model for an Observable of the server response and reports the split lists of held and
 * not-held roles back to the view.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.RoleListEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class RoleListContract {

    public interface RoleListModel{
        Observable<HttpResponse<RoleListEntity>> postRoleListData(String token);
    }

    public interface RoleListView extends IBaseView{
        void postRoleListFail(String msg);

        void postRoleListSuccess(List<RoleListEntity.NoExistRoleListBean> noBean, List<RoleListEntity.ExistRoleListBean> existBeen);
    }

    public interface RoleListPresenter{
        void postRoleListData(String token);
    }
}
