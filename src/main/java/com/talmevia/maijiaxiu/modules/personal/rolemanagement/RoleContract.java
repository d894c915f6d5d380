/*
 * Declares the view and presenter contracts for role screens: one pair for a single role's info,
 * one for the role list, where the list view's delRole receives the position the presenter's
 * delRole was given.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class RoleContract {
    public interface IModeViewRoleInfo extends IBaseMvpView {
        void dealResult(BaseEntity data);
    }

    public interface IModeViewRoleInfoPresenter {
        void getRoleInfo(String role_id);
    }

    public interface IModeViewRoleList extends IBaseMvpView {
        void dealResult(BaseEntity data);
        void delRole(int pos);
    }

    public interface IModeViewRoleListPresenter {
        void getRoleList();
        void delRole(String role_id,int pos);
    }
}
