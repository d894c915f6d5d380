/*
 * Loads the role list through the model and NetManager, then reshapes the response before handing
 * it to the view. The not-held roles are filtered into a new list, and each held role gets its
 * home type and delete flag set in place. A null response body produces no callback at all, and a
 * failure passes HttpObserver's msg to postRoleListFail.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import com.talmevia.maijiaxiu.model.entity.RoleListEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.ArrayList;
import java.util.List;

public class RoleListPresenter implements RoleListContract.RoleListPresenter{
    public RoleListContract.RoleListModel model;
    public RoleListContract.RoleListView view;

    public RoleListPresenter(RoleListContract.RoleListModel model, RoleListContract.RoleListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postRoleListData(String token) {
        NetManager.getInstance().request(model.postRoleListData(token), view.getLifeCycle(0), new HttpObserver<RoleListEntity>(view, true) {
            @Override
            public void onSuccess(RoleListEntity bean) {
                if(bean != null){
                    // A fresh list is built so the filtered roles do not share the response's own
                    // list; a null not-held list leaves it empty, so the view gets an empty list
                    // rather than null.
                    List<RoleListEntity.NoExistRoleListBean> noBean = new ArrayList<>();
                    List<RoleListEntity.NoExistRoleListBean> no_exist_role_list = bean.getNo_exist_role_list();

                    //跳过角色 6 和 7
                    for (int i = 0; no_exist_role_list != null && i < no_exist_role_list.size(); i++) {
                        RoleListEntity.NoExistRoleListBean noExistRoleListBean = no_exist_role_list.get(i);
                        String role_id = noExistRoleListBean.getRole_id();
                        if(role_id.equals("6") == true || role_id.equals("7") == true) {

                        }else {
                            noBean.add(no_exist_role_list.get(i));
                        }
                    }



                    // Held roles are passed on as the response's own list, which may be null or
                    // empty; the view handles both.
                    List<RoleListEntity.ExistRoleListBean> existBeen = bean.getExist_role_list();
                    if(existBeen != null && existBeen.size() > 0) {
                        for (int i = 0; i < existBeen.size(); i++) {
                            RoleListEntity.ExistRoleListBean existRoleListBean = existBeen.get(i);
                            // Example: is_master 1 gives home type 0, and any other value gives 1.
                            if(existRoleListBean.getIs_master().equals("1")) {
                                existRoleListBean.setIsHomeType(0);
                            } else {
                                existRoleListBean.setIsHomeType(1);
                            }
                            // Clearing showDelete on every reload hides delete buttons that were
                            // shown in manage mode.
                            existRoleListBean.setShowDelete(false);
                        }
                    }


                    RoleListPresenter.this.view.postRoleListSuccess(noBean,existBeen);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                RoleListPresenter.this.view.postRoleListFail(msg);
            }


        });
    }
}
