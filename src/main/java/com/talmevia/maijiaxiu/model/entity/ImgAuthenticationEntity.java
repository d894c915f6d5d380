/*
 * Holds a user's photo verification data: one live image and a list of per-angle images, each with
 * its own status code, plus example image URLs, an overall status and a user id. The class and
 * both nested beans implement Serializable, which Java serialization needs for every object
 * reachable from the root. The lists must also be of a serializable implementation at run time.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.io.Serializable;
import java.util.List;

public class ImgAuthenticationEntity implements Serializable {

    /**
     * These lists are returned and stored by reference, so changes made through a getter's result
     * or a setter's argument change this entity.
     */
    public List<EveryAngleImgBean> every_angle_img;
    public List<String> img_case;
    public LiveImgBean live_img;
    /**
     * status and user_id are ints, so an absent value reads as 0 rather than null.
     */
    public int status;
    public int user_id;

    public List<EveryAngleImgBean> getEvery_angle_img() {
        return every_angle_img;
    }

    public List<String> getImg_case() {
        return img_case;
    }

    public LiveImgBean getLive_img() {
        return live_img;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setEvery_angle_img(List<EveryAngleImgBean> every_angle_img) {
        this.every_angle_img = every_angle_img;
    }

    public void setImg_case(List<String> img_case) {
        this.img_case = img_case;
    }

    public void setLive_img(LiveImgBean live_img) {
        this.live_img = live_img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Pairs one image URL with its own int status. It has the same fields as LiveImgBean, but the
     * two are separate types and cannot be swapped.
     */
    public static class EveryAngleImgBean implements Serializable {
        public int img_status;
        public String url;

        public int getImg_status() {
            return img_status;
        }

        public String getUrl() {
            return url;
        }

        public void setImg_status(int img_status) {
            this.img_status = img_status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The single live image record, with the same shape as EveryAngleImgBean.
     */
    public static class LiveImgBean implements Serializable {
        public int img_status;
        public String url;

        public int getImg_status() {
            return img_status;
        }

        public String getUrl() {
            return url;
        }

        public void setImg_status(int img_status) {
            this.img_status = img_status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
