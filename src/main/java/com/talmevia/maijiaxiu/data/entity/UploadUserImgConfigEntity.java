/*
 * Upload-side image configuration. live_img, every_angle_img and img_case are plain strings, and
 * status is an int. UserImgConfigEntity has similarly named fields but uses ImgEntity objects for
 * live_img and every_angle_img, so data from one type cannot be assigned directly to the other.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.util.List;

public class UploadUserImgConfigEntity extends BaseEntity {

    private String live_img;
    private int status;
    private List<String> every_angle_img;
    private List<String> img_case;

    public String getLive_img() {
        return live_img;
    }

    public void setLive_img(String live_img) {
        this.live_img = live_img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getEvery_angle_img() {
        return every_angle_img;
    }

    public void setEvery_angle_img(List<String> every_angle_img) {
        this.every_angle_img = every_angle_img;
    }

    public List<String> getImg_case() {
        return img_case;
    }

    public void setImg_case(List<String> img_case) {
        this.img_case = img_case;
    }

}
