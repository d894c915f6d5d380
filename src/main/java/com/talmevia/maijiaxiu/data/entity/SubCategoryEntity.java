/*
 * Mixes server fields with categoryInputName, which is kept only on the device. is_open is the
 * only int, so it reads 0 (not opened) when unset, while the string fields default to null.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 子类目：is_open 为 1 表示该角色已开通（user_sub_category_id 为开通记录），categoryInputName 为本地填写的描述
 */
public class SubCategoryEntity extends BaseEntity {
    private String id;
    private String sub_category_name;
    /**
     * Kept apart from sub_category_name; neither is derived from the other here.
     */
    private String display_title;
    private String img_url;
    /**
     * Compare with 1; the default 0 reads as not opened.
     */
    private int is_open;
    /**
     * Meaningful only when is_open is 1; otherwise expect null.
     */
    private String user_sub_category_id;
    /**
     * Not part of the server data; stays null until the user's text is stored with the setter.
     */
    private String categoryInputName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getUser_sub_category_id() {
        return user_sub_category_id;
    }

    public void setUser_sub_category_id(String user_sub_category_id) {
        this.user_sub_category_id = user_sub_category_id;
    }

    public String getCategoryInputName() {
        return categoryInputName;
    }

    public void setCategoryInputName(String categoryInputName) {
        this.categoryInputName = categoryInputName;
    }
}
