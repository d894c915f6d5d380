/*
 * Holds one role of a user: the role id, flags, a background image URL, the nested role_info,
 * photo_list and the user_info list. Both flags are Strings holding "1" or "0", so callers compare
 * them as text, for example "1".equals(getIs_can_change_info()), rather than as numbers. The lists
 * are stored and returned as the same instances, with no copy, and stay null until set.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.util.List;

public class RoleUserInfoEntity extends BaseEntity implements  Cloneable{
    /**
     * The getter and setter for role_id come before the field's declaration. That is legal and has
     * no effect.
     */
    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    /**
     * 角色id
     */
    private String role_id;
    /**
     * 是否确认 1是 0否
     */
    private  String is_confirm;

    /**
     * 角色展示背景
     */
    private String display_img_url;

    /**
     * 是否可以更改该角色信息，0不可以，1可以
     */
    private String is_can_change_info;

    public String getIs_confirm() {
        return is_confirm;
    }
    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }
    public String getDisplay_img_url() {
        return display_img_url;
    }
    public void setDisplay_img_url(String display_img_url) {
        this.display_img_url = display_img_url;
    }
    public String getIs_can_change_info() {
        return is_can_change_info;
    }
    public void setIs_can_change_info(String is_can_change_info) {
        this.is_can_change_info = is_can_change_info;
    }

    /**
     * 角色信息
     */
    private RoleModelEntity role_info;

    /**
     * 用户照片类型
     */
    private List<String> photo_list;


    private List<UserInfoEntity> user_info;

    public RoleModelEntity getRole_info() {
        return role_info;
    }

    public void setRole_info(RoleModelEntity role_info) {
        this.role_info = role_info;
    }

    public List<String> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<String> photo_list) {
        this.photo_list = photo_list;
    }

    public List<UserInfoEntity> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<UserInfoEntity> user_info) {
        this.user_info = user_info;
    }
}
