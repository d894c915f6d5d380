/*
 * Holds two lists of RoleModelEntity, exist_role_list and no_exist_role_list, so the two groups
 * are kept apart. Both lists are null until they are set, and the getters return the same list
 * instances they store, with no copy.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RoleManagementListEntity extends BaseEntity implements Serializable {

    private List<RoleModelEntity> exist_role_list;
    private List<RoleModelEntity> no_exist_role_list;

    public List<RoleModelEntity> getExist_role_list() {
        return exist_role_list;
    }

    public void setExist_role_list(List<RoleModelEntity> exist_role_list) {
        this.exist_role_list = exist_role_list;
    }

    public List<RoleModelEntity> getNo_exist_role_list() {
        return no_exist_role_list;
    }

    public void setNo_exist_role_list(List<RoleModelEntity> no_exist_role_list) {
        this.no_exist_role_list = no_exist_role_list;
    }
}
