/*
 * Holds a list of image strings and a refuse_reason string; it has only accessors, and both fields
 * stay null until set.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class UploadImgEntity {

    public List<String> img_list;
    public String refuse_reason;

    public List<String> getImg_list() {
        return img_list;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }
}
