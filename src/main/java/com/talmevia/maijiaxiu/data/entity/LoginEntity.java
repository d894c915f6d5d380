/*
 * Holds the two values returned after a login: a token string, and an integer flag for phone
 * binding that reads as 0 until set.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * Description:登录返回信息
 */
public class LoginEntity extends BaseEntity {

    private int is_bind_mphone;
    private String token;

    public int getIs_bind_mphone() {
        return is_bind_mphone;
    }

    public void setIs_bind_mphone(int is_bind_mphone) {
        this.is_bind_mphone = is_bind_mphone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
