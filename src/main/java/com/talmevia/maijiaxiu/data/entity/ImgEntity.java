/*
 * Pairs an image URL with an integer status. The status is 0 and the url is null until they are
 * set.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

public class ImgEntity extends BaseEntity {

    private int img_status;
    private String url;

    public int getImg_status() {
        return img_status;
    }

    public void setImg_status(int img_status) {
        this.img_status = img_status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
