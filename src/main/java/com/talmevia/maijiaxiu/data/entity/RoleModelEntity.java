/*
 * Bean for one role or role member that also serves as a row of a multi-type list through
 * MultiItemEntity. getItemType returns 2 for normal rows and 1 for section headers built by the
 * (String, int) constructor. clone gives a shallow copy. Every field is a String or a primitive,
 * so the copy shares no mutable state with the original.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A role (or a member of a role) of the user. In the role management list a role row has item
 * type 2; the section headers built with RoleModelEntity(String, int) have item type 1.
 */
public class RoleModelEntity extends BaseEntity implements MultiItemEntity, Serializable, Cloneable {

    private String user_id;
    /**
     * 角色id
     */
    private String role_id;
    private String role_name;
    /**
     * 角色描述
     */
    private String role_desc;
    private String nickname;
    private int sex;
    /**
     * 角色类型
     */
    private int type;
    /**
     * 可添加的成员数量
     */
    private int account_num;
    /**
     * 冻结状态 1已冻结 2解冻审核中
     */
    private int is_freezen;
    /**
     * Lower and upper age bounds; nothing here checks that age_min <= age_max.
     */
    private int age_min;
    private int age_max;
    /**
     * 是否本人角色 0不是
     */
    private int isMyRole;

    /**
     * 列表中的分区：1已创建角色 0可创建角色
     */
    private int role;
    /**
     * Defaults to 2, so rows built by either of the other constructors are normal rows. Only the
     * header constructor changes it, and there is no setter.
     */
    private int itemType = 2;

    /**
     * Used for beans filled through setters; every int field starts at 0 and itemType at 2.
     */
    public RoleModelEntity() {
    }

    /**
     * A placeholder role, for example "新建成人成员" with role id "-1".
     */
    public RoleModelEntity(String role_name, String role_id) {
        // The other fields keep their defaults, so itemType stays 2 and role stays 0.
        this.role_name = role_name;
        this.role_id = role_id;
    }

    /**
     * A section header of the role management list.
     */
    public RoleModelEntity(String role_name, int role) {
        this.role_name = role_name;
        this.role = role;
        // 1 marks a header; role, 1 or 0, tells which section the header opens.
        this.itemType = 1;
    }

    /**
     * Shallow copy; returns null when cloning fails.
     */
    @Override
    public RoleModelEntity clone() {
        RoleModelEntity roleModelEntity = null;
        try {
            // Object.clone copies each field, so the copy keeps the same itemType and role. It
            // does not throw here because the class implements Cloneable.
            roleModelEntity = (RoleModelEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; if it were, the caller would
            // receive null.
            ThrowableExtension.printStackTrace(e);
        }
        return roleModelEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getRole_desc() {
        return role_desc;
    }

    public void setRole_desc(String role_desc) {
        this.role_desc = role_desc;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAccount_num() {
        return account_num;
    }

    public void setAccount_num(int account_num) {
        this.account_num = account_num;
    }

    public int getIs_freezen() {
        return is_freezen;
    }

    public void setIs_freezen(int is_freezen) {
        this.is_freezen = is_freezen;
    }

    public int getAge_min() {
        return age_min;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public int getAge_max() {
        return age_max;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    public int getIsMyRole() {
        return isMyRole;
    }

    public void setIsMyRole(int isMyRole) {
        this.isMyRole = isMyRole;
    }

    /**
     * Moves a row between sections: 1 for created roles, 0 for roles that can be created.
     */
    public void setRole(int role) {
        this.role = role;
    }
}
