/*
 * Groups a user's role details: a role id, the String flags is_confirm and is_can_change_info, a
 * display image URL, a nested RoleInfoBean, a list of UserEntity records and a list of photo
 * strings. It does no work of its own; every member is a public field with a plain getter and
 * setter, and unlike UserEntity it is not Parcelable.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class UserDetailsBean {


    public String role_id;
    public String is_confirm;
    public String display_img_url;
    public String is_can_change_info;
    /**
     * Null until set; the getter hands back this same object.
     */
    public RoleInfoBean role_info;
    /**
     * A List, so code that wants a single user must check for null and empty before taking an
     * element.
     */
    public List<UserEntity> user_info;
    public List<String> photo_list;

    public String getDisplay_img_url() {
        return display_img_url;
    }

    public String getIs_can_change_info() {
        return is_can_change_info;
    }

    public String getIs_confirm() {
        return is_confirm;
    }

    public List<String> getPhoto_list() {
        return photo_list;
    }

    public String getRole_id() {
        return role_id;
    }

    public RoleInfoBean getRole_info() {
        return role_info;
    }

    public List<UserEntity> getUser_info() {
        return user_info;
    }

    public void setDisplay_img_url(String display_img_url) {
        this.display_img_url = display_img_url;
    }

    public void setIs_can_change_info(String is_can_change_info) {
        this.is_can_change_info = is_can_change_info;
    }

    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }

    public void setPhoto_list(List<String> photo_list) {
        this.photo_list = photo_list;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_info(RoleInfoBean role_info) {
        this.role_info = role_info;
    }

    public void setUser_info(List<UserEntity> user_info) {
        this.user_info = user_info;
    }



    /**
     * Role summary nested in the outer bean. Every field is a String even though the sample below
     * shows account_num, type, role_id and role_num as numbers, so callers must parse them and
     * handle null or non-numeric text.
     */
    public static class RoleInfoBean {
        //        "role_name":"模特账号","account_num":4,"type":0,"role_id":27,"role_num":4
        public String role_name;
        public String account_num;
        public String role_id;
        public String role_num;
        public String type;

        public String getAccount_num() {
            return account_num;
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

        public String getType() {
            return type;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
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

        public void setType(String type) {
            this.type = type;
        }
    }
}
