/*
 * Carries one array of photo values, left null until setPhoto_list is called.
 */
package com.talmevia.maijiaxiu.model.entity;

public class ImgDisplayUploadBean {
    public String[] photo_list;

    public String[] getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(String[] photo_list) {
        this.photo_list = photo_list;
    }
}
