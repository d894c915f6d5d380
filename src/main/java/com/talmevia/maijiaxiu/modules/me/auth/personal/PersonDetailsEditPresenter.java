/*
 * Runs the personal-info requests built by the model through NetManager, tied to the view's
 * lifecycle through getLifeCycle(0). Each outcome becomes a view callback: editSuccess or
 * editFailure for the two edit calls, and refreshView or queryFailure for the query. Failures hand
 * the view the observer's msg, not the Throwable.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

/**
 * 个人信息编辑Presenter层
 */
public class PersonDetailsEditPresenter implements PersonDetailsEditContract.IPersonEditPresenter {

    public PersonDetailsEditContract.IPersonEditModel model;
    public PersonDetailsEditContract.IPersonEditView view;

    public PersonDetailsEditPresenter(PersonDetailsEditContract.IPersonEditView view, PersonDetailsEditContract.IPersonEditModel model) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void editPersonalDetails(String mphone, String validateCode, String nickName, String sex, String age,
                                    String province, String provinceName, String city, String cityName,
                                    String height, String weight, String size, String clothSize, String label_id,
                                    String display_img_url, String photo_list, String isComplete,
                                    String chest, String waist, String butt, String password) {
        // Only this request builds its HttpObserver with the view and true; the role requests use
        // the no-argument observer.
        NetManager.getInstance()
                .request(model.editPersonalDetails(mphone, validateCode, nickName, sex, age, province
                        , provinceName, city, cityName, height, weight, size, clothSize, label_id, display_img_url,
                        photo_list, isComplete, chest, waist, butt, password), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        PersonDetailsEditPresenter.this.view.editFailure(msg);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // A null body counts as neither success nor failure, so the view gets no
                        // callback at all.
                        if (response != null) {
                            PersonDetailsEditPresenter.this.view.editSuccess();
                        }
                    }
                });
    }

    @Override
    public void editRolePersonalInfo(String role, String name, String desc, String address) {
        // Reports through the same editSuccess and editFailure callbacks as the profile edit, so
        // the view cannot tell the two apart.
        NetManager.getInstance().request(model.editRolePersonalInfo(role,name,desc,address), view.getLifeCycle(0), new HttpObserver<Object>() {
            @Override
            public void onFailure(Throwable e) {
                PersonDetailsEditPresenter.this.view.editFailure(msg);
            }

            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    PersonDetailsEditPresenter.this.view.editSuccess();
                }
            }
        });
    }

    @Override
    public void queryRolePersonalInfo(String role) {
        NetManager.getInstance().request(model.queryRolePersonalInfo(role), view.getLifeCycle(0), new HttpObserver<UserDetailsBean>() {
            @Override
            public void onFailure(Throwable e) {
                PersonDetailsEditPresenter.this.view.queryFailure(msg);
            }

            @Override
            public void onSuccess(UserDetailsBean response) {
                if (response != null) {
                    // Only the first entry of user_info is shown. With a null or empty list the
                    // view is left as it was, and no failure is reported.
                    List<UserEntity> user_info = response.getUser_info();
                    if (user_info != null && user_info.size() > 0){
                        PersonDetailsEditPresenter.this.view.refreshView(user_info.get(0));
                    }
                }
            }
        });
    }

}
