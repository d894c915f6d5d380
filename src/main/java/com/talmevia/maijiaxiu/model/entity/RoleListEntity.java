/*
 * Holds two role lists, exist_role_list and no_exist_role_list, each with its own bean type.
 * ExistRoleListBean adds two fields the other bean lacks, isHomeType and isShowDelete, and reports
 * isHomeType as its item type, so a multi-type list adapter lays out each row by that value.
 * NoExistRoleListBean is plain data with every field a string and no item type. Fields are public
 * and also reachable through accessors that read and write the same storage.
 */
package com.talmevia.maijiaxiu.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RoleListEntity {

    /**
     * Either list may be null if never set, and the getters return the stored list references, not
     * copies.
     */
    public List<ExistRoleListBean> exist_role_list;
    public List<NoExistRoleListBean> no_exist_role_list;

    public List<ExistRoleListBean> getExist_role_list() {
        return exist_role_list;
    }

    public List<NoExistRoleListBean> getNo_exist_role_list() {
        return no_exist_role_list;
    }

    public void setExist_role_list(List<ExistRoleListBean> exist_role_list) {
        this.exist_role_list = exist_role_list;
    }

    public void setNo_exist_role_list(List<NoExistRoleListBean> no_exist_role_list) {
        this.no_exist_role_list = no_exist_role_list;
    }

    /**
     * Rows of this type feed a multi-type adapter from the BaseRecyclerViewAdapterHelper library;
     * the view type comes from isHomeType, not from the string type field.
     */
    public static class ExistRoleListBean implements MultiItemEntity
    {
        /**
         * Because isHomeType defaults to 0, which equals TYPE_HOME, a new row reports TYPE_HOME as
         * its item type until setIsHomeType stores TYPE_CHILD or another value.
         */
        public static final int TYPE_HOME = 0;
        public static final int TYPE_CHILD = 1;

        public String role_id;
        public String role_name;
        /**
         * A string that getItemType ignores, so setting it does not change the row's layout.
         */
        public String type;
        public String nickname;
        public String sex;
        /**
         * age_min, age_max, is_freezen and is_master are strings here, while RoleCreateEntity
         * holds the same names as ints, so values moved between the two classes need parsing.
         */
        public String age_min;
        public String age_max;
        public String user_id;
        public String is_freezen;
        public String is_master;

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getIsHomeType() {
            return isHomeType;
        }

        /**
         * Declared between the accessors but is an ordinary public field; both getIsHomeType and
         * getItemType read it, so they always return the same value.
         */
        public int isHomeType;

        public boolean isShowDelete() {
            return isShowDelete;
        }

        /**
         * Defaults to false; its accessors are isShowDelete and setShowDelete, the usual boolean
         * pair, rather than get and set with the field's full name.
         */
        public boolean isShowDelete;

        public String getIs_freezen() {
            return is_freezen;
        }

        public String getIs_master() {
            return is_master;
        }

        public String getAge_max() {
            return age_max;
        }

        public String getAge_min() {
            return age_min;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAge_max(String age_max) {
            this.age_max = age_max;
        }

        public void setAge_min(String age_min) {
            this.age_min = age_min;
        }

        public void setIsHomeType(int isHomeType) {
            this.isHomeType = isHomeType;
        }

        public void setIs_freezen(String is_freezen) {
            this.is_freezen = is_freezen;
        }

        public void setIs_master(String is_master) {
            this.is_master = is_master;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShowDelete(boolean showDelete) {
            isShowDelete = showDelete;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Override
        public int getItemType() {
            // With the two constants above a row yields 0 or 1; any other int stored through
            // setIsHomeType is passed through as is.
            return isHomeType;
        }
    }

    /**
     * Plain data for entries in no_exist_role_list. Unlike the row bean above, it has an id field
     * and no item type, and every field, including role_num, account_num and the ages, is a
     * string.
     */
    public static class NoExistRoleListBean {

        public String id;
        public String deleted;
        public String version;
        public String create_time;
        public String update_time;
        public String role_id;
        public String role_name;
        public String role_num;
        public String type;
        public String sex;
        public String age_min;
        public String age_max;
        public String account_num;

        public String getAccount_num() {
            return account_num;
        }

        public String getAge_max() {
            return age_max;
        }

        public String getAge_min() {
            return age_min;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getId() {
            return id;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getRole_num() {
            return role_num;
        }

        public String getSex() {
            return sex;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getVersion() {
            return version;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }

        public void setAge_max(String age_max) {
            this.age_max = age_max;
        }

        public void setAge_min(String age_min) {
            this.age_min = age_min;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setRole_num(String role_num) {
            this.role_num = role_num;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
