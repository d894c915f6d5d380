/*
 * Image configuration for a user. It pairs a status flag with one live photo and a list of photos
 * from each angle, both as ImgEntity objects, plus reference pictures as strings. status defaults
 * to 0, which by its comment means the user cannot take orders until 1 is set.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.util.List;

public class UserImgConfigEntity extends BaseEntity {
    /**
     * 是否可以接单 0不可以 1可以
     */
    private int status;



    /**
     * 上传实况照片
     */
    private ImgEntity live_img;
    /**
     * 上传各角度照片
     */
    private List<ImgEntity> every_angle_img;
    /**
     * 动作参考案例图
     */
    private List<String> img_case;


    public ImgEntity getLive_img() {
        return live_img;
    }

    public void setLive_img(ImgEntity live_img) {
        this.live_img = live_img;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ImgEntity> getEvery_angle_img() {
        return every_angle_img;
    }

    public void setEvery_angle_img(List<ImgEntity> every_angle_img) {
        this.every_angle_img = every_angle_img;
    }

    public List<String> getImg_case() {
        return img_case;
    }

    public void setImg_case(List<String> img_case) {
        this.img_case = img_case;
    }

}
